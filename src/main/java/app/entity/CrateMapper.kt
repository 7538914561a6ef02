/*
 * Turns one crate of a file entity back into plain bytes. It derives the file's secret from the
 * device secret, the file's path and its checksum, reads the crate whole into a Chunk, and has
 * FileDecryptor decrypt it with the AesEncryption provider.
 */
package app.entity

import app.crypto.FileDecryptor
import app.crypto.model.Chunk
import app.crypto.model.FileMetadata
import app.crypto.model.Source
import app.encryption.AesEncryption
import app.encryption.Secret
import app.providers.ProviderSet
import app.secrets.FileSecret
import java.nio.file.Path
import okio.buffer

/**
 * Pulls one part of a file and decrypts it with the file's secret (derived from the device
 * secret, the file's path and its checksum).
 */
class CrateMapper(private val crypto: Secret, private val entity: Source) {
    suspend fun map(part: Triple<Int, Path, suspend () -> okio.Source>): ByteArray {
        // Only file entities can be mapped; directory metadata throws a ClassCastException here.
        val file = entity.metadata as FileMetadata
        val secret = FileSecret.derive(crypto, file.path.toString(), file.checksum)
        // use closes the buffered crate source once all its bytes have been read into memory.
        return FileDecryptor.createCipher(null, Chunk(part.third().buffer().use { it.readByteArray() }), ProviderSet(AesEncryption()), secret).readAll()
    }
}

/**
 * A crate path ends with its part id: "<path>_<part>".
 */
val partIdRegex = Regex("_(\\d+)$")
