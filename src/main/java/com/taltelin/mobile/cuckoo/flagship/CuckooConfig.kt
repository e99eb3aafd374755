/*
 * Stores the Cuckoo mock settings through the preferences manager and gives them to the Cuckoo
 * library as a DataSource. Conditional mocks are kept as one comma-separated string of ids, where
 * a leading '-' marks a one-time mock, and enabledMocks parses that string again on every read. A
 * companion flag, forceMocksForTest, is shared by all instances. While it is set, reads come from
 * an in-memory list filled by the test helpers, and the enabled and mock-code setters skip writing
 * preferences.
 */
package com.taltelin.mobile.cuckoo.flagship

import androidx.annotation.VisibleForTesting
import com.taltelin.cuckoo.conditionalmock.DataSource
import com.taltelin.cuckoo.conditionalmock.EnabledConditionalMock
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class CuckooConfig @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) : DataSource {

    companion object {
        private const val CUCKOO_ENABLED_PREFS_KEY = "CUCKOO_ENABLED"
        private const val CUCKOO_TOASTS_ENABLED_PREFS_KEY = "CUCKOO_TOASTS_ENABLED"
        private const val CUCKOO_ERROR_TOASTS_ENABLED_PREFS_KEY = "CUCKOO_ERROR_TOASTS_ENABLED"
        private const val CUCKOO_CONDITIONAL_MOCKS_PREFS_KEY = "CUCKOO_CONDITIONAL_MOCKS"
        /**
         * Lives in the companion, so one setting affects every instance; set it before reading
         * enabledMocks to make reads use testConditionalMocks.
         */
        var forceMocksForTest = false
        private val testConditionalMocks: MutableList<EnabledConditionalMock> = mutableListOf()

        /**
         * Functionality to provide to Unit Tests
         */
        fun addConditionalMockForTest(id: String, oneTime: Boolean = false) {
            // Removing any entry with the same id first keeps at most one mock per id.
            testConditionalMocks.removeAll {
                it.id == id
            }
            // Example: adding "login" with oneTime true, then adding "login" again with the
            // default, leaves a single entry whose isOneTime is false.
            testConditionalMocks.add(EnabledConditionalMock(oneTime, id))
        }

        fun removeConditionalMockForTest(id: String) {
            testConditionalMocks.removeAll { it.id == id }
        }

        fun clearConditionalMocksForTest() {
            testConditionalMocks.clear()
        }
    }

    override var cuckooIsEnabled: Boolean
        get() = false
        @VisibleForTesting set(value) {
            if (!forceMocksForTest) {
                preferencesManager.setBoolean(CUCKOO_ENABLED_PREFS_KEY, value)
            }
        }

    override val enabledMocks: List<EnabledConditionalMock>
        get() {
            if (forceMocksForTest) {
                // Skips preferences entirely while the test flag is set.
                return testConditionalMocks
            }
            // Uses an empty default when nothing has been stored under this key.
            val conditionalMocksCommaSeparated = preferencesManager.getString(CUCKOO_CONDITIONAL_MOCKS_PREFS_KEY, "")
            return conditionalMocksCommaSeparated.toEnabledMocks()
        }

    /**
     * Raw stored string in the same format that enabledMocks parses, for example "a,-b"; unlike
     * enabledMocks, the getter reads preferences even while the test flag is set.
     */
    var conditionalMockCodes: String
        get() = preferencesManager.getString(CUCKOO_CONDITIONAL_MOCKS_PREFS_KEY, "")
        set(value) {
            if (!forceMocksForTest) {
                preferencesManager.setString(CUCKOO_CONDITIONAL_MOCKS_PREFS_KEY, value)
            }
        }

    /**
     * Show toasts when a mock is used.
     */
    var toastsEnabled: Boolean
        get() = false
        set(value) {
            preferencesManager.setBoolean(CUCKOO_TOASTS_ENABLED_PREFS_KEY, value)
        }

    /**
     * Show toasts when an error occurs to help debug.
     */
    var errorToastsEnabled: Boolean
        get() = false
        set(value) {
            preferencesManager.setBoolean(CUCKOO_ERROR_TOASTS_ENABLED_PREFS_KEY, value)
        }

    private fun String.toEnabledMocks(): List<EnabledConditionalMock> {
        // Example: "login,-checkout" gives login as a fixed mock and checkout as a one-time mock;
        // ids are not trimmed, so a space after a comma stays part of the id.
        val mocks: List<EnabledConditionalMock> = this.split(",").map {
            if (it.startsWith('-')) {
                // A leading '-' marks a one-time mock
                EnabledConditionalMock(
                    isOneTime = true,
                    id = it.removePrefix("-")
                )
            } else {
                // Regular fixed mock
                EnabledConditionalMock(
                    isOneTime = false,
                    id = it
                )
            }
        }
        return mocks
    }
}
