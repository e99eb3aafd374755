/*
 * Keeps bootstrap features in a content provider at the BootstrapFeaturesContract bootstrap URI.
 * Each public member first checks that the service selector package is installed; if it is not,
 * writes and observe do nothing and reads return an empty set. Queries turn rows into features
 * through CursorIterable, and a null cursor throws IllegalStateException.
 */
package com.taltelin.mobile.mobileserviceselector.client

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.HandlerThread

import com.taltelin.mobile.ConfigurationFeatureMapper
import com.taltelin.mobile.mobileserviceselector.client.dto.BootstrapFeaturesContract
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.mobileserviceselector.client.reader.ConfigurationFeatureCursorReader
import com.taltelin.mobile.provider.util.CursorIterable

import javax.inject.Inject

class ContentResolverBootstrapFeatureRepository @Inject constructor(
    private val context: Context
) : BootstrapFeatureRepository {
    /**
     * Its looper runs observer callbacks off the main thread; it is started in observe.
     */
    private val handlerThread = HandlerThread("BootstrapObserverThread")

    /**
     * Replaces the stored set: it snapshots the rows, inserts every given feature, then deletes
     * keys that are absent from the list.
     */
    override fun putBootstrapFeatures(features: List<ConfigurationFeature>) {
        if (isServiceSelectorInstalled()) {

            val contentResolver = context.contentResolver
            // Read before writing so the diff sees the rows that were present before this call.
            val currentBootstrapFeatures = contentResolver.query(
                BootstrapFeaturesContract.bootstrap,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                CursorIterable(cursor, ConfigurationFeatureCursorReader()).toSet()
            } ?: throw IllegalStateException("Content resolver returned a null cursor")
            contentResolver.bulkInsert(
                BootstrapFeaturesContract.bootstrap,
                features.map { feature ->
                    ConfigurationFeatureMapper.toContentValues(feature)
                }.toTypedArray()
            )

            // Example: stored keys a, b, c and new keys a, c give [b], so the delete binds b to
            // name IN (?).
            val deletedFeatures = currentBootstrapFeatures.filter { currentFeature ->
                features.none { feature ->
                    feature.configurationKey == currentFeature.configurationKey
                }
            }.map { feature -> feature.configurationKey }
                .toTypedArray()

            // Skipped when empty, as an empty IN () list is not valid SQL.
            if (deletedFeatures.isNotEmpty()) {
                // One placeholder per key, so the argument count matches the placeholders.
                context.contentResolver.delete(
                    BootstrapFeaturesContract.bootstrap,
                    "name IN (" + deletedFeatures.joinToString(",") { "?" } + ")",
                    deletedFeatures
                )
            }
        }
    }

    /**
     * Only inserts, so stored rows that are missing from the list remain.
     */
    override fun updateBootstrapFeatures(features: List<ConfigurationFeature>) {
        if (isServiceSelectorInstalled()) {
            context.contentResolver.bulkInsert(
                BootstrapFeaturesContract.bootstrap,
                features.map { configurationFeature ->
                    ConfigurationFeatureMapper.toContentValues(configurationFeature)
                }.toTypedArray()
            )
        }
    }

    /**
     * Call at most once per instance, since a HandlerThread starts only once and a second start
     * throws IllegalThreadStateException.
     */
    override fun observe(context: Context, onChange: () -> Unit) {
        if (isServiceSelectorInstalled()) {
            handlerThread.start()

            // With notifyForDescendants set to true, changes under child URIs also fire onChange
            // on handlerThread.
            context.contentResolver
                .registerContentObserver(
                    BootstrapFeaturesContract.bootstrap,
                    true,
                    object : ContentObserver(Handler(handlerThread.looper)) {
                        override fun onChange(selfChange: Boolean) {
                            super.onChange(selfChange)
                            onChange()
                        }
                    }
                )
        }
    }

    /**
     * Queries the provider on every read, and nothing is cached.
     */
    override val bootstrapFeatures: Set<ConfigurationFeature>
        get() =
            if (isServiceSelectorInstalled()) {
                context.contentResolver.query(
                    BootstrapFeaturesContract.bootstrap,
                    null,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    CursorIterable(cursor, ConfigurationFeatureCursorReader()).toSet()
                } ?: throw IllegalStateException("Content resolver returned a null cursor")
            } else {
                emptySet()
            }

    /**
     * Scans all installed packages on every call and matches the package name exactly.
     */
    private fun isServiceSelectorInstalled(): Boolean {
        return context.packageManager.getInstalledPackages(0).any {
            it.packageName == "com.taltelin.mobile.mobileserviceselector"
        }
    }
}
