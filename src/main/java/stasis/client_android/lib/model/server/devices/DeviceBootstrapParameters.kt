/*
 * A nested model of bootstrap parameters. It holds the token endpoint and client credentials with
 * API and core scopes, the server API and core locations, and the secrets configuration. Every
 * level has a generated Moshi adapter, so the whole tree reads from one JSON object.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceBootstrapParameters(
  val authentication: Authentication,
  val serverApi: ServerApi,
  val serverCore: ServerCore,
  val secrets: SecretsConfig
) {
  /**
   * This class and Derivation.Authentication share a simple name but are different classes; the
   * nested path tells them apart.
   */
  @JsonClass(generateAdapter = true)
  data class Authentication(
    val tokenEndpoint: String,
    val clientId: String,
    val clientSecret: String,
    val scopes: Scopes
  )

  @JsonClass(generateAdapter = true)
  data class Scopes(
    val api: String,
    val core: String
  )

  @JsonClass(generateAdapter = true)
  data class ServerApi(
    val url: String,
    val user: String,
    val userSalt: String,
    val device: String
  )

  @JsonClass(generateAdapter = true)
  data class ServerCore(
    val address: String,
    val nodeId: String
  )

  @JsonClass(generateAdapter = true)
  data class SecretsConfig(
    val derivation: Derivation,
    val encryption: Encryption
  ) {
    /**
     * Two parallel groups with the same fields, one for encryption and one for authentication.
     */
    @JsonClass(generateAdapter = true)
    data class Derivation(
      val encryption: Encryption,
      val authentication: Authentication
    ) {
      @JsonClass(generateAdapter = true)
      data class Encryption(
        val secretSize: Int,
        val iterations: Int,
        val saltPrefix: String
      )

      @JsonClass(generateAdapter = true)
      data class Authentication(
        val secretSize: Int,
        val iterations: Int,
        val saltPrefix: String
      )
    }

    /**
     * Key and IV sizes are kept separately for files, metadata and the device secret.
     */
    @JsonClass(generateAdapter = true)
    data class Encryption(
      val file: File,
      val metadata: Metadata,
      val deviceSecret: DeviceSecret
    ) {
      @JsonClass(generateAdapter = true)
      data class File(
        val keySize: Int,
        val ivSize: Int
      )

      @JsonClass(generateAdapter = true)
      data class Metadata(
        val keySize: Int,
        val ivSize: Int
      )

      @JsonClass(generateAdapter = true)
      data class DeviceSecret(
        val keySize: Int,
        val ivSize: Int
      )
    }
  }
}
