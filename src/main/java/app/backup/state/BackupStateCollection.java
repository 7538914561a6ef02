package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

/**
 * Message wrapping a single map, held in collection.
 */
public final class BackupStateCollection extends i4.f_2 {
    public static final BackupStateCollectionAdapter ADAPTER = new BackupStateCollectionAdapter(d5.v_2.a(BackupStateCollection.class));
    public final Map collection;

    public BackupStateCollection(Map collection, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("collection", collection);
        u2.e_2.x("unknownFields", unknownFields);
        // collection holds what d5.j_2.i0 returns for the argument, not the argument itself.
        this.collection = d5.j_2.i0("collection", collection);
    }

    @Override // i4.f_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BackupStateCollection) && u2.e_2.n(a(), ((BackupStateCollection) obj).a()) && u2.e_2.n(this.collection, ((BackupStateCollection) obj).collection);
    }

    @Override // i4.f_2
    public final int hashCode() {
        int i = this.k;
        if (i != 0) {
            return i;
        }
        // Example: if a().hashCode() is 2 and the map's hash is 5, the result is 2 * 37 + 5 = 79.
        int hashCode = (a().hashCode() * 37) + this.collection.hashCode();
        this.k = hashCode;
        return hashCode;
    }

    @Override // i4.f_2
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        Map map = this.collection;
        // An empty map is left out of the output.
        if (!map.isEmpty()) {
            arrayList.add("collection=" + map);
        }
        return s4.o_2.P0(arrayList, ", ", "BackupStateCollection{", "}", null, 56);
    }
}
