/*
 * Builds one OperationResult from dataset entry metadata by seeding local and remote maps from the
 * optional store, letting the flow add to them through LocalCollect, then deriving entry changes
 * and emitting the result. A metadata-collected event is dispatched first, and any error from
 * collecting the flow is held until after emission.
 */
package app.dataset.sync

import app.event.BackupTracker
import app.event.MetadataCollectedEvent
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import stasis.client_android.lib.model.server.datasets.DatasetEntry

internal class DatasetOperation(
    private val store: Store?,
    private val flow: Flow<OperationId>,
    private val request: SyncRequest,
    private val operationId: OperationId
) {
    suspend fun invoke(collector: FlowCollector<OperationResult>) {
        val collectedLocalMetadata = mutableMapOf<DatasetEntryId, LocalEntryMetadata>()
        val collectedRemoteMetadata = mutableMapOf<DatasetEntryId, RemoteEntryMetadata>()

        if (store != null) {
            // Each entry goes into one map by its metadata type, and a later entry with the same
            // id replaces an earlier one.
            store.state.entries.forEach { (_, entry) ->
                when (val metadata = entry.metadata) {
                    is LocalMetadata -> collectedLocalMetadata[metadata.value.entryId] = metadata.value
                    is RemoteMetadata -> collectedRemoteMetadata[metadata.value.entryId] = metadata.value
                }
            }
        }

        val thrownError = runCatching {
            flow.collect(
                LocalCollect(
                    collectedLocalMetadata,
                    1,
                    collectedRemoteMetadata
                )
            )
        }.exceptionOrNull()

        // An id present in both maps appears once, because the union is a set.
        val discoveredEntries = collectedLocalMetadata.keys + collectedRemoteMetadata.keys
        // Changes are updated against the current revision only when both previous metadata and a
        // current entry exist; otherwise they are built from the discovered ids alone.
        val entryChanges = request.previousMetadata?.let { previous ->
            request.currentEntry?.let { currentRevision ->
                previous.changes.updated(
                    entries = discoveredEntries,
                    referenceRevision = currentRevision.id
                )
            }
        } ?: EntryChanges.fromEntries(discoveredEntries)

        val result = OperationResult(
            localEntries = collectedLocalMetadata,
            remoteEntries = collectedRemoteMetadata,
            changes = entryChanges
        )

        (request.context.tracker as BackupTracker).dispatch(MetadataCollectedEvent(operationId))
        collector.emit(result)

        // whatever was collected before a failure is still emitted; the failure is rethrown afterwards
        thrownError?.let { throw it }
    }
}
