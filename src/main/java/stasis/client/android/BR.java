/*
 * Data-binding variable id constants.
 */
package stasis.client.android;

/**
 * The ids of the layouts' data-binding variables.
 */
public final class BR {
    /**
     * Zero stands for every variable.
     */
    public static final int _all = 0;
    public static final int durationLabel = 1;
}
