/*
 * Forwards each emitted Source to the wrapped collector and creates its target directories first.
 * With label 0 the entity's state decides whether directories are made and whether it is forwarded
 * or replaced by null. Any other label forwards every source.
 */
package app.entity

import app.crypto.model.Absent
import app.crypto.model.Existing
import app.crypto.model.FileMetadata
import app.crypto.model.Source
import kotlinx.coroutines.flow.FlowCollector

class EntityCollector(
    private val collector: FlowCollector<Source?>,
    private val processor: EntityProcessor,
    private val label: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Source value makes this cast throw.
        val source = value as Source
        if (label == 0) {
            // Unchanged existing entities get no directories; only files among them are passed on, the rest become null
            val result = when (val state = source.state) {
                is Absent -> {
                    processor.createDirectories(source)
                    source
                }
                is Existing -> when {
                    state.changed -> {
                        processor.createDirectories(source)
                        source
                    }
                    source.metadata is FileMetadata -> source
                    else -> null
                }
            }
            // A null result is still emitted, so the downstream collector must accept nulls.
            collector.emit(result)
        } else {
            // No state check here: every source gets its directories, whatever its state.
            processor.createDirectories(source)
            collector.emit(source)
        }
    }
}
