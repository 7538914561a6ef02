package app.backup.state;

import java.util.ArrayList;

/**
 * Message with two int counts and an optional EntityMetadata held in either left or right, never
 * both.
 */
public final class ProcessedSourceEntity extends i4.f_2 {
    public static final ProcessedSourceEntityAdapter ADAPTER = new ProcessedSourceEntityAdapter(d5.v_2.a(ProcessedSourceEntity.class));
    public final int expectedParts;
    public final EntityMetadata left;
    public final int processedParts;
    public final EntityMetadata right;

    public ProcessedSourceEntity(int expectedParts, int processedParts, EntityMetadata left, EntityMetadata right, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
        this.left = left;
        this.right = right;
        // Counts how many of left and right are set. Having both set throws
        // IllegalArgumentException; having neither set is allowed. The fields are assigned before
        // this check, but a throwing constructor returns no object.
        if (((left != null ? 1 : 0) + (right != null ? 1 : 0)) > 1) {
            throw new IllegalArgumentException("At most one of left, right may be non-null".toString());
        }
    }

    @Override // i4.f_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessedSourceEntity)) {
            return false;
        }
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) obj;
        return u2.e_2.n(a(), processedSourceEntity.a()) && this.expectedParts == processedSourceEntity.expectedParts && this.processedParts == processedSourceEntity.processedParts && u2.e_2.n(this.left, processedSourceEntity.left) && u2.e_2.n(this.right, processedSourceEntity.right);
    }

    @Override // i4.f_2
    public final int hashCode() {
        int i = this.k;
        if (i != 0) {
            return i;
        }
        // The hash folds in expectedParts, then processedParts, then left and right, each null
        // counting as 0. The result is cached in k unless it is 0.
        int e = androidx.activity.f_2.e(this.processedParts, androidx.activity.f_2.e(this.expectedParts, a().hashCode() * 37, 37), 37);
        EntityMetadata leftMetadata = this.left;
        int hashCode = (e + (leftMetadata != null ? leftMetadata.hashCode() : 0)) * 37;
        EntityMetadata rightMetadata = this.right;
        int hashCode2 = hashCode + (rightMetadata != null ? rightMetadata.hashCode() : 0);
        this.k = hashCode2;
        return hashCode2;
    }

    @Override // i4.f_2
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("expectedParts=" + this.expectedParts);
        arrayList.add("processedParts=" + this.processedParts);
        // Only whichever of left and right is set gets printed.
        EntityMetadata leftMetadata = this.left;
        if (leftMetadata != null) {
            arrayList.add("left=" + leftMetadata);
        }
        EntityMetadata rightMetadata = this.right;
        if (rightMetadata != null) {
            arrayList.add("right=" + rightMetadata);
        }
        return s4.o_2.P0(arrayList, ", ", "ProcessedSourceEntity{", "}", null, 56);
    }
}
