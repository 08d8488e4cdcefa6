/*
 * Keeps only four identity strings, appId, environmentName, id and name, with no timestamps,
 * values or tags; each may be null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ThemeSummary private constructor(builder: Builder) {
    val appId: String? = builder.appId
    val environmentName: String? = builder.environmentName
    val id: String? = builder.id
    val name: String? = builder.name

    class Builder {
        var appId: String? = null
        var environmentName: String? = null
        var id: String? = null
        var name: String? = null

        fun build(): ThemeSummary = ThemeSummary(this)
    }
}
