/*
 * Exercises the model builders, document serializers and operation readers end to end: create and
 * update payloads, a successful and a failing UpdateComponent, a successful and a failing
 * RefreshToken, a nested predicate, and a ThemeValues write-then-read. main uses runBlocking
 * because the operation readers and printError suspend. Each non-2xx case goes through printError,
 * which expects a ServiceException carrying the status.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentChild
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentData
import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.sdk.kotlin.services.amplifyuibuilder.model.ServiceException
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking

/** Does each job once on sample data and prints what comes back. */
fun main() = runBlocking {
    // One ComponentProperty serves both the top-level properties and the child's label entry.
    val title = ComponentProperty.Builder().apply { value = "Welcome" }.build()
    val create = CreateComponentData.Builder().apply {
        name = "Banner"
        componentType = "Flex"
        properties = mapOf("title" to title)
        children = listOf(ComponentChild.Builder().apply { componentType = "Text"; properties = mapOf("label" to title) }.build())
        tags = mapOf("team" to "web")
    }.build()
    println("CreateComponentData: " + json(::serializeCreateComponentDataDocument, create))

    // Only id, name and overrides are set; properties, children, variants and bindingProperties
    // keep their empty defaults.
    val update = UpdateComponentData.Builder().apply {
        id = "c-42"
        name = "Banner"
        overrides = mapOf("title" to mapOf("fontSize" to "18"))
    }.build()
    println("UpdateComponentData payload: " + serializeUpdateComponentDataPayload(update).decodeToString())

    val context = ExecutionContext()
    val component = """{"appId":"app-1","id":"c-42","name":"Banner","createdAt":"2026-12-01T09:30:00Z","tags":{"team":"web"}}"""
    // !! turns a missing entity into a NullPointerException instead of printing null fields.
    val entity = UpdateComponentOperationDeserializer().deserialize(context, response(200, component)).entity!!
    println("UpdateComponent 200: appId=${entity.appId} id=${entity.id} name=${entity.name} createdAt=${entity.createdAt} tags=${entity.tags}")
    printError("UpdateComponent", UpdateComponentOperationDeserializer(), context, 404, """{"message":"component c-43 not found"}""")

    val token = RefreshTokenOperationDeserializer().deserialize(context, response(200, """{"accessToken":"tok-123","expiresIn":3600}"""))
    println("RefreshToken 200: accessToken=${token.accessToken} expiresIn=${token.expiresIn}")
    printError("RefreshToken", RefreshTokenOperationDeserializer(), context, 401, """{"message":"token expired"}""")

    // An and-node over two leaf predicates; the outer builder sets no field, operator or operand
    // of its own.
    val predicate = Predicate.Builder().apply {
        and = listOf(
            Predicate.Builder().apply { field = "age"; operator = "gt"; operand = "18" }.build(),
            Predicate.Builder().apply { field = "city"; operator = "eq"; operand = "Oslo" }.build(),
        )
    }.build()
    println("Predicate: " + json(::serializePredicateDocument, predicate))

    val leaf = ThemeValues.Builder().apply { key = "primary"; value = ThemeValue.Builder().apply { value = "#336699" }.build() }.build()
    // colors has no string value of its own, only the leaf child, giving a two-level tree.
    val colors = ThemeValues.Builder().apply { key = "colors"; value = ThemeValue.Builder().apply { children = listOf(leaf) }.build() }.build()
    val written = json(::serializeThemeValuesDocument, colors)
    println("ThemeValues: $written")
    val read = deserializeThemeValuesDocument(JsonDeserializer(written.encodeToByteArray()))
    // single() throws unless exactly one child was read back, and each !! throws if that level
    // came back null.
    val child = read.value!!.children!!.single()
    println("ThemeValues read back: key=${read.key} child key=${child.key} child value=${child.value!!.value}")
}

/**
 * Prints only when a ServiceException is thrown; a normal return prints nothing, and any other
 * exception escapes to main.
 */
private suspend fun printError(job: String, reader: HttpDeserialize<*>, context: ExecutionContext, status: Int, body: String) {
    try {
        reader.deserialize(context, response(status, body))
    } catch (e: ServiceException) {
        println("$job $status: ServiceException statusCode=${e.statusCode} message=${e.message}")
    }
}
