/*
 * Carries a componentName, a property string and a ComponentProperty in set;
 * ActionParameters.state holds it, and all three fields may be null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class MutationActionSetStateParameter private constructor(builder: Builder) {
    val componentName: String? = builder.componentName
    val property: String? = builder.property
    val set: ComponentProperty? = builder.set

    class Builder {
        var componentName: String? = null
        var property: String? = null
        var set: ComponentProperty? = null

        fun build(): MutationActionSetStateParameter = MutationActionSetStateParameter(this)
    }
}
