// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core): a value holder that hands each new value to its observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final int START_VERSION = -1;
    private static final Object NOT_SET = new Object();

    private final Object mDataLock = new Object();
    private final Map<Observer<? super T>, ObserverWrapper> mObservers = new LinkedHashMap<>();
    private volatile Object mData;
    private volatile Object mPendingData = NOT_SET;
    private int mVersion;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    private final Runnable mPostValueRunnable = () -> {
        Object newValue;
        synchronized (mDataLock) {
            newValue = mPendingData;
            mPendingData = NOT_SET;
        }
        setValue((T) newValue);
    };

    public LiveData(T value) {
        mData = value;
        mVersion = START_VERSION + 1;
    }

    public LiveData() {
        mData = NOT_SET;
        mVersion = START_VERSION;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper observer) {
        if (observer.mLastVersion >= mVersion) {
            return;
        }
        observer.mLastVersion = mVersion;
        observer.mObserver.onChanged((T) mData);
    }

    public void observeForever(Observer<? super T> observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer);
        mObservers.put(observer, wrapper);
        if (mObservers.size() == 1) {
            onActive();
        }
        considerNotify(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        if (mObservers.remove(observer) != null && mObservers.isEmpty()) {
            onInactive();
        }
    }

    protected void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            mMainHandler.post(mPostValueRunnable);
        }
    }

    protected void setValue(T value) {
        // Has none of the library's main-thread check, which throws IllegalStateException off the
        // main thread, and a setValue during delivery notifies nested, where the library restarts
        // one loop.
        mVersion++;
        mData = value;
        for (ObserverWrapper observer : new ArrayList<>(mObservers.values())) {
            if (mObservers.containsValue(observer)) {
                considerNotify(observer);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = mData;
        return data != NOT_SET ? (T) data : null;
    }

    int getVersion() {
        return mVersion;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return !mObservers.isEmpty();
    }

    private class ObserverWrapper {
        final Observer<? super T> mObserver;
        int mLastVersion = START_VERSION;

        ObserverWrapper(Observer<? super T> observer) {
            mObserver = observer;
        }
    }
}
