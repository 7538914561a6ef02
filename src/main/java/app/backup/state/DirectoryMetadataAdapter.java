/*
 * Converts DirectoryMetadata to and from proto3 wire bytes, using field numbers 1 path, 2 link, 3
 * isHidden, 4 created, 5 updated, 6 owner, 7 group and 8 permissions. decode starts every field at
 * its proto3 default and overwrites it for each tag it reads. The forward and reverse encoders
 * skip any field still at its default, and encodedSize adds a term under the same tests, so all
 * four methods must change together. Unknown tags are kept as raw bytes and written back unchanged
 * after the known fields.
 */
package app.backup.state;

public final class DirectoryMetadataAdapter extends com.squareup.wire.ProtoAdapter {
    public DirectoryMetadataAdapter(kotlin.reflect.KClass type) {
        // LENGTH_DELIMITED means that when this message is nested in another, as under
        // EntityMetadata tag 2, it is written as a length prefix followed by its bytes.
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
        // loop ends. That call closes this message's bounds and returns the bytes that were
        // skipped.
        long token = reader.beginMessage();
        // These defaults match the encode tests: a false flag or a time of 0 is never written, so
        // reading nothing brings back the same value.
        boolean isHidden = false;
        long created = 0L;
        long updated = 0L;
        // Absent string fields decode as "", never null, which DirectoryMetadata.hashCode relies on.
        Object path = "";
        Object link = "";
        Object owner = "";
        Object group = "";
        Object permissions = "";
        while (true) {
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            int tag = reader.nextTag();
            if (tag != -1) {
                switch (tag) {
                    case 1 :
                        // If a tag appears more than once, each read overwrites the last, so the
                        // last occurrence wins.
                        path = STRING.decode(reader);
                        break;
                    case 2 :
                        link = STRING.decode(reader);
                        break;
                    case 3 :
                        isHidden = BOOL.decode(reader).booleanValue();
                        break;
                    case 4 :
                        created = INT64.decode(reader);
                        break;
                    case 5 :
                        updated = INT64.decode(reader);
                        break;
                    case 6 :
                        owner = STRING.decode(reader);
                        break;
                    case 7 :
                        group = STRING.decode(reader);
                        break;
                    case 8 :
                        permissions = STRING.decode(reader);
                        break;
                    default :
                        // Unrecognised tags are saved rather than rejected, so fields this adapter
                        // does not know survive a decode followed by a re-encode.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            else
                break;
        }
        // The casts hold because each variable is either its "" default or a result of
        // STRING.decode.
        return new DirectoryMetadata((String)path, (String)link, isHidden, created, updated, (String)owner, (String)group, (String)permissions, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object obj) throws java.io.IOException {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", directoryMetadata);
        // A string equal to "" is left out. decode turns an absent field back into "", so a round
        // trip keeps the value.
        if (!runtime.Checks.areEqual(directoryMetadata.path, ""))
            STRING.encodeWithTag(writer, 1, directoryMetadata.path);
        if (!runtime.Checks.areEqual(directoryMetadata.link, ""))
            STRING.encodeWithTag(writer, 2, directoryMetadata.link);
        if (directoryMetadata.isHidden)
            BOOL.encodeWithTag(writer, 3, Boolean.valueOf(directoryMetadata.isHidden));
        if (directoryMetadata.created != 0L)
            INT64.encodeWithTag(writer, 4, Long.valueOf(directoryMetadata.created));
        if (directoryMetadata.updated != 0L)
            INT64.encodeWithTag(writer, 5, Long.valueOf(directoryMetadata.updated));
        if (!runtime.Checks.areEqual(directoryMetadata.owner, ""))
            STRING.encodeWithTag(writer, 6, directoryMetadata.owner);
        if (!runtime.Checks.areEqual(directoryMetadata.group, ""))
            STRING.encodeWithTag(writer, 7, directoryMetadata.group);
        if (!runtime.Checks.areEqual(directoryMetadata.permissions, ""))
            STRING.encodeWithTag(writer, 8, directoryMetadata.permissions);
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(directoryMetadata.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", directoryMetadata);
        // Fields go from 8 down to 1, the reverse of encode. Each test must match encode and encodedSize when a field
        // is added.
        writer.writeBytes(directoryMetadata.unknownFields());
        if (!runtime.Checks.areEqual(directoryMetadata.permissions, ""))
            STRING.encodeWithTag(writer, 8, directoryMetadata.permissions);
        if (!runtime.Checks.areEqual(directoryMetadata.group, ""))
            STRING.encodeWithTag(writer, 7, directoryMetadata.group);
        if (!runtime.Checks.areEqual(directoryMetadata.owner, ""))
            STRING.encodeWithTag(writer, 6, directoryMetadata.owner);
        if (directoryMetadata.updated != 0L)
            INT64.encodeWithTag(writer, 5, Long.valueOf(directoryMetadata.updated));
        if (directoryMetadata.created != 0L)
            INT64.encodeWithTag(writer, 4, Long.valueOf(directoryMetadata.created));
        if (directoryMetadata.isHidden)
            BOOL.encodeWithTag(writer, 3, Boolean.valueOf(directoryMetadata.isHidden));
        if (!runtime.Checks.areEqual(directoryMetadata.link, ""))
            STRING.encodeWithTag(writer, 2, directoryMetadata.link);
        if (!runtime.Checks.areEqual(directoryMetadata.path, ""))
            STRING.encodeWithTag(writer, 1, directoryMetadata.path);
    }

    @Override
    public final int encodedSize(Object obj) {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        runtime.Checks.checkNotNullParameter("value", directoryMetadata);
        // Starts from the unknown byte count, which both encoders always write.
        int size = directoryMetadata.unknownFields().size();
        // A term is added only where encode would pass the field on, keeping the total in step with it.
        if (!runtime.Checks.areEqual(directoryMetadata.permissions, ""))
            size = STRING.encodedSizeWithTag(8, directoryMetadata.permissions) + size;
        if (!runtime.Checks.areEqual(directoryMetadata.group, ""))
            size = STRING.encodedSizeWithTag(7, directoryMetadata.group) + size;
        if (!runtime.Checks.areEqual(directoryMetadata.owner, ""))
            size = STRING.encodedSizeWithTag(6, directoryMetadata.owner) + size;
        if (directoryMetadata.updated != 0L)
            size = INT64.encodedSizeWithTag(5, Long.valueOf(directoryMetadata.updated)) + size;
        // Worked example: a created of 1 adds 2 bytes, a tag byte plus a one-byte varint. A
        // negative value becomes a 10-byte varint and adds 11.
        if (directoryMetadata.created != 0L)
            size = INT64.encodedSizeWithTag(4, Long.valueOf(directoryMetadata.created)) + size;
        if (directoryMetadata.isHidden)
            size = BOOL.encodedSizeWithTag(3, Boolean.valueOf(directoryMetadata.isHidden)) + size;
        if (!runtime.Checks.areEqual(directoryMetadata.link, ""))
            size = STRING.encodedSizeWithTag(2, directoryMetadata.link) + size;
        // path is added last, inside the return expression, and again only when it is not "".
        return !runtime.Checks.areEqual(directoryMetadata.path, "")
                ? STRING.encodedSizeWithTag(1, directoryMetadata.path) + size
                : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported by this adapter.
        throw new UnsupportedOperationException();
    }
}
