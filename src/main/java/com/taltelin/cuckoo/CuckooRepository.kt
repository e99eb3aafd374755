/*
 * Resolves a request URL to a canned mock response, but only while the data source has mocking
 * enabled. Lookup tries enabled conditional mocks first, then repath mocks from the configuration,
 * and finally an automatic mock named after the URL path. The chosen JSON file under "cuckoo/" is
 * read through readJson and its templates are resolved. One-time conditional mocks are tracked in
 * a shared list, and resetOneTimeMocks clears that list. Template errors are emitted as events
 * merged with the loader's events, while lookup or read failures yield null.
 */
package com.taltelin.cuckoo

import com.taltelin.cuckoo.conditionalmock.ConditionalMock
import com.taltelin.cuckoo.conditionalmock.DataSource
import com.taltelin.cuckoo.conditionalmock.EnabledConditionalMock
import com.taltelin.cuckoo.repathmock.RepathMock
import com.taltelin.cuckoo.templates.DateTemplate
import com.taltelin.cuckoo.templates.TemplateResolver
import io.ktor.http.Parameters
import io.ktor.http.Url
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

abstract class CuckooRepository(
    configurationLoader: Cuckoo.Configuration.Loader,
    private val dataSource: DataSource,
    private val readJson: (String) -> String,
) {
    /**
     * Ids of one-time conditional mocks already served; every access synchronizes on this list
     * itself.
     */
    private val fulfilledOneTimeMocks = mutableListOf<String>()

    /**
     * There is no replay and ten buffered slots drop the oldest event, so tryEmit does not fail
     * when collectors lag or are absent.
     */
    private val _events = MutableSharedFlow<Cuckoo.Event>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: Flow<Cuckoo.Event> = merge(_events, configurationLoader.events)
    /**
     * The loader runs once, on first access, usually the first lookup.
     */
    val configuration by lazy {
        configurationLoader.load()
    }
    private val resolver = TemplateResolver().apply {
        register(DateTemplate())
    }

    fun findMockResponse(url: String): MockResponse? {
        if (!dataSource.cuckooIsEnabled) {
            return null
        }
        val mock = getMockJson(url)
        if (mock != null) {
            // If template resolution fails, an Error event is emitted and null is returned instead
            // of the raw JSON.
            val json = kotlin.runCatching { resolver.replaceTemplates(mock.json) }
            json.exceptionOrNull()?.let {
                _events.tryEmit(
                    Cuckoo.Event.Error(it.message ?: "Cuckoo - Unknown error: $it")
                )
            }
            if (json.exceptionOrNull() == null) {
                _events.tryEmit(Cuckoo.Event.MockFound(url, mock.mock))
                return MockResponse(mock.mock.responseCode, json.getOrThrow())
            }
        }
        return null
    }

    fun resetOneTimeMocks() {
        synchronized(fulfilledOneTimeMocks) { fulfilledOneTimeMocks.clear() }
    }

    private fun deconstructUrl(url: String): Pair<String, Parameters> {
        val processed = Url(url)
        return Pair(processed.encodedPath, processed.parameters)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getMockJson(url: String): LookupResult? =
        try {
            // Each candidate is paired with its file path under a folder for its kind, and the
            // first non-null candidate wins.
            val conditionalMock = lookupAsConditionalMock(configuration, url)
                ?.let { it to "conditional-mock-responses/${it.filePath}" }
            val repathMock = conditionalMock ?: lookupAsRepathMock(configuration, url)
                ?.let { it to "repath-mock-responses/${it.filePath}" }
            val (mock, jsonFilePath) = repathMock ?: run {
                val endpoint = deconstructUrl(url).first.removePrefix("/")
                object : Cuckoo.Mock {
                    override val expectedPathAndQuery = endpoint
                    override val filePath = endpoint
                    override val responseCode = 200
                } to "automatic-mock-responses/$endpoint"
            }
            val json = kotlin.runCatching { readJson("cuckoo/$jsonFilePath.json") }
                .onFailure {
                    // Undoes the fulfilled mark set during lookup, so a one-time mock whose file
                    // can't be read stays available.
                    conditionalMock?.let { (matched, _) ->
                        synchronized(fulfilledOneTimeMocks) { fulfilledOneTimeMocks.remove(matched.id) }
                    }
                }
                .getOrThrow()
            LookupResult(mock, json)
        } catch (e: Throwable) {
            null
        }

    private fun lookupAsConditionalMock(
        configuration: Cuckoo.Configuration,
        url: String,
    ): ConditionalMock? =
        kotlin.runCatching { synchronized(fulfilledOneTimeMocks) {
            // Set when any enabled mock is one-time; the matched mock is then recorded as fulfilled
            var hasOneTimeMock = false
            // Keeps mocks that are not one-time, plus one-time mocks not yet fulfilled.
            val enabledConditionalMocks =
                dataSource
                    .enabledMocks
                    .filter { conditionalMock ->
                        if (conditionalMock.isOneTime) {
                            hasOneTimeMock = true
                        }
                        conditionalMock.isOneTime.not() || (
                            fulfilledOneTimeMocks.contains(conditionalMock.id)
                                .not()
                            )
                    }
            // Ids with no configuration entry are dropped, and the first matching mock in
            // enabledMocks order wins.
            val conditionalMocks = enabledConditionalMocks
                .mapNotNull { configuration.conditionalMocks[it.id] }
            conditionalMocks
                .firstOrNull { conditionalMock ->
                    doesRequestMatchMock(url, conditionalMock.expectedPathAndQuery)
                }?.also { conditionalMock ->
                    if (hasOneTimeMock) {
                        fulfilledOneTimeMocks.add(conditionalMock.id)
                    }
                }
        } }.getOrNull()

    private fun lookupAsRepathMock(
        configuration: Cuckoo.Configuration,
        url: String
    ): RepathMock? =
        kotlin.runCatching {
            // Takes the first matching key in the map's iteration order; first() throws when
            // nothing matches, which runCatching turns into null.
            configuration
                .repathMocks
                .filter { doesRequestMatchMock(url, it.key) }
                .map { it.value }
                .first()
        }.getOrNull()

    private fun doesRequestMatchMock(requestUrl: String, mockUrl: String): Boolean {
        val requestUrlParts = deconstructUrl(requestUrl)
        val requestPath = requestUrlParts.first
        val requestQueryParameters = requestUrlParts.second

        if (mockUrl.contains("*")) {
            // Partial URL was passed
            val mockPartial = deconstructUrl(mockUrl.substringBefore("*"))
            val mockPathPartial = mockPartial.first
            val mockQueryParametersPartial = mockPartial.second

            if (requestPath.contains(mockPathPartial)) {
                if (requestQueryParameters.entries()
                        .containsAll(mockQueryParametersPartial.entries())
                ) {
                    return true
                }
            }
        } else {
            // Full URL was passed
            val mockUrlParts = deconstructUrl(mockUrl)
            val mockPath = mockUrlParts.first
            val mockQueryParameters = mockUrlParts.second

            // The path is compared ignoring case, but the query parameters must be exactly equal.
            if (requestPath.equals(mockPath, true) &&
                requestQueryParameters == mockQueryParameters
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Pairs the chosen mock with its raw JSON, before template resolution.
     */
    private data class LookupResult(val mock: Cuckoo.Mock, val json: String)
}
