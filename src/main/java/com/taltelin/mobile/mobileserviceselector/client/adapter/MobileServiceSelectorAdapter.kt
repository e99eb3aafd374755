package com.taltelin.mobile.mobileserviceselector.client.adapter

import android.content.Context
import android.net.Uri
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver
import com.taltelin.mobile.mobileserviceselector.client.FeatureContract
import com.taltelin.mobile.mobileserviceselector.client.MobileServiceSelectorProviderContract
import com.taltelin.mobile.mobileserviceselector.client.dto.Environment
import com.taltelin.mobile.mobileserviceselector.client.dto.ProductionEnvironment
import com.taltelin.mobile.util.log.Log
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject

/**
 * Adapter class for the Mobile Service Selector
 */
class MobileServiceSelectorAdapter @Inject constructor(
    private val context: Context,
    private val resolver: EnvironmentResolver
) {

    /**
     * Non-injected entry point that builds its own resolver from the same context.
     */
    constructor(context: Context) : this(context, EnvironmentResolver(context))

    companion object {
        private val LOG_TAG = MobileServiceSelectorAdapter::class.java.simpleName
    }

    /**
     * Determines if the Mobile Service Selector is installed on the device
     * @return true if it is installed, false if not
     */
    private val mobileSelectorInstalled by lazy {
        try {
            // A launchable package is treated as installed. Any failure in the lookup counts as
            // not installed.
            context.packageManager.getLaunchIntentForPackage("com.taltelin.mobile.mobileserviceselector") != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Attempts to determine what environment has been selected by
     * the developer. If any error occurs, then it attempts to return the
     * [ProductionEnvironment].
     * @return The result of [getSelectedEnvironment], if any error occurs
     * or the production environment is selected the result of [ProductionEnvironment.get].
     */
    val selectedEnvironment: Environment get() {
        return if (mobileSelectorInstalled) {
            try {
                // A selected environment named "Production" is swapped for
                // ProductionEnvironment.get(), so the canonical production values win over the
                // stored ones.
                resolver.getSelectedEnvironment()?.takeIf {
                    it.name != "Production"
                } ?: ProductionEnvironment.get()
            } catch (e: Exception) {
                Log.e(
                    LOG_TAG,
                    "Failed to read the environment from the content resolver",
                    e
                )
                ProductionEnvironment.get()
            }
        } else {
            ProductionEnvironment.get()
        }
    }

    /**
     * Retrieves a list of features that are currently enabled
     * in the mobile service selector
     */
    fun getEnabledFeatures(): List<String> {
        if (!mobileSelectorInstalled) {
            return listOf()
        }

        // A null cursor is turned into an exception so that it goes through the same logging and
        // empty-list fallback as other failures.
        return try {
            val cursor = context.contentResolver.query(
                FeatureContract.FEATURES_ROOT_URI,
                arrayOf(
                    "name"
                ),
                "selected = 1",
                null,
                null
            ) ?: throw IllegalStateException(
                "Failed to get the enabled features from the mobile service selector"
            )
            cursor.use {
                mutableListOf<String>().apply {
                    // moveToNext starts before the first row, so an empty cursor gives an empty
                    // list.
                    while (it.moveToNext()) {
                        add(it.getString(0))
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(
                LOG_TAG,
                "Failed to get the enabled features from the mobile service selector",
                e
            )
            return listOf()
        }
    }

    /**
     * Returns a stub data asset by its name
     * @param name The name of the stub data asset
     * @return InputStream of the data from the asset
     */
    fun getStubDataByName(name: String): InputStream? {
        return if (mobileSelectorInstalled) {
            try {
                val pathUri = Uri.withAppendedPath(MobileServiceSelectorProviderContract.STUB_DATA_BY_NAME_URI, name)
                // The name is appended as a single encoded path segment of the stub data URI.
                context.contentResolver.openInputStream(pathUri)
            } catch (e: FileNotFoundException) {
                Log.e(LOG_TAG, "Could not find stub data.", e)
                null
            }
        } else {
            // Without the selector no stub data is ever served. The caller owns and must close any
            // stream returned.
            null
        }
    }
}
