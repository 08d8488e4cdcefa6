/*
 * One node of a theme tree: a string value, child ThemeValues, or both, since nothing here makes
 * them exclusive.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ThemeValue private constructor(builder: Builder) {
    val value: String? = builder.value
    val children: List<ThemeValues>? = builder.children

    class Builder {
        var value: String? = null
        var children: List<ThemeValues>? = null

        fun build(): ThemeValue = ThemeValue(this)
    }
}
