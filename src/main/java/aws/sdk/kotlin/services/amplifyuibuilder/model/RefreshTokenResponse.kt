/*
 * Carries the accessToken and integer expiresIn that deserializeRefreshTokenOperationBody fills
 * from JSON, e.g. tok-123 and 3600.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class RefreshTokenResponse private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val expiresIn: Int? = builder.expiresIn

    class Builder {
        var accessToken: String? = null
        var expiresIn: Int? = null

        fun build(): RefreshTokenResponse = RefreshTokenResponse(this)
    }
}
