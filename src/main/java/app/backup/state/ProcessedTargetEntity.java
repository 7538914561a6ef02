package app.backup.state;

import java.util.ArrayList;

/**
 * Two int counts plus unknown fields. All fields are final, so the hash cached in k stays valid.
 */
public final class ProcessedTargetEntity extends i4.f_2 {
    public static final PendingSourceEntityAdapter2 ADAPTER;
    public final int expectedParts;
    public final int processedParts;

    static {
        i4.c_2 encoding = i4.c_2.VARINT;
        j5.d_2 kotlinClass = d5.v_2.a(ProcessedTargetEntity.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new PendingSourceEntityAdapter2(kotlinClass);
    }

    public ProcessedTargetEntity(int expectedParts, int processedParts, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ProcessedTargetEntity)) {
            return false;
        } else {
            k8.k_2 unknownFields = this.a();
            ProcessedTargetEntity that = (ProcessedTargetEntity)other;
            // Unknown fields take part in equality, so entities with equal counts but different
            // unknown fields are not equal.
            if (!u2.e_2.n(unknownFields, that.a())) {
                return false;
            } else if (this.expectedParts != that.expectedParts) {
                return false;
            } else {
                return this.processedParts == that.processedParts;
            }
        }
    }

    @Override
    public final int hashCode() {
        // k caches the hash, with 0 meaning "not computed yet". A hash that really is 0 is
        // recomputed on every call but comes out the same.
        int result = this.k;
        if (result == 0) {
            int hash = this.a().hashCode() * 37;
            result = androidx.activity.f_2.e(this.expectedParts, hash, 37) + Integer.hashCode(this.processedParts);
            this.k = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Both counts are always listed, zeros included; counts 3 and 1 give "expectedParts=3" and
        // "processedParts=1".
        ArrayList parts = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("expectedParts=");
        sb.append(this.expectedParts);
        parts.add(sb.toString());
        sb = new StringBuilder();
        sb.append("processedParts=");
        sb.append(this.processedParts);
        parts.add(sb.toString());
        return s4.o_2.P0(parts, ", ", "ProcessedTargetEntity{", "}", (CharSequence)null, 56);
    }
}
