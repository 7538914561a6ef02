// Stand-in for androidx.fragment.app.FragmentTransaction (fragment): a list of fragment changes that its FragmentManager carries out on commit.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final List<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mOps.add(() -> mManager.add(containerViewId, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(() -> mManager.replace(containerViewId, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(() -> mManager.remove(fragment));
        return this;
    }

    public void commitNow() {
        for (Runnable op : mOps) {
            op.run();
        }
    }

    public int commit() {
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        // Returns 0 where the library returns the back-stack index, or -1 when not added to the
        // back stack.
        return 0;
    }
}
