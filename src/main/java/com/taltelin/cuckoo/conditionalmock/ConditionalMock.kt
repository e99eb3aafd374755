package com.taltelin.cuckoo.conditionalmock

import com.taltelin.cuckoo.Cuckoo
import com.squareup.moshi.JsonClass

/**
 * This holds information needed to describe a mock that validates against an expected path and query and returns a predefined response from a file path.
 *
 * @param id A unique id for this conditional mock.
 * @param responseCode The response code for the mock response.
 * @param expectedPathAndQuery This is the expectedPathAndQuery when searching for which mock to use. This must match the path of the request. Only set the part after the host name i.e. https://api.google.com/maps/search = /maps/search?a=1234&b=5678.
 * @param filePath The file path of the Json data returned as the mock response.
 * @param description The [com.taltelin.cuckoo.conditionalmock.ConditionalMock] name
 */
@JsonClass(generateAdapter = true)
data class ConditionalMock(
    val id: String,
    override val responseCode: Int,
    override val expectedPathAndQuery: String,
    override val filePath: String,
    val description: String = ""
) : Cuckoo.Mock
