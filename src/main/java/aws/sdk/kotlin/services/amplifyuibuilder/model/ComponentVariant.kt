/*
 * Pairs variantValues, a flat string map, with overrides, a two-level map shaped like the
 * overrides of CreateComponentData and UpdateComponentData.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentVariant private constructor(builder: Builder) {
    val variantValues: Map<String, String>? = builder.variantValues
    val overrides: Map<String, Map<String, String>>? = builder.overrides

    class Builder {
        var variantValues: Map<String, String>? = null
        var overrides: Map<String, Map<String, String>>? = null

        fun build(): ComponentVariant = ComponentVariant(this)
    }
}
