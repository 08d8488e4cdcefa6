/*
 * Holds one component record, as deserializeComponentDocument fills it from a JSON object. The
 * constructor is private, so the nested Builder's build() is the only way to make one. Each val
 * reads its builder field once at build time, so reassigning a builder field after build() leaves
 * the built Component unchanged.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.time.Instant

class Component private constructor(builder: Builder) {
    val appId: String? = builder.appId
    val environmentName: String? = builder.environmentName
    val id: String? = builder.id
    val name: String? = builder.name
    val componentType: String? = builder.componentType
    val sourceId: String? = builder.sourceId
    val schemaVersion: String? = builder.schemaVersion
    val createdAt: Instant? = builder.createdAt
    val modifiedAt: Instant? = builder.modifiedAt
    /**
     * tags holds the same map reference the builder had at build time, not a copy.
     */
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var appId: String? = null
        var environmentName: String? = null
        var id: String? = null
        var name: String? = null
        var componentType: String? = null
        var sourceId: String? = null
        var schemaVersion: String? = null
        var createdAt: Instant? = null
        var modifiedAt: Instant? = null
        var tags: Map<String, String>? = null

        fun build(): Component = Component(this)
    }
}
