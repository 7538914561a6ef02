package stasis.client_android.lib.model.server.users

import java.util.UUID

/**
 * A user of the server.
 */
data class User(
    val id: UUID
)
