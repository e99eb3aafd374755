/*
 * Loads mock configuration from bundled assets by listing the entries under two asset directories
 * and parsing each entry as lenient JSON with Moshi. Repath mocks are keyed by their expected path
 * and query, and conditional mock groups are kept as a list and also flattened into a map keyed by
 * mock id. The two constructor functions supply directory listing and file reading, so the loader
 * performs no I/O itself. Repeated keys do not fail the load; they are reported as error events on
 * the events flow.
 */
package com.taltelin.cuckoo.configuration

import com.taltelin.cuckoo.Cuckoo
import com.taltelin.cuckoo.conditionalmock.ConditionalMock
import com.taltelin.cuckoo.conditionalmock.ConditionalMockGroup
import com.taltelin.cuckoo.repathmock.RepathMock
import com.taltelin.cuckoo.repathmock.RepathMockGroup
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okio.Buffer

internal class ConfigurationLoader(
    private val listAssetDirectoriesAtPath: (String) -> Set<String>,
    private val readAssetAsJson: (String) -> String,
) : Cuckoo.Configuration.Loader {

    /**
     * Replay is zero, so errors emitted while nobody is collecting are lost. A slow collector has
     * at most 10 errors buffered, after which the oldest is dropped instead of the emitter
     * suspending.
     */
    private val _events = MutableSharedFlow<Cuckoo.Event>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val events: Flow<Cuckoo.Event> = _events

    override fun load(): Cuckoo.Configuration {
        // Resolves to "cuckoo/repath-mock-configuration", and each listed name is appended to it
        // to form a full asset path.
        val repathMockConfigurationDirectory = "$assetsDirectoryName/$repathMockConfigurationDirectoryName"
        val conditionalMockConfigurationDirectory = "$assetsDirectoryName/$conditionalMockConfigurationDirectoryName"

        val repathMockFilePaths = listAssetDirectoriesAtPath(repathMockConfigurationDirectory).map {
            "$repathMockConfigurationDirectory/$it"
        }
        val conditionalMockFilePaths = listAssetDirectoriesAtPath(conditionalMockConfigurationDirectory).map {
            "$conditionalMockConfigurationDirectory/$it"
        }

        return object : Cuckoo.Configuration {
            override val repathMocks: Map<String, RepathMock> = loadRepathMocks(repathMockFilePaths)

            override val conditionalMockGroups: List<ConditionalMockGroup> = loadConditionalMockGroups(conditionalMockFilePaths)

            /**
             * Property initializers run in declaration order, so this must stay after
             * conditionalMockGroups, which it reads.
             */
            override val conditionalMocks: Map<String, ConditionalMock> = loadConditionalMocks(conditionalMockGroups)
        }
    }

    // Any failure while reading or parsing yields no repath mocks at all.
    private fun loadRepathMocks(repathPaths: List<String>): Map<String, RepathMock> = runCatching {
        // The duplicate check runs before toMap, which keeps the last pair for a repeated key, so
        // a mock from a later file overrides an earlier one with the same path and query.
        repathPaths
            .flatMap {
                // A file containing JSON null makes the non-null assertion throw, which discards
                // every file, not just that one.
                val mockFileContents = readAssetAsJson(it)
                Moshi.Builder().build()
                    .adapter(RepathMockGroup::class.java)
                    .fromJson(mockFileContents.toJsonReader(isLenient = true))!!.repathMocks.map { mock ->
                        mock.expectedPathAndQuery to mock
                    }
            }
            .also(::emitErrorsForRepeatedRepaths)
            .toMap()
    }.getOrDefault(emptyMap())

    /**
     * A repeated id is reported, and then the last mock with that id wins in the map.
     */
    private fun loadConditionalMocks(conditionalGroups: List<ConditionalMockGroup>): Map<String, ConditionalMock> = runCatching {
        conditionalGroups
            .flatMap { group -> group.conditionalMocks.map { it.id to it } }
            .also(::emitErrorsForRepeatedConditionals)
            .toMap()
    }.getOrDefault(emptyMap())

    // Any failure while reading or parsing yields no conditional mock groups at all.
    private fun loadConditionalMockGroups(conditionalPaths: List<String>): List<ConditionalMockGroup> = runCatching {
        conditionalPaths
            .map {
                val mockFileContents = readAssetAsJson(it)
                Moshi.Builder().build()
                    .adapter(ConditionalMockGroup::class.java)
                    .fromJson(mockFileContents.toJsonReader(isLenient = true))!!
            }
    }.getOrDefault(emptyList())

    private fun emitErrorsForRepeatedRepaths(mocks: List<Pair<String, RepathMock>>) {
        mocks.checkDistinctOrEmitError(
            errorFor = {
                Cuckoo.Event.Error("Cuckoo - repeated repath mock. repath defined for query: ${it.expectedPathAndQuery} redirects to ${it.filePath}")
            }
        ) { it.first }
    }

    private fun emitErrorsForRepeatedConditionals(mocks: List<Pair<String, ConditionalMock>>) {
        mocks.checkDistinctOrEmitError(
            errorFor = {
                Cuckoo.Event.Error("Cuckoo - repeated conditional mock. conditional mock defined for id: ${it.id} redirects to ${it.filePath}")
            }
        ) { it.first }
    }

    /**
     * Each member of a repeated group emits its own error. For example, two mocks with id "a"
     * produce two events, each naming its own file path.
     */
    private fun <T, K> List<Pair<String, T>>.checkDistinctOrEmitError(
        errorFor: (T) -> Cuckoo.Event.Error,
        selector: (Pair<String, T>) -> K,
    ): Map<K, List<Pair<String, T>>> = groupBy(selector).apply {
        forEach { (_, duplicates) ->
            if (duplicates.size > 1) duplicates.forEach {
                _events.tryEmit(errorFor(it.second))
            }
        }
    }

    /**
     * Lenient mode makes the reader accept input that strict JSON parsing would reject, such as
     * unquoted names.
     */
    private fun String.toJsonReader(isLenient: Boolean = false): JsonReader =
        JsonReader.of(Buffer().writeUtf8(this)).also { it.isLenient = isLenient }

    private companion object {
        const val assetsDirectoryName = "cuckoo"
        const val repathMockConfigurationDirectoryName: String = "repath-mock-configuration"
        const val conditionalMockConfigurationDirectoryName: String = "conditional-mock-configuration"
    }
}
