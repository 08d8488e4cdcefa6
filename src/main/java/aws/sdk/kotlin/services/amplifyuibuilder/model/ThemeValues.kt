/*
 * Names a ThemeValue by key; through ThemeValue.children these nest, e.g. colors holding primary.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ThemeValues private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: ThemeValue? = builder.value

    class Builder {
        var key: String? = null
        var value: ThemeValue? = null

        fun build(): ThemeValues = ThemeValues(this)
    }
}
