/*
 * Describes one child component by its type, its name and a map from property key to
 * ComponentProperty; serializeComponentChildDocument omits whichever is null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentChild private constructor(builder: Builder) {
    val componentType: String? = builder.componentType
    val name: String? = builder.name
    val properties: Map<String, ComponentProperty>? = builder.properties

    class Builder {
        var componentType: String? = null
        var name: String? = null
        var properties: Map<String, ComponentProperty>? = null

        fun build(): ComponentChild = ComponentChild(this)
    }
}
