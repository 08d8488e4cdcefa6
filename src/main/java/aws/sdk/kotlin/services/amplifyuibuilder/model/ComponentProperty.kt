/*
 * Wraps a single nullable string value, written as an object with one value key.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentProperty private constructor(builder: Builder) {
    val value: String? = builder.value

    class Builder {
        var value: String? = null

        fun build(): ComponentProperty = ComponentProperty(this)
    }
}
