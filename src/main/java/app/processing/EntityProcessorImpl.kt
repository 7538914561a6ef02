/*
 * Holds what one recovery's entity processing draws on: the crate repository, the recovery tracker
 * that receives events, and the assemblers that turn merged parts into file content.
 */
package app.processing

import app.crates.CrateRepository
import app.crypto.model.FileMetadata
import app.crypto.model.Source
import app.encryption.Secret
import app.entity.EntityProcessor
import app.event.EventDispatcher
import java.util.zip.GZIPInputStream

/**
 * The entity processor of one recovery: its context, and the device secret the crates are
 * decrypted with.
 */
class EntityProcessorImpl(val context: ProcessingContext, val crypto: Secret) : EntityProcessor

/**
 * Where crates come from, where events go, and how an entity's parts become its content.
 */
class ProcessingContext(val storage: Storage, val events: EventDispatcher, val assemblers: Assemblers)

class Storage(val crates: CrateRepository)

class Assemblers {
    /**
     * Casts the entity's metadata to FileMetadata, so a source without file metadata throws
     * ClassCastException here.
     */
    fun forEntity(entity: Source): Assembler = Assembler(entity.metadata as FileMetadata)
}

/**
 * Turns a file's merged, decrypted parts into its content: gunzipped when it was stored
 * compressed.
 */
class Assembler(private val metadata: FileMetadata) {
    /**
     * The compression is compared as an exact string. Any other value, including null, returns the
     * merged bytes unchanged.
     */
    fun assemble(merged: ByteArray): ByteArray =
        if (metadata.compression == "gzip") GZIPInputStream(merged.inputStream()).use { it.readBytes() } else merged
}
