/*
 * Collecting this flow collects the upstream and hands each value to an EntityCollector built from
 * the downstream collector, the processor and the label; that collector decides what reaches
 * downstream.
 */
package app.entity

import app.crypto.model.Source
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The entities, each passed through an EntityCollector of the label's kind.
 */
class EntityFlow(private val upstream: Flow<*>, private val processor: EntityProcessor, private val label: Int) : Flow<Source?> {
    override suspend fun collect(collector: FlowCollector<Source?>) = upstream.collect(EntityCollector(collector, processor, label))
}
