// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core): receives the values a LiveData holds.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
