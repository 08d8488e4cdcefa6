/*
 * Pairs a binding property's type string with a defaultValue string; either may stay null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentBindingPropertiesValue private constructor(builder: Builder) {
    val type: String? = builder.type
    val defaultValue: String? = builder.defaultValue

    class Builder {
        var type: String? = null
        var defaultValue: String? = null

        fun build(): ComponentBindingPropertiesValue = ComponentBindingPropertiesValue(this)
    }
}
