// Stands for the library type of app/di/NetworkDefaults.defaultPolicy, built from two ints; nothing reads that field, so no member of it is used and the class is not known.
package o8;

public final class a_2 {
    public final int first;
    public final int second;

    public a_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
