/*
 * Ties an action string to its ActionParameters; CreateComponentData.events holds these by string
 * key, and either field may be null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ComponentEvent private constructor(builder: Builder) {
    val action: String? = builder.action
    val parameters: ActionParameters? = builder.parameters

    class Builder {
        var action: String? = null
        var parameters: ActionParameters? = null

        fun build(): ComponentEvent = ComponentEvent(this)
    }
}
