package app.entity

import app.crypto.model.FileMetadata
import app.crypto.model.Source
import app.encryption.Secret
import app.secrets.FileSecret
import java.nio.file.Path
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.buffer

/**
 * Pulls one part of a file and decrypts it with the file's secret (derived from the device
 * secret, the file's path and its checksum).
 */
class CrateMapper(private val crypto: Secret, private val entity: Source) {
    suspend fun map(part: Triple<Int, Path, suspend () -> okio.Source>): ByteArray {
        val file = entity.metadata as FileMetadata
        val secret = FileSecret.derive(crypto, file.path.toString(), file.checksum)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secret.key.bytes(), "AES"), GCMParameterSpec(128, secret.iv.bytes()))
        return cipher.doFinal(part.third().buffer().use { it.readByteArray() })
    }
}

/**
 * A crate path ends with its part id: "<path>_<part>".
 */
val partIdRegex = Regex("_(\\d+)$")
