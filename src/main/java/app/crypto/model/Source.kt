/*
 * Describes what a recovery restores for each entity. Source pairs the path the entity had at
 * backup time and the path it is written to with its Metadata and the TargetState found at the
 * target. That Metadata is either a directory or a file. A file's crates are keyed by crate paths
 * ending in a part id, which partIdRegex reads back.
 */
package app.crypto.model

import java.nio.file.Path
import java.util.UUID

/**
 * One entity of a recovery: the path it had when it was backed up, what is at its target now, its
 * metadata from the entry and where it is written.
 */
data class Source(val path: Path, val state: TargetState, val metadata: Metadata, val targetPath: Path) {
    val entityPath: Path get() = metadata.path
}

/**
 * What is at an entity's target before the recovery writes it.
 */
sealed class TargetState

object Absent : TargetState()

data class Existing(val changed: Boolean) : TargetState()

/**
 * An entity's metadata as the recovery uses it.
 */
sealed class Metadata {
    abstract val path: Path
}

/**
 * A file: the checksum its content's secret is derived from, how its content was compressed, and
 * its crates by crate path ("<path>_<part>").
 */
class FileMetadata(override val path: Path, val checksum: ByteArray, val compression: String, val crates: Map<Path, UUID>) : Metadata()

class DirectoryMetadata(override val path: Path) : Metadata()
