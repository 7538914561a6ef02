/*
 * Pulls an entity's parts through the crate mapper and joins the resulting bytes into one array,
 * reporting progress after each part.
 */
package app.pipeline

import app.entity.CrateMapper
import app.processing.ProcessingContext
import app.progress.ProgressReporter
import java.nio.file.Path

/**
 * The steps an entity's parts go through: pulled and mapped one by one in part order, then merged.
 */
object Stage {
    object PULL {
        /**
         * Parts are sorted by their index before mapping, so the merge follows part order whatever
         * order the parts arrived in.
         */
        suspend fun pullAll(
            parts: List<Triple<Int, Path, suspend () -> okio.Source>>,
            mapper: CrateMapper,
            context: ProcessingContext
        ): List<ByteArray> = parts.sortedBy { it.first }.map { mapper.map(it) }
    }

    object MERGE {
        /**
         * Writes the parts in list order and reports after each write. An empty list gives an
         * empty array and no reports.
         */
        fun merge(pulled: List<ByteArray>, reporter: ProgressReporter): ByteArray {
            val merged = java.io.ByteArrayOutputStream()
            pulled.forEach {
                merged.write(it)
                reporter.partProcessed()
            }
            return merged.toByteArray()
        }
    }
}
