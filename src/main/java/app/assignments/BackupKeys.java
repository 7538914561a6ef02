package app.assignments;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Key names; holds only "backup".
 */
public abstract class BackupKeys {

    /**
     * Built once, when the class is first loaded.
     */
    public static final List backupKeys = CollectionsKt.listOf("backup");
}
