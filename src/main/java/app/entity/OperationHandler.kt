/*
 * Dispatches an EntityProcessedEvent carrying the entity's backed-up path, which
 * DispatchHandler.fold handles by moving the entity from pending to processed.
 */
package app.entity

import app.crypto.model.Source
import app.event.EntityProcessedEvent
import app.processing.EntityProcessorImpl
import java.util.UUID

/**
 * Reports each written entity to the recovery tracker.
 */
class OperationHandler(private val processor: EntityProcessor, private val operation: UUID) : suspend (Source) -> Unit {
    /**
     * The processor must be an EntityProcessorImpl, or the cast throws.
     */
    override suspend fun invoke(entity: Source) {
        (processor as EntityProcessorImpl).context.events.dispatch(EntityProcessedEvent(operation, entity.path))
    }
}
