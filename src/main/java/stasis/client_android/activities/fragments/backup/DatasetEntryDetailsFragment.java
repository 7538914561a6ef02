/*
 * Loads one dataset entry by the id passed under "entry" and shows its summary. It then asks for
 * that entry's entities and adds one expandable row per path. The entities request starts only
 * inside the first callback because it needs the loaded entry. Each map value pairs an EntityState
 * with EntityMetadata, and show fills a row from both. The entry is passed along to name where new
 * content is stored.
 */
package stasis.client_android.activities.fragments.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.nio.file.Path;
import java.time.Instant;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

import app.backup.state.DirectoryMetadata;
import app.backup.state.EntityMetadata;
import app.backup.state.EntityState;
import app.backup.state.FileMetadata;
import app.backup.state.Uuid;
import app.binding.DatasetMetadataEntryBinding;
import app.binding.EntryDetailsRowBinding;
import app.common.Outcome;
import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

import common.Extensions;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

import support.Formatting;

/**
 * The dataset entry details screen; its field is filled on attach.
 */
public final class DatasetEntryDetailsFragment extends BaseInjectedFragment {
    public ProviderContext repository;

    public DatasetEntryDetailsFragment() {
        super(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_dataset_entry_details, container, false, "inflate(...)").getRoot();
    }

    /**
     * Shows the entry the screen was opened for, then one row per file and directory of its
     * metadata: name, parent, last update, size and state, with its details shown on a tap.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires arguments holding a UUID under "entry"; DatasetDefinitionDetailsFragment puts
        // it there.
        UUID id = (UUID) getArguments().getSerializable("entry");
        repository.call(() -> repository.providers().core.datasetEntry(id), outcome -> {
            DatasetEntry entry = (DatasetEntry) Extensions.valueOrReport((Outcome) outcome, requireContext());
            if (entry != null) {
                ((TextView) view.findViewById(R.id.dataset_entry_details_summary)).setText(Extensions.summary(entry, requireContext()));
                repository.call(() -> repository.providers().core.entities(entry), found -> {
                    Map<String, kotlin.Pair> entities = (Map<String, kotlin.Pair>) Extensions.valueOrReport((Outcome) found, requireContext());
                    if (entities != null) {
                        LinearLayout list = view.findViewById(R.id.dataset_entry_details_entities);
                        for (Map.Entry<String, kotlin.Pair> entity : entities.entrySet()) {
                            // Inflated with attachToParent set to true, so the row is already in
                            // the list when show fills it.
                            DatasetMetadataEntryBinding row = DataBindingUtil.inflate(LayoutInflater.from(list.getContext()), R.layout.list_item_dataset_metadata_entry, list, true);
                            show(row, entry, entity.getKey(), (EntityState) entity.getValue().getFirst(), (EntityMetadata) entity.getValue().getSecond());
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void show(DatasetMetadataEntryBinding row, DatasetEntry entry, String path, EntityState state, EntityMetadata metadata) {
        // Whenever file is null, directory is read without a check, so one of the two must be set.
        FileMetadata file = metadata.file;
        DirectoryMetadata directory = metadata.directory;
        // Example: "docs/a.txt" gives the name "a.txt" and the parent "docs". A bare "a.txt" has
        // no parent and shows an empty string.
        Path parent = Path.of(path).getParent();
        row.entryName.setText(String.valueOf(Path.of(path).getFileName()));
        row.entryParent.setText(parent == null ? "" : parent.toString());
        row.entrySummaryUpdated.setText(formatted(file != null ? file.updated : directory.updated));
        row.entrySummarySize.setText(file != null ? getString(R.string.dataset_metadata_entry_size, file.size) : "");
        row.entrySummaryChanged.setText(state.presentExisting != null ? R.string.dataset_metadata_entry_existing
                : state.presentUpdated != null ? R.string.dataset_metadata_entry_updated : R.string.dataset_metadata_entry_new);
        // Content marked existing is stored in the entry it was found in; new or updated content
        // is stored in this entry.
        String storedIn = Extensions.shortId(state.presentExisting == null ? entry.id : uuid(state.presentExisting.entry));
        // Thirteen values, in the order of the rows and of the labels array. A directory has no
        // size, checksum, crates or compression, so those slots are null and their rows are hidden
        // below. The checksum shows as lowercase hex, and the crates as a bracketed list of UUIDs.
        String[] values = file != null
                ? new String[]{file.path, file.link, String.valueOf(file.isHidden), formatted(file.created), formatted(file.updated), file.owner, file.group, file.permissions,
                        String.valueOf(file.size), HexFormat.of().formatHex(file.checksum.toByteArray()), String.valueOf(file.crates.values().stream().map(crate -> uuid((Uuid) crate)).toList()), file.compression, storedIn}
                : new String[]{directory.path, directory.link, String.valueOf(directory.isHidden), formatted(directory.created), formatted(directory.updated), directory.owner,
                        directory.group, directory.permissions, null, null, null, null, storedIn};
        EntryDetailsRowBinding[] rows = {row.firstDetailsRow, row.secondDetailsRow, row.thirdDetailsRow, row.fourthDetailsRow, row.fifthDetailsRow, row.sixthDetailsRow,
                row.seventhDetailsRow, row.eighthDetailsRow, row.ninthDetailsRow, row.tenthDetailsRow, row.eleventhDetailsRow, row.twelfthDetailsRow, row.thirteenthDetailsRow};
        // The labels array needs at least thirteen items, in the same order as the values.
        String[] labels = getResources().getStringArray(R.array.dataset_metadata_entry_details);
        for (int i = 0; i < rows.length; i++) {
            ViewGroup details = (ViewGroup) rows[i].getRoot();
            ((TextView) details.getChildAt(0)).setText(labels[i]);
            ((TextView) details.getChildAt(1)).setText(values[i]);
            details.setVisibility(values[i] == null ? View.GONE : View.VISIBLE);
        }
        // Details start collapsed, and each tap on the row toggles them.
        row.entryDetails.setVisibility(View.GONE);
        row.getRoot().setOnClickListener(v -> row.entryDetails.setVisibility(row.entryDetails.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
    }

    private static UUID uuid(Uuid uuid) {
        // Rebuilds a java.util.UUID from the two halves held by Uuid.
        return new UUID(uuid.mostSignificantBits, uuid.leastSignificantBits);
    }

    private String formatted(long millis) {
        // Timestamps are epoch milliseconds.
        return Formatting.formatInstant(Instant.ofEpochMilli(millis), requireContext());
    }
}
