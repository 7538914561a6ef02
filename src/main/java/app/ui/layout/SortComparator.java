/*
 * Comparator whose ordering is chosen by type: each value from 0 to 25 picks a fixed ordering, and
 * any other value falls to the default branch. compareViewPositions serves types 0 and 3, ordering
 * views by descending Z for type 0 and by ascending top otherwise. Most other cases extract a key,
 * often from a kotlin Pair or Triple, and compare the keys with compareValues, which places a null
 * key before any non-null one.
 */
package app.ui.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import content.Content;
import androidx.core.view.ViewCompat;
import h1.l_2;
import androidx.recyclerview.widget.GapWorker;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import keys.Keyed;
import labels.Label;
import names.Name;
import storage.NamedEntry;
import wrapper.Wrapper;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Comparator;

import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;
import stasis.client_android.lib.model.server.schedules.Schedule;

public final class SortComparator implements Comparator {
    /**
     * type is final, so one instance always applies the same ordering.
     */
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    public final int compareViewPositions(View view, View view2) {
        switch (this.type) {
            case 0:
                // Higher Z sorts first: Z 8 against Z 2 returns -1, and equal values return 0.
                float elevation = ViewCompat.getZ(view);
                float elevation2 = ViewCompat.getZ(view2);
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            default:
                // Subtracting tops gives ascending vertical order: tops 40 and 10 give 30, so the
                // view at 10 comes first.
                return view.getTop() - view2.getTop();
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return compareViewPositions((View) obj, (View) obj2);
            case 1:
                l_2 first = (l_2) obj;
                l_2 second = (l_2) obj2;
                // getClass throws on null, so these calls only reject null arguments; any two
                // non-null values compare equal, and a stable sort keeps their input order.
                first.getClass();
                second.getClass();
                return 0;
            case 2:
                GapWorker.Task item = (GapWorker.Task) obj;
                GapWorker.Task item2 = (GapWorker.Task) obj2;
                RecyclerView recyclerView = item.view;
                // Order: items with a non-null view first, then immediate items, then larger viewVelocity
                // first, then smaller distanceToItem. For example, viewVelocity values 5 and 3 give 3-5=-2, so the item
                // with 5 leads.
                if ((recyclerView == null) != (item2.view == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                boolean immediate = item.immediate;
                if (immediate != item2.immediate) {
                    return immediate ? -1 : 1;
                }
                int velocityDifference = item2.viewVelocity - item.viewVelocity;
                if (velocityDifference != 0) {
                    return velocityDifference;
                }
                // Distances 2 and 7 give -5, so the nearer item leads.
                int distanceDifference = item.distanceToItem - item2.distanceToItem;
                if (distanceDifference != 0) {
                    return distanceDifference;
                }
                return 0;
            case 3:
                return compareViewPositions((View) obj, (View) obj2);
            case 4:
                // Cases 4 and 5 use the elements' own compareTo, so the two arguments must be
                // comparable with each other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 5:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 6:
                // Methods are ordered by name only, so overloads with the same name compare equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(((NamedEntry) (Wrapper) obj).getName(), ((NamedEntry) (Wrapper) obj2).getName());
            case 8:
                return kotlin.comparisons.ComparisonsKt.compareValues(DescriptorUtilsKt.getFqNameSafe((ClassifierDescriptor) obj).asString(), DescriptorUtilsKt.getFqNameSafe((ClassifierDescriptor) obj2).asString());
            case 9:
                return kotlin.comparisons.ComparisonsKt.compareValues(DescriptorUtilsKt.getFqNameSafe((ClassifierDescriptor) obj).asString(), DescriptorUtilsKt.getFqNameSafe((ClassifierDescriptor) obj2).asString());
            case 10:
                String a = (String) obj;
                String b = (String) obj2;
                runtime.Checks.checkNotNullParameter("a", a);
                runtime.Checks.checkNotNullParameter("b", b);
                // Characters are compared from index 4 up to the shorter length, and the shorter
                // string wins a tie. For example, "abcdXY" against "wxyzXZ" first differs at index
                // 5, and Y before Z gives -1. "abcdX" against "zzzzXY" ties through index 4, so
                // the shorter one gives -1. Strings of length 4 or less are ordered by length
                // alone.
                int min = Math.min(a.length(), b.length());
                // The first four characters are skipped.
                for (int i = 4; i < min; i++) {
                    char charA = a.charAt(i);
                    char charB = b.charAt(i);
                    if (charA != charB) {
                        return kotlin.jvm.internal.Intrinsics.compare(charA, charB) < 0 ? -1 : 1;
                    }
                }
                int lengthA = a.length();
                int lengthB = b.length();
                return lengthA == lengthB ? 0 : lengthA < lengthB ? -1 : 1;
            case 11:
                // The arguments are swapped, so the keys taken from the first element of each
                // Pair's second component sort in descending order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Keyed) ((kotlin.Pair) ((kotlin.Pair) obj2).getSecond()).getFirst()).getKey(), ((Keyed) ((kotlin.Pair) ((kotlin.Pair) obj).getSecond()).getFirst()).getKey());
            case 12:
                // Orders by the Schedule's next invocation; a missing Schedule gives a null time,
                // which sorts before any real time.
                Schedule schedule = (Schedule) ((kotlin.Triple) obj).getSecond();
                LocalDateTime time = schedule != null ? schedule.nextInvocation() : null;
                Schedule schedule2 = (Schedule) ((kotlin.Triple) obj2).getSecond();
                return kotlin.comparisons.ComparisonsKt.compareValues(time, schedule2 != null ? schedule2.nextInvocation() : null);
            case 13:
                return kotlin.comparisons.ComparisonsKt.compareValues((Path) ((kotlin.Pair) obj).getFirst(), (Path) ((kotlin.Pair) obj2).getFirst());
            case 14:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Label) ((kotlin.Pair) obj).getSecond()).value, ((Label) ((kotlin.Pair) obj2).getSecond()).value);
            case 15:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DatasetDefinition) obj).info, ((DatasetDefinition) obj2).info);
            case 16:
                // Cases 16 and 17 pass obj2 first, so later created values sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((DatasetEntry) obj2).created, ((DatasetEntry) obj).created);
            case 17:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DatasetEntry) obj2).created, ((DatasetEntry) obj).created);
            case 18:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DatasetDefinition) obj).info, ((DatasetDefinition) obj2).info);
            case 19:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DatasetDefinition) obj).info, ((DatasetDefinition) obj2).info);
            case 20:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Name) ((kotlin.Pair) obj).getFirst()).value, ((Name) ((kotlin.Pair) obj2).getFirst()).value);
            case 21:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Name) ((kotlin.Pair) obj).getFirst()).value, ((Name) ((kotlin.Pair) obj2).getFirst()).value);
            case 22:
                // The Integer keys come from each Triple's first slot; a null key sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((kotlin.Triple) obj).getFirst(), (Integer) ((kotlin.Triple) obj2).getFirst());
            case 23:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Name) obj).value, ((Name) obj2).value);
            case 24:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Name) obj).value, ((Name) obj2).value);
            case 25:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Content) obj).value, ((Content) obj2).value);
            default:
                // Negative types and types above 25 end here and compare Content values as case 25
                // does.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Content) obj).value, ((Content) obj2).value);
        }
    }
}
