/*
 * Holds the parameters of a component event's action; its one field, state, is set through the
 * Builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class ActionParameters private constructor(builder: Builder) {
    val state: MutationActionSetStateParameter? = builder.state

    class Builder {
        var state: MutationActionSetStateParameter? = null

        fun build(): ActionParameters = ActionParameters(this)
    }
}
