/*
 * Converts FileMetadata to and from protobuf bytes using tags 1 to 12. decode starts every field
 * at its default and overwrites it as tags arrive, so omitted fields come back as empty strings,
 * 0, false or an empty ByteString. Each encode path does the inverse by skipping any field equal
 * to that default. The forward ProtoWriter path writes tags 1 to 12 and then the unknown fields,
 * and the ReverseProtoWriter path makes the same writes in the opposite call order so both outputs
 * read the same. encodedSize must count exactly what encode writes.
 */
package app.backup.state;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;
import okio.ByteString;
import runtime.Checks;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileMetadataAdapter extends ProtoAdapter {
    /**
     * Shared by decode, both encode paths and encodedSize for tag 11, whose entries map string
     * keys to Uuid messages.
     */
    public final kotlin.Lazy cratesAdapter;

    public FileMetadataAdapter(KClass typeDescriptor) {
        super(FieldEncoding.LENGTH_DELIMITED, typeDescriptor, null, Syntax.PROTO_3, null);
        // Map adapter for the crates field, created on first use
        this.cratesAdapter = kotlin.LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Uuid.ADAPTER));
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        Checks.checkNotNullParameter("reader", protoReader);
        // These locals start at the values the encoder never writes, so a field absent from the
        // input decodes to the same value it held before encoding.
        ByteString checksum = ByteString.EMPTY;
        Map crates = new LinkedHashMap();
        long token = protoReader.beginMessage();
        String path = "";
        String group = "";
        String permissions = "";
        String compression = "";
        long size = 0;
        long created = 0;
        long updated = 0;
        boolean isHidden = false;
        String link = "";
        String owner = "";
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // These are only short local names for the library's shared int64 and string adapters.
            ProtoAdapter longAdapter = ProtoAdapter.INT64;
            ProtoAdapter stringAdapter = ProtoAdapter.STRING;
            // For scalar tags a later occurrence overwrites an earlier one, so the last value in
            // the input wins.
            switch (nextTag) {
                case 1:
                    path = (String) stringAdapter.decode(protoReader);
                    break;
                case 2:
                    // Decoded as an int64 varint, where a negative value occupies 10 bytes on the
                    // wire and small positive values take one or two.
                    size = ((Number) longAdapter.decode(protoReader)).longValue();
                    break;
                case 3:
                    link = (String) stringAdapter.decode(protoReader);
                    break;
                case 4:
                    isHidden = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 5:
                    created = ((Number) longAdapter.decode(protoReader)).longValue();
                    break;
                case 6:
                    updated = ((Number) longAdapter.decode(protoReader)).longValue();
                    break;
                case 7:
                    owner = (String) stringAdapter.decode(protoReader);
                    break;
                case 8:
                    group = (String) stringAdapter.decode(protoReader);
                    break;
                case 9:
                    permissions = (String) stringAdapter.decode(protoReader);
                    break;
                case 10:
                    checksum = ProtoAdapter.BYTES.decode(protoReader);
                    break;
                case 11:
                    // Tag 11 is a map field. Each occurrence holds entries that putAll merges into
                    // one LinkedHashMap, which keeps first-seen key order while a later duplicate
                    // replaces the value.
                    crates.putAll((Map) ((ProtoAdapter) this.cratesAdapter.getValue()).decode(protoReader));
                    break;
                case 12:
                    compression = (String) stringAdapter.decode(protoReader);
                    break;
                default:
                    // Unknown tags are kept and handed back by endMessageAndGetUnknownFields, so fields this code
                    // does not know survive a decode-encode round trip.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // endMessageAndGetUnknownFields is called only after the loop sees -1; it closes the
        // message token and returns the bytes of every skipped tag, and the constructor then
        // copies crates.
        return new FileMetadata(path, size, link, isHidden, created, updated, owner, group, permissions, checksum, crates, compression, protoReader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FileMetadata fileMetadata = (FileMetadata) obj;
        Checks.checkNotNullParameter("writer", protoWriter);
        Checks.checkNotNullParameter("value", fileMetadata);
        String path = fileMetadata.path;
        // An empty path writes nothing. Example: path "a" costs 3 bytes, made of one tag byte, one
        // length byte and one data byte.
        if (!Checks.areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, path);
        }
        long size = fileMetadata.size;
        if (size != 0) {
            // Example: size 100 is written as a tag byte plus a one-byte varint, 2 bytes in all,
            // while size 300 needs a two-byte varint, 3 bytes in all.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, Long.valueOf(size));
        }
        String link = fileMetadata.link;
        if (!Checks.areEqual(link, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, link);
        }
        boolean isHidden = fileMetadata.isHidden;
        // Only true is written; false is the default and is left out.
        if (isHidden) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, Boolean.valueOf(isHidden));
        }
        long created = fileMetadata.created;
        if (created != 0) {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, Long.valueOf(created));
        }
        long updated = fileMetadata.updated;
        if (updated != 0) {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, Long.valueOf(updated));
        }
        String owner = fileMetadata.owner;
        if (!Checks.areEqual(owner, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, owner);
        }
        String group = fileMetadata.group;
        if (!Checks.areEqual(group, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, group);
        }
        String permissions = fileMetadata.permissions;
        if (!Checks.areEqual(permissions, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, permissions);
        }
        ByteString checksum = fileMetadata.checksum;
        // Compared by content against the empty ByteString, so a zero-length checksum is omitted.
        if (!Checks.areEqual(checksum, ByteString.EMPTY)) {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 10, checksum);
        }
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(protoWriter, 11, fileMetadata.crates);
        // The crates map written just above needs no default check, because the map adapter writes
        // one tag-11 entry per map element, so an empty map adds nothing.
        String compression = fileMetadata.compression;
        if (!Checks.areEqual(compression, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, compression);
        }
        // Unknown fields go last, after every known tag, so bytes kept by decode are written back
        // unchanged.
        protoWriter.writeBytes(fileMetadata.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FileMetadata fileMetadata = (FileMetadata) obj;
        Checks.checkNotNullParameter("writer", reverseProtoWriter);
        Checks.checkNotNullParameter("value", fileMetadata);
        // The reverse writer fills its buffer from the end, so each step here runs in the opposite
        // order to the forward encode: unknown fields first, then tag 12 down to tag 1. The
        // resulting bytes match the forward path.
        reverseProtoWriter.writeBytes(fileMetadata.unknownFields());
        String compression = fileMetadata.compression;
        if (!Checks.areEqual(compression, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 12, compression);
        }
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(reverseProtoWriter, 11, fileMetadata.crates);
        ByteString checksum = fileMetadata.checksum;
        if (!Checks.areEqual(checksum, ByteString.EMPTY)) {
            ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 10, checksum);
        }
        String permissions = fileMetadata.permissions;
        if (!Checks.areEqual(permissions, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 9, permissions);
        }
        String group = fileMetadata.group;
        if (!Checks.areEqual(group, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 8, group);
        }
        String owner = fileMetadata.owner;
        if (!Checks.areEqual(owner, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 7, owner);
        }
        long updated = fileMetadata.updated;
        if (updated != 0) {
            ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 6, Long.valueOf(updated));
        }
        long created = fileMetadata.created;
        if (created != 0) {
            ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 5, Long.valueOf(created));
        }
        boolean isHidden = fileMetadata.isHidden;
        if (isHidden) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, Boolean.valueOf(isHidden));
        }
        String link = fileMetadata.link;
        if (!Checks.areEqual(link, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, link);
        }
        long size = fileMetadata.size;
        if (size != 0) {
            ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, Long.valueOf(size));
        }
        String path = fileMetadata.path;
        if (!Checks.areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, path);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        FileMetadata fileMetadata = (FileMetadata) obj;
        Checks.checkNotNullParameter("value", fileMetadata);
        // Starts from the raw unknown-field length and adds each field under the same default
        // checks encode uses; both must skip the same fields, because this sum becomes the length
        // prefix when the message is nested in another.
        int size = fileMetadata.unknownFields().size();
        String path = fileMetadata.path;
        if (!Checks.areEqual(path, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, path);
        }
        long fileSize = fileMetadata.size;
        if (fileSize != 0) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(2, Long.valueOf(fileSize));
        }
        String link = fileMetadata.link;
        if (!Checks.areEqual(link, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, link);
        }
        boolean isHidden = fileMetadata.isHidden;
        if (isHidden) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(4, Boolean.valueOf(isHidden));
        }
        long created = fileMetadata.created;
        if (created != 0) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(5, Long.valueOf(created));
        }
        long updated = fileMetadata.updated;
        if (updated != 0) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(6, Long.valueOf(updated));
        }
        String owner = fileMetadata.owner;
        if (!Checks.areEqual(owner, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(7, owner);
        }
        String group = fileMetadata.group;
        if (!Checks.areEqual(group, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(8, group);
        }
        String permissions = fileMetadata.permissions;
        if (!Checks.areEqual(permissions, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(9, permissions);
        }
        ByteString checksum = fileMetadata.checksum;
        if (!Checks.areEqual(checksum, ByteString.EMPTY)) {
            size += ProtoAdapter.BYTES.encodedSizeWithTag(10, checksum);
        }
        // The map's size with tags is the sum over its entries, so an empty map contributes 0.
        int sizeWithCrates = ((ProtoAdapter) this.cratesAdapter.getValue()).encodedSizeWithTag(11, fileMetadata.crates) + size;
        String compression = fileMetadata.compression;
        // Example: path "a" and size 100, with everything else at its default and no unknown
        // fields, gives 3 + 2 = 5 bytes.
        return !Checks.areEqual(compression, "") ? sizeWithCrates + ProtoAdapter.STRING.encodedSizeWithTag(12, compression) : sizeWithCrates;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not offered for this message; any call throws.
        throw new UnsupportedOperationException();
    }
}
