package com.taltelin.cuckoo

import android.content.Context
import com.taltelin.cuckoo.conditionalmock.ConditionalMock
import com.taltelin.cuckoo.conditionalmock.ConditionalMockGroup
import com.taltelin.cuckoo.configuration.ConfigurationLoader
import com.taltelin.cuckoo.repathmock.RepathMock
import kotlinx.coroutines.flow.Flow

/**
 * The base interface for Cuckoo loading and reading configurations.
 */
interface Cuckoo {

    /**
     * Configuration of all the mocks loaded into Cuckoo.
     */
    interface Configuration {
        /**
         * Map url paths to mocked [RepathMock]s.
         */
        val repathMocks: Map<String, RepathMock>

        /**
         * Map url paths to mocked [ConditionalMock]s.
         */
        val conditionalMocks: Map<String, ConditionalMock>

        /**
         * List of [ConditionalMockGroup].
         *
         * Mock groups are a collection of multiple responses tested by providing url information
         * to the before responding. Use cases for mock group include query parameter testing,
         * location based testing, repeating a call 5xx and then providing a 200.
         */
        val conditionalMockGroups: List<ConditionalMockGroup>

        /**
         * Loads the Cuckoo [Configuration].
         */
        interface Loader {

            /**
             * Flow of loading [Event]s for debugging purposes.
             */
            val events: Flow<Event>

            /**
             * Load the mocked configuration.
             */
            fun load(): Configuration

            // The loader lists asset directories and reads asset files through the given Context.
            companion object {

                /**
                 * Create a [Loader] for a [Context].
                 */
                fun build(context: Context): Loader =
                    ConfigurationLoader(
                        { directoryPath: String ->
                            context.assets.list(directoryPath)?.toSet() ?: emptySet()
                        },
                        Cuckoo.defaultReadAssetAsJson(context)
                    )
            }
        }
    }

    /**
     * Every directory name here is relative to the assets root and combined with cuckooRootDir.
     */
    companion object {
        /**
         * Private and unused in this file.
         */
        private const val responseDir = "mock-responses"
        private const val configDir = "mock-configuration"

        /**
         * All mocking configuration is rooted in the cuckoo directory, including filename patter [cuckooRootDir]/[repathConfigDir]/examplePlusExtension.json".
         */
        const val cuckooRootDir = "cuckoo"

        /**
         * Directory for storing responses for repath mocks. Filename patter [cuckooRootDir]/[repathResponseDir]/examplePlusExtension.json".
         */
        const val repathResponseDir = "repath-mock-responses"

        /**
         * Directory os repaths mock configurations. Filename patter [cuckooRootDir]/[repathConfigDir]/examplePlusExtension.json".
         */
        const val repathConfigDir = "repath-mock-configuration"

        /**
         * Direct for storing responses for automatic mocks.
         */
        const val automaticResponseDir = "automatic-mock-responses"

        /**
         * Direct for storing responses for conditional mocks.
         */
        const val conditionalResponseDir = "conditional-mock-responses"

        /**
         * Directory os conditional and mock group mock configurations. Filename patter [cuckooRootDir]/[conditionalConfigDir]/examplePlusExtension.json".
         */
        const val conditionalConfigDir = "conditional-mock-configuration"

        /**
         *  Tag used for logging.
         */
        const val TAG = "Cuckoo"

        /**
         * Reads an asset file as UTF-8 text.
         */
        internal fun defaultReadAssetAsJson(context: Context): (String) -> String = { filePath: String ->
            context.assets.open(filePath).bufferedReader().use { it.readText() }
        }
    }

    /**
     *  Events when loading mocks configurations. Used for debugging.
     */
    sealed class Event {
        /**
         * Event that a mock has been found.
         *
         * @param forUrl The path the loaded mock filed under.
         * @property mock The mock configuration loaded.
         */
        data class MockFound<T : Mock>(val forUrl: String, val mock: T) : Event()
        /**
         * Mock file unable to be loaded or decoded.
         *
         * @param message Message regarding the error.
         */
        data class Error(val message: String) : Event()
    }

    /**
     * Mock configurations.
     */
    interface Mock {
        /**
         * Asset path of the response body, relative to the asset root, as read by the readJson
         * function.
         */
        val filePath: String
        /**
         * HTTP status code returned with the mocked body, for example 500 on the early calls and
         * 200 afterwards in a mock group.
         */
        val responseCode: Int
        /**
         * Path and query the incoming request must match for this mock to apply.
         */
        val expectedPathAndQuery: String
    }
}
