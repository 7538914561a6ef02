/*
 * Names the kinds of operation the client runs, as two singleton types.
 */
package stasis.client_android.lib.ops

/**
 * Work the client runs for the user: a backup or a recovery.
 */
interface Operation {
    sealed class Type {
        object Backup : Type()
        object Recovery : Type()
    }
}
