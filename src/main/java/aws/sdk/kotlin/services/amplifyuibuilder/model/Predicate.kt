/*
 * Forms a recursive filter tree: and and or hold child Predicates, while field, operator and
 * operand describe a leaf test. Nothing here stops one instance from setting both kinds.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class Predicate private constructor(builder: Builder) {
    val and: List<Predicate>? = builder.and
    val or: List<Predicate>? = builder.or
    val field: String? = builder.field
    val operand: String? = builder.operand
    val operator: String? = builder.operator

    class Builder {
        var and: List<Predicate>? = null
        var or: List<Predicate>? = null
        var field: String? = null
        var operand: String? = null
        var operator: String? = null

        fun build(): Predicate = Predicate(this)
    }
}
