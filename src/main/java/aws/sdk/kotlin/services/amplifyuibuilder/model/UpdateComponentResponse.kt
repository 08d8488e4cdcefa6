/*
 * Wraps one Component in a nullable entity, which the example reads with !!.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class UpdateComponentResponse private constructor(builder: Builder) {
    val entity: Component? = builder.entity

    class Builder {
        var entity: Component? = null

        fun build(): UpdateComponentResponse = UpdateComponentResponse(this)
    }
}
