/*
 * Feeds canned JSON to the generated response readers. The two operation deserializers get
 * HttpResponses from response(), once with status 200 and once with an error status, while the
 * theme readers get raw bytes or a JsonDeserializer. The expected values show unknown keys being
 * skipped and null map entries and list elements being dropped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ReadersTest {
    /**
     * The stub ExecutionContext has no members, so sharing one instance across tests carries
     * nothing over.
     */
    private val context = ExecutionContext()

    @Test
    fun updateComponentReadsTheEntityOrThrowsTheError() = runBlocking {
        // properties nests an object and an array, and the "gone" tag is null; the expected
        // "{team=ui}" shows that entry left out of the map.
        val body = """{"appId":"app","environmentName":"dev","id":"c-1","name":"Card","componentType":"Flex","sourceId":"s",""" +
            """"schemaVersion":"1.0","properties":{"title":{"value":"x","nested":[1]}},"createdAt":"2026-01-02T03:04:05Z",""" +
            """"modifiedAt":"2026-02-03T04:05:06Z","tags":{"team":"ui","gone":null}}"""
        val entity = UpdateComponentOperationDeserializer().deserialize(context, response(200, body)).entity!!
        assertEquals(
            listOf("app", "dev", "c-1", "Card", "Flex", "s", "1.0", "2026-01-02T03:04:05Z", "2026-02-03T04:05:06Z", "{team=ui}"),
            listOf(entity.appId, entity.environmentName, entity.id, entity.name, entity.componentType, entity.sourceId,
                entity.schemaVersion, "${entity.createdAt}", "${entity.modifiedAt}", "${entity.tags}"),
        )

        // An error status must throw rather than return; the exception keeps the status and
        // carries the raw body text as its message.
        val error = assertFailsWith<ServiceException> {
            UpdateComponentOperationDeserializer().deserialize(context, response(404, """{"message":"no such component"}"""))
        }
        assertEquals(404, error.statusCode)
        assertEquals("""{"message":"no such component"}""", error.message)
    }

    @Test
    fun refreshTokenReadsTheTokenOrThrowsTheError() = runBlocking {
        // The unknown "other" object comes first and must be skipped whole before accessToken and
        // expiresIn are read.
        val token = RefreshTokenOperationDeserializer().deserialize(context, response(200, """{"other":{"a":1},"accessToken":"tok","expiresIn":3600}"""))
        assertEquals("tok", token.accessToken)
        assertEquals(3600, token.expiresIn)

        val error = assertFailsWith<ServiceException> { RefreshTokenOperationDeserializer().deserialize(context, response(500, "")) }
        assertEquals(500, error.statusCode)
    }

    /**
     * Shared by both theme tests: nulls sit first in values and last in overrides, and "unknown"
     * nests a null inside an array of objects.
     */
    private val theme = """{"appId":"app","environmentName":"dev","id":"t-1","name":"Dark","createdAt":"2026-01-02T03:04:05Z",""" +
        """"modifiedAt":"2026-02-03T04:05:06Z","unknown":{"deep":[{"x":null}]},"overrides":[{"key":"o"},null],""" +
        """"values":[null,{"key":"v","value":{"value":"1"}}],"tags":{"team":"ui","gone":null}}"""

    @Test
    fun themePayloadReadsEveryFieldAndDropsNulls() {
        val read = deserializeThemePayload(theme.encodeToByteArray())
        assertEquals(
            listOf("app", "dev", "t-1", "Dark", "2026-01-02T03:04:05Z", "2026-02-03T04:05:06Z", "{team=ui}"),
            listOf(read.appId, read.environmentName, read.id, read.name, "${read.createdAt}", "${read.modifiedAt}", "${read.tags}"),
        )
        assertEquals(listOf("o"), read.overrides!!.map { it.key })
        assertEquals("1", read.values!!.single().value!!.value)
    }

    @Test
    fun themeSummaryKeepsOnlyItsFourFields() {
        // The summary reader gets the full theme document and must skip every key beyond its four
        // without failing.
        val summary = deserializeThemeSummaryDocument(JsonDeserializer(theme.encodeToByteArray()))
        assertEquals(listOf("app", "dev", "t-1", "Dark"), listOf(summary.appId, summary.environmentName, summary.id, summary.name))
    }
}
