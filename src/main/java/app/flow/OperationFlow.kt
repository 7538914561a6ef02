/*
 * Wraps a flow of sources so that each one is processed under the operation's id before the
 * collector receives it.
 */
package app.flow

import app.crypto.model.Source
import app.entity.EntityProcessor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The entities, each processed (pulled, decrypted, written) before it is passed on.
 */
class OperationFlow(private val upstream: Flow<Source?>, private val processor: EntityProcessor, private val operation: UUID) : Flow<Source> {
    /**
     * Sources are processed one at a time in upstream order. A null source throws at !! and ends
     * the collection.
     */
    override suspend fun collect(collector: FlowCollector<Source>) = upstream.collect { collector.emit(processor.processEntity(operation, it!!)) }
}
