/*
 * Checks the generated request writers by building model objects with their Builders and comparing
 * the exact JSON text they produce, so key order and nesting are part of what is asserted. The
 * predicate and theme-values tests also read their output back with the matching deserializer and
 * write it again, expecting identical text. They then feed hand-written JSON holding nulls and
 * unknown keys to show that nulls are dropped and unknown keys skipped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ActionParameters
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentChild
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentDataConfiguration
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentEvent
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentVariant
import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentData
import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals

class SerializersTest {
    /**
     * Sets only value, so the other ComponentProperty fields stay unset and are left out, as the
     * expected {"value":"Hi"} shows.
     */
    private fun property(text: String) = ComponentProperty.Builder().apply { value = text }.build()
    /**
     * Takes a builder block so predicates can nest, with each and/or list holding further
     * predicate() calls.
     */
    private fun predicate(block: Predicate.Builder.() -> Unit) = Predicate.Builder().apply(block).build()

    @Test
    fun createComponentDataWritesEveryNestedDocument() {
        val input = CreateComponentData.Builder().apply {
            name = "Card"
            properties = mapOf("title" to property("Hi"))
            children = listOf(ComponentChild.Builder().apply { componentType = "Text"; name = "label"; properties = mapOf("text" to property("Hi")) }.build())
            variants = listOf(ComponentVariant.Builder().apply { variantValues = mapOf("size" to "big"); overrides = mapOf("label" to mapOf("fontSize" to "20")) }.build())
            // An empty map is still written as "overrides":{}, while fields never assigned, such
            // as componentType, are absent.
            overrides = emptyMap()
            bindingProperties = mapOf("user" to ComponentBindingPropertiesValue.Builder().apply { type = "Data"; defaultValue = "none" }.build())
            collectionProperties = mapOf("items" to ComponentDataConfiguration.Builder().apply {
                model = "Item"
                // and holds an or, which holds a leaf with field, operator and operand, so the
                // writer must recurse through Predicate lists.
                predicate = predicate { and = listOf(predicate { or = listOf(predicate { field = "a"; operator = "eq"; operand = "1" }) }) }
            }.build())
            events = mapOf("click" to ComponentEvent.Builder().apply {
                action = "SetState"
                parameters = ActionParameters.Builder().apply {
                    // set is itself a ComponentProperty, so it comes out as the nested object
                    // {"value":"Bye"}.
                    state = MutationActionSetStateParameter.Builder().apply { componentName = "label"; property = "text"; set = property("Bye") }.build()
                }.build()
            }.build())
            tags = mapOf("team" to "ui")
        }.build()
        // Key order comes from the writer, not from assignment order: events is assigned before
        // tags but is expected after it.
        assertEquals(
            """{"name":"Card","properties":{"title":{"value":"Hi"}},""" +
                """"children":[{"componentType":"Text","name":"label","properties":{"text":{"value":"Hi"}}}],""" +
                """"variants":[{"variantValues":{"size":"big"},"overrides":{"label":{"fontSize":"20"}}}],"overrides":{},""" +
                """"bindingProperties":{"user":{"type":"Data","defaultValue":"none"}},""" +
                """"collectionProperties":{"items":{"model":"Item","predicate":{"and":[{"or":[{"field":"a","operator":"eq","operand":"1"}]}]}}},""" +
                """"tags":{"team":"ui"},""" +
                """"events":{"click":{"action":"SetState","parameters":{"state":{"componentName":"label","property":"text","set":{"value":"Bye"}}}}}}""",
            json(::serializeCreateComponentDataDocument, input),
        )
    }

    @Test
    fun updateComponentDataPayloadWritesEveryCollection() {
        // Unset fields such as name must be absent; overrides here is a map of maps and is written
        // as nested objects.
        val input = UpdateComponentData.Builder().apply {
            id = "c-1"
            schemaVersion = "1.0"
            properties = mapOf("title" to property("Hi"))
            children = listOf(ComponentChild.Builder().apply { name = "label" }.build())
            variants = listOf(ComponentVariant.Builder().apply { variantValues = mapOf("size" to "big") }.build())
            overrides = mapOf("label" to mapOf("fontSize" to "20"))
            bindingProperties = mapOf("user" to ComponentBindingPropertiesValue.Builder().apply { type = "Data" }.build())
        }.build()
        // The payload function returns bytes itself, so the result is decoded here instead of
        // going through json().
        assertEquals(
            """{"id":"c-1","schemaVersion":"1.0","properties":{"title":{"value":"Hi"}},"children":[{"name":"label"}],""" +
                """"variants":[{"variantValues":{"size":"big"}}],"overrides":{"label":{"fontSize":"20"}},"bindingProperties":{"user":{"type":"Data"}}}""",
            serializeUpdateComponentDataPayload(input).decodeToString(),
        )
    }

    @Test
    fun predicateReadsBackWhatWasWrittenAndDropsNulls() {
        val tree = predicate {
            or = listOf(predicate { field = "a"; operator = "eq"; operand = "1" }, predicate { and = listOf(predicate { field = "b" }) })
        }
        // Round trip: the text is parsed back and written again, and it must match exactly.
        val written = json(::serializePredicateDocument, tree)
        assertEquals(written, json(::serializePredicateDocument, deserializePredicateDocument(JsonDeserializer(written.encodeToByteArray()))))

        // The null inside and is dropped and the unknown extra array is skipped, so and reads back
        // as the single x predicate.
        val read = deserializePredicateDocument(JsonDeserializer("""{"and":[null,{"field":"x"}],"extra":[1,{"y":2}]}""".encodeToByteArray()))
        assertEquals("x", read.and!!.single().field)
    }

    @Test
    fun themeValuesTreeReadsBackAndDropsNullChildren() {
        val leaf = ThemeValues.Builder().apply { key = "primary"; value = ThemeValue.Builder().apply { value = "#fff" }.build() }.build()
        val tree = ThemeValues.Builder().apply { key = "colors"; value = ThemeValue.Builder().apply { children = listOf(leaf) }.build() }.build()
        // The outer ThemeValue sets only children and the leaf sets only value, and each is
        // written with just that key.
        val written = json(::serializeThemeValuesDocument, tree)
        assertEquals("""{"key":"colors","value":{"children":[{"key":"primary","value":{"value":"#fff"}}]}}""", written)
        assertEquals(written, json(::serializeThemeValuesDocument, deserializeThemeValuesDocument(JsonDeserializer(written.encodeToByteArray()))))

        // The null child is dropped, leaving exactly one child, with key c.
        val read = deserializeThemeValuesDocument(JsonDeserializer("""{"key":"k","value":{"children":[null,{"key":"c"}]}}""".encodeToByteArray()))
        assertEquals("c", read.value!!.children!!.single().key)
    }
}
