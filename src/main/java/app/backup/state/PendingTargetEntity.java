package app.backup.state;

import java.util.ArrayList;

/**
 * Message with two int counts. Because 0 is never written, a count of 0 and a missing count cannot
 * be told apart after a round trip.
 */
public final class PendingTargetEntity extends i4.f_2 {
    public static final PendingTargetEntityAdapter ADAPTER = new PendingTargetEntityAdapter(d5.v_2.a(PendingTargetEntity.class));
    public final int expectedParts;
    public final int processedParts;

    public PendingTargetEntity(int expectedParts, int processedParts, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
    }

    @Override // i4.f_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PendingTargetEntity)) {
            return false;
        }
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) obj;
        return u2.e_2.n(a(), pendingTargetEntity.a()) && this.expectedParts == pendingTargetEntity.expectedParts && this.processedParts == pendingTargetEntity.processedParts;
    }

    @Override // i4.f_2
    public final int hashCode() {
        // A nonzero k is the cached hash. A computed hash of exactly 0 is stored but never hits
        // the cache, so it is recomputed on every call.
        int i = this.k;
        if (i != 0) {
            return i;
        }
        int hashCode = androidx.activity.f_2.e(this.expectedParts, a().hashCode() * 37, 37) + Integer.hashCode(this.processedParts);
        this.k = hashCode;
        return hashCode;
    }

    @Override // i4.f_2
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Both counts are always printed, including 0.
        arrayList.add("expectedParts=" + this.expectedParts);
        arrayList.add("processedParts=" + this.processedParts);
        return s4.o_2.P0(arrayList, ", ", "PendingTargetEntity{", "}", null, 56);
    }
}
