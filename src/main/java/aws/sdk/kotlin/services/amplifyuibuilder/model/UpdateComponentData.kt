/*
 * Carries the fields that serializeUpdateComponentDataDocument writes: five nullable strings plus
 * five collections. Unlike CreateComponentData, the collections are non-null and default to empty,
 * so a build() that never sets them still holds empty maps and lists, and the Builder's types
 * reject null. It has no collectionProperties, events or tags.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class UpdateComponentData private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val sourceId: String? = builder.sourceId
    val componentType: String? = builder.componentType
    val schemaVersion: String? = builder.schemaVersion
    val properties: Map<String, ComponentProperty> = builder.properties
    val children: List<ComponentChild> = builder.children
    val variants: List<ComponentVariant> = builder.variants
    val overrides: Map<String, Map<String, String>> = builder.overrides
    val bindingProperties: Map<String, ComponentBindingPropertiesValue> = builder.bindingProperties

    class Builder {
        var id: String? = null
        var name: String? = null
        var sourceId: String? = null
        var componentType: String? = null
        var schemaVersion: String? = null
        var properties: Map<String, ComponentProperty> = emptyMap()
        var children: List<ComponentChild> = emptyList()
        var variants: List<ComponentVariant> = emptyList()
        var overrides: Map<String, Map<String, String>> = emptyMap()
        var bindingProperties: Map<String, ComponentBindingPropertiesValue> = emptyMap()

        fun build(): UpdateComponentData = UpdateComponentData(this)
    }
}
