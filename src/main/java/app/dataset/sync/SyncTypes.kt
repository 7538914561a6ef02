/*
 * Models what a dataset backup collects and how entry states carry over from one entry to the
 * next. EntryChanges maps each entry path to an EntityState, built fresh with fromEntries or
 * derived from earlier changes with updated. LocalCollect sorts the metadata a flow emits into a
 * local map and a remote map; together with the changes, those maps make an OperationResult.
 */
package app.dataset.sync

import app.backup.state.EntityMetadata
import app.backup.state.EntityState
import app.backup.state.PresentExisting
import app.backup.state.PresentNew
import app.backup.state.PresentUpdated
import app.backup.state.Uuid
import java.nio.file.Path
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString
import stasis.client_android.lib.model.server.datasets.DatasetEntry

typealias OperationId = UUID

/**
 * A backed-up file or directory, by its path.
 */
typealias DatasetEntryId = Path

/**
 * The metadata of an entry whose content changed: its content goes up with it.
 */
class LocalEntryMetadata(val entryId: DatasetEntryId, val metadata: EntityMetadata)

/**
 * The metadata of an entry of which only the metadata changed.
 */
class RemoteEntryMetadata(val entryId: DatasetEntryId, val metadata: EntityMetadata)

/**
 * Wraps either kind of entry metadata so that a Store entry can hold one or the other.
 */
sealed class EntryMetadata
class LocalMetadata(val value: LocalEntryMetadata) : EntryMetadata()
class RemoteMetadata(val value: RemoteEntryMetadata) : EntryMetadata()

/**
 * What an earlier, interrupted run of the operation had already collected.
 */
class Store(val state: State) {
    class State(val entries: Map<DatasetEntryId, Entry>)
    class Entry(val metadata: EntryMetadata)
}

/**
 * What a backup collects against: the metadata of the definition's latest entry, that entry, and
 * the tracker to report to.
 */
class SyncRequest(val previousMetadata: PreviousMetadata?, val currentEntry: DatasetEntry?, val context: Context) {
    class PreviousMetadata(val changes: EntryChanges)
    class Context(val tracker: Any)
}

/**
 * The state of every entry of a dataset: new, unchanged since the entry holding it, or updated.
 */
class EntryChanges(val states: Map<DatasetEntryId, EntityState>) {
    /**
     * The entries changed now are updated (or new, if they were not there); every other one is
     * found in the entry it was last stored in, the reference revision for those last seen there.
     */
    fun updated(entries: Set<DatasetEntryId>, referenceRevision: UUID): EntryChanges =
        EntryChanges(states.mapValues { (_, state) ->
            if (state.presentExisting != null) state else existing(referenceRevision)
        } + entries.associateWith { if (states.containsKey(it)) EntityState(null, null, PresentUpdated(ByteString.EMPTY), ByteString.EMPTY) else new() })

    /**
     * new() marks an entry PresentNew, and existing(id) marks it PresentExisting under that UUID.
     * In updated, with states {a: new, b: existing r0}, entries {a, c} and reference r1, a ends up
     * updated, because the right-hand map of + wins, b stays existing r0, and c is new.
     */
    companion object {
        // Every given entry starts as PresentNew; an empty set gives empty changes.
        fun fromEntries(entries: Set<DatasetEntryId>): EntryChanges = EntryChanges(entries.associateWith { new() })

        private fun new() = EntityState(PresentNew(ByteString.EMPTY), null, null, ByteString.EMPTY)

        // Carries the UUID's bits into the Uuid the state needs, most significant half first.
        private fun existing(entry: UUID) = EntityState(
            null, PresentExisting(Uuid(entry.mostSignificantBits, entry.leastSignificantBits), okio.ByteString.EMPTY), null, ByteString.EMPTY
        )
    }
}

/**
 * Both metadata maps are keyed by entry path, as LocalCollect fills them.
 */
class OperationResult(
    val localEntries: Map<DatasetEntryId, LocalEntryMetadata>,
    val remoteEntries: Map<DatasetEntryId, RemoteEntryMetadata>,
    val changes: EntryChanges
)

/**
 * Collects each entry's metadata into the map of its kind.
 */
class LocalCollect(
    private val local: MutableMap<DatasetEntryId, LocalEntryMetadata>,
    private val kind: Int,
    private val remote: MutableMap<DatasetEntryId, RemoteEntryMetadata>
) : FlowCollector<Any?> {
    /**
     * Sorts values by type. A later value with the same entryId replaces the earlier one, and any
     * value that is neither metadata kind is dropped.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is LocalEntryMetadata -> local[value.entryId] = value
            is RemoteEntryMetadata -> remote[value.entryId] = value
        }
    }
}

/**
 * Takes the events of a file's processing.
 */
interface SyncEvents : app.callbacks.PathListener

/**
 * Told when a file's processing has something to report.
 */
interface SyncLogger : functions.EventSink
