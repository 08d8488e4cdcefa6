/*
 * Gathers the data for creating one component: scalar strings, a property map, child and variant
 * lists, overrides, binding and collection maps, events and tags. Every field is nullable and
 * starts null in the Builder, so a bare build() yields an object with nothing set. Nested values
 * reach ComponentProperty, ComponentChild, ComponentVariant, ComponentBindingPropertiesValue,
 * ComponentDataConfiguration and ComponentEvent, each built through its own Builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class CreateComponentData private constructor(builder: Builder) {
    val name: String? = builder.name
    val sourceId: String? = builder.sourceId
    val componentType: String? = builder.componentType
    val schemaVersion: String? = builder.schemaVersion
    val properties: Map<String, ComponentProperty>? = builder.properties
    val children: List<ComponentChild>? = builder.children
    val variants: List<ComponentVariant>? = builder.variants
    /**
     * The outer key selects an entry and the inner map holds its string pairs, e.g. title →
     * {fontSize=18}.
     */
    val overrides: Map<String, Map<String, String>>? = builder.overrides
    val bindingProperties: Map<String, ComponentBindingPropertiesValue>? = builder.bindingProperties
    val collectionProperties: Map<String, ComponentDataConfiguration>? = builder.collectionProperties
    val events: Map<String, ComponentEvent>? = builder.events
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var name: String? = null
        var sourceId: String? = null
        var componentType: String? = null
        var schemaVersion: String? = null
        var properties: Map<String, ComponentProperty>? = null
        var children: List<ComponentChild>? = null
        var variants: List<ComponentVariant>? = null
        var overrides: Map<String, Map<String, String>>? = null
        var bindingProperties: Map<String, ComponentBindingPropertiesValue>? = null
        var collectionProperties: Map<String, ComponentDataConfiguration>? = null
        var events: Map<String, ComponentEvent>? = null
        var tags: Map<String, String>? = null

        fun build(): CreateComponentData = CreateComponentData(this)
    }
}
