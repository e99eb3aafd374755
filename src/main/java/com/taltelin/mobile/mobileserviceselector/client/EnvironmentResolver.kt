package com.taltelin.mobile.mobileserviceselector.client

import android.content.Context
import com.taltelin.mobile.mobileserviceselector.client.dto.Environment
import com.taltelin.mobile.mobileserviceselector.client.dto.Environments
import javax.inject.Inject

/**
 * Provides a way to resolve the currently selected environment.
 */
class EnvironmentResolver @Inject constructor(private val context: Context) {

    /**
     * Resolves the currently selected environment.
     * @return The selected environment if one exists, null otherwise.
     */
    fun getSelectedEnvironment(): Environment? {
        val contentResolver = context.contentResolver

        // A null cursor, for example when no provider answers this URI, yields null instead of
        // throwing. The use block closes the cursor on every path.
        return contentResolver.query(
            Environments.selectedEnvironmentUri,
            null,
            null,
            null,
            null
        )?.use {
            // Only the first row is read. An empty cursor means no environment is selected.
            if (it.moveToFirst()) {
                val environment = Environments.fromCursor(it)
                // Options come from a second query. A missing option set becomes an empty map, so
                // callers never see null options.
                environment.copy(options = getOptionsFor(environment) ?: mapOf())
            } else {
                null
            }
        }
    }

    /**
     * Resolves all options for a given environment.
     * @param environment The environment to retrieve options for
     * @return The option key/value pairs if they exist, null otherwise.
     */
    private fun getOptionsFor(environment: Environment): Map<String, String>? {
        val contentResolver = context.contentResolver

        // The environment name is passed as selection arguments with a null selection, so the
        // provider alone decides how to filter by it.
        return contentResolver.query(
            Environments.selectedOptions,
            null,
            null,
            arrayOf(environment.name),
            null
        )?.use {
            if (it.moveToFirst()) {
                Environments.optionsFromCursor(it)
            } else {
                null
            }
        }
    }
}
