/*
 * Holds one theme record: identity strings, creation and modification Instants, two lists of
 * ThemeValues trees for values and overrides, and tags. Like the other models it is built only
 * through its Builder, whose fields all start null, and reassigning a builder field after build()
 * leaves the built Theme unchanged.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.time.Instant

class Theme private constructor(builder: Builder) {
    val appId: String? = builder.appId
    val environmentName: String? = builder.environmentName
    val id: String? = builder.id
    val name: String? = builder.name
    val createdAt: Instant? = builder.createdAt
    val modifiedAt: Instant? = builder.modifiedAt
    val overrides: List<ThemeValues>? = builder.overrides
    val values: List<ThemeValues>? = builder.values
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var appId: String? = null
        var environmentName: String? = null
        var id: String? = null
        var name: String? = null
        var createdAt: Instant? = null
        var modifiedAt: Instant? = null
        var overrides: List<ThemeValues>? = null
        var values: List<ThemeValues>? = null
        var tags: Map<String, String>? = null

        fun build(): Theme = Theme(this)
    }
}
