/*
 * Names a model string and an optional Predicate filter; CreateComponentData.collectionProperties
 * holds these by string key.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentDataConfiguration private constructor(builder: Builder) {
    val model: String? = builder.model
    val predicate: Predicate? = builder.predicate

    class Builder {
        var model: String? = null
        var predicate: Predicate? = null

        fun build(): ComponentDataConfiguration = ComponentDataConfiguration(this)
    }
}
