/*
 * Sends one part-processed event, carrying the operation and the entity's path, to the recovery
 * tracker reached through the processor's context.
 */
package app.progress

import app.crypto.model.Source
import app.entity.EntityProcessor
import app.event.EntityPartProcessedEvent
import app.processing.EntityProcessorImpl
import java.util.UUID

/**
 * Reports each processed part of an entity to the recovery tracker.
 */
class ProgressReporter(private val processor: EntityProcessor, private val operation: UUID, private val entity: Source) {
    /**
     * The processor must be an EntityProcessorImpl; any other kind fails the cast.
     */
    fun partProcessed() {
        (processor as EntityProcessorImpl).context.events.dispatch(EntityPartProcessedEvent(operation, entity.path))
    }
}
