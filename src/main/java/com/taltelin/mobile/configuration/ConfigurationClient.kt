/*
 * Answers feature-toggle and bootstrap-feature lookups from two sources. Bootstrap features live
 * in an in-memory map keyed by configuration key. The map is filled from
 * BootstrapFeatureRepository whenever its observer calls back, and changed by initialize or
 * updateBootstrapFeatures, both of which also write to the repository. Feature toggles are never
 * cached: each lookup queries the content provider at FeatureContract.FEATURES_ROOT_URI, and only
 * if the selector package was found when the instance was set up. Deprecated static helpers look
 * the component up in a TaltelinContext and delegate to it.
 */
package com.taltelin.mobile.configuration

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.mobileserviceselector.client.BootstrapFeatureRepository
import com.taltelin.mobile.mobileserviceselector.client.FeatureContract
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.mobileserviceselector.client.dto.Feature
import com.taltelin.mobile.mobileserviceselector.client.reader.FeatureCursorReader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the Configuration/Feature Toggle values from [BootstrapFeatureRepository], as well as the MobileServiceSelector
 * if the app is installed.
 */
@Singleton
class ConfigurationClient : ConfigurationComponent {

    /**
     * Each key holds one feature, and a later write for the same key replaces the earlier one.
     */
    private val bootstrapFeatures: MutableMap<String, ConfigurationFeature> = mutableMapOf()

    private val FEATURE_READER = FeatureCursorReader()
    private lateinit var context: Context
    private lateinit var featureRepository: BootstrapFeatureRepository
    /**
     * Set only in init, so a selector installed after construction is not seen. While false, every
     * toggle lookup returns false or null without querying the provider.
     */
    private var isMobileServiceSelectorInstalled: Boolean = false

    constructor()

    @Inject
    constructor(context: Context, featureRepository: BootstrapFeatureRepository) {
        // Must be assigned before init, because init registers an observer on the repository.
        this.featureRepository = featureRepository
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        // Runs after context is set, because the check uses context.packageManager.
        isMobileServiceSelectorInstalled = determineIfMobileSelectorInstalled()
        this.featureRepository.observe(this.context) { readBootstrapFeatures() }
    }

    /**
     * Merges rather than replaces, so keys the repository no longer returns stay in the map.
     */
    @Synchronized
    private fun readBootstrapFeatures() {
        featureRepository.bootstrapFeatures.forEach {
            bootstrapFeatures[it.configurationKey] = it
        }
    }

    /**
     * Unlike updateBootstrapFeatures, this merges the list into the map, keeping existing keys
     * that are not in it, and passes the same list unchanged to the repository.
     */
    fun initialize(
        featureSetToggles: List<ConfigurationFeature>,
        bootstrapFeatures: List<ConfigurationFeature>
    ) {
        if (isMobileServiceSelectorInstalled) {
            setupFeaturesDb(
                featureSetToggles,
                FeatureContract.FEATURES_ROOT_URI,
                "name"
            )
        }
        bootstrapFeatures.forEach { this.bootstrapFeatures[it.configurationKey] = it }
        featureRepository.updateBootstrapFeatures(bootstrapFeatures)
    }

    /**
     * Worked example: toggles [a, b] with provider rows [b, c] inserts a, leaves b's row untouched
     * so its selection and value survive, and deletes c.
     */
    private fun setupFeaturesDb(
        configurationFeatures: List<ConfigurationFeature>,
        contentUri: Uri,
        columnName: String
    ) {
        val names: MutableList<String> = ArrayList()
        for (feature in configurationFeatures) {
            val cursor: Cursor? =
                context.contentResolver.query(contentUri, null, "$columnName = ? ", arrayOf(feature.configurationKey), null)
            // A null cursor is treated like an empty one, so the row is inserted.
            if (cursor == null || cursor.count == 0) {
                cursor?.close()
                // New rows carry only the key and feature type, with no selection or value.
                val newFeature = Feature(feature.configurationKey, type = feature.featureType)
                context.contentResolver.insert(contentUri, FeatureContract.toContentValues(newFeature))
            } else {
                cursor.close()
            }
            names.add(feature.configurationKey)
        }
        deleteOldKeys(contentUri, columnName, names)
    }

    /**
     * joinToString's default ", " separator yields a clause such as name NOT IN ('a', 'b').
     */
    private fun deleteOldKeys(contentUri: Uri?, columnName: String?, validKeys: List<String>) {
        // delete keys that are no longer valid
        val where: String =
            columnName + " NOT IN (" + validKeys.joinToString { "'$it'" } + ")"

        context.contentResolver.delete(contentUri, where, null)
    }

    /**
     * Replaces the in-memory bootstrap features with the given list of features.
     *
     * @param newFeatures The features to store; `null` is treated as an empty list.
     * @param builtInFeatures Used to determine the default value of features
     * that are not contained in [newFeatures].
     */
    @Synchronized
    fun updateBootstrapFeatures(
        newFeatures: List<ConfigurationFeature>?,
        builtInFeatures: List<ConfigurationFeature>
    ) {
        // Worked example: newFeatures [x] and builtInFeatures [x2 with key x, y] give a map of x
        // from newFeatures plus y from the built-ins. A null list therefore leaves only the
        // built-ins.
        val features = newFeatures ?: listOf()
        bootstrapFeatures.clear()
        features.forEach { bootstrapFeatures[it.configurationKey] = it }

        // Fall back to the built-in feature for any key that wasn't provided
        for (newfeature in builtInFeatures) {
            if (!bootstrapFeatures.containsKey(newfeature.configurationKey)) {
                bootstrapFeatures[newfeature.configurationKey] = newfeature
            }
        }

        // The map is copied into a new list before it is handed to the repository.
        featureRepository.putBootstrapFeatures(ArrayList(bootstrapFeatures.values))
        // Re-reading after the write lets the repository's stored form replace the in-memory entry
        // for every key it returns.
        featureRepository.bootstrapFeatures.forEach {
            bootstrapFeatures[it.configurationKey] = it
        }
    }

    override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    override fun onCreate(taltelinContext: TaltelinContext) {}
    override fun onLoad(taltelinContext: TaltelinContext) {}

    /**
     * Returns true only when the selector is installed, the key is non-null and non-empty, the
     * provider returns a row, and that row is selected.
     */
    override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?): Boolean {
        return if (!isMobileServiceSelectorInstalled) {
            false
        } else featureToggle?.featureToggleKey?.let { key ->
            if (key.isEmpty()) {
                false
            } else {
                val feature = queryForFeature(key)
                feature != null && feature.isSelected
            }
        } ?: false
    }

    /**
     * Returns the stored value only for a selected feature, so an unselected feature gives null,
     * the same as a missing one.
     */
    override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? {
        return if (!isMobileServiceSelectorInstalled) {
            null
        } else featureToggle?.featureToggleKey?.let { key ->
            if (key.isEmpty()) {
                null
            } else {
                queryForFeature(key)?.let { feature ->
                    if (feature.isSelected) feature.value else null
                }
            }
        }
    }

    /**
     * Returns null when the provider query itself returns null. The use block closes the cursor
     * after the first row is read.
     */
    private fun queryForFeature(featureToggle: String): Feature? {
        var feature: Feature? = null
        context.contentResolver.query(
            FeatureContract.FEATURES_ROOT_URI,
            null,
            "name = ? ",
            arrayOf(featureToggle),
            null
        )?.use {
            it.moveToFirst()
            feature = FEATURE_READER.readFromCursor(it)
        }
        return feature
    }

    /**
     * Reads only the in-memory map and never queries the provider, so it works whether or not the
     * selector is installed.
     */
    override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?): Boolean {
        bootstrapFeature?.bootstrapKey?.let { key ->
            val result = bootstrapFeatures[key]
            if (result != null && result.configurationKey == key) {
                return result.isEnabled
            }
        }
        return false
    }

    override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? {
        return getBootstrapFeatureValueFromBootstrapFeatures(bootstrapFeature?.bootstrapKey)
    }

    /**
     * Any exception from the package manager is treated as the package not being installed.
     */
    private fun determineIfMobileSelectorInstalled(): Boolean {
        return try {
            val intent =
                context.packageManager.getLaunchIntentForPackage("com.taltelin.mobile.mobileserviceselector")
            intent != null
        } catch (exception: Exception) {
            false
        }
    }

    private fun getBootstrapFeatureValueFromBootstrapFeatures(key: String?): String? {
        return key?.let {
            val result = bootstrapFeatures[it]
            // A disabled feature gives null here, the same as a key that is absent.
            if (result != null && result.configurationKey == key && result.isEnabled) {
                result.configurationValue
            } else null
        }
    }

    companion object {
        /**
         * Checks if a Feature Toggle is enabled.
         *
         * @param taltelinContext The TaltelinContext in which the configuration is stored
         * @param featureToggleKey The Key of the feature to check
         * @return `true` if the given feature is enabled.
         */
        @kotlin.Deprecated(message = "Deprecated in favor of configurationClient being in AppComponent, avoid static method calls")
        @JvmStatic
        fun isFeatureToggleEnabled(
            taltelinContext: TaltelinContext,
            featureToggleKey: ConfigurationComponent.FeatureToggleKey
        ): Boolean {
            return getConfigurationClient(taltelinContext).isFeatureToggleEnabled(featureToggleKey)
        }

        /**
         * Checks if a bootstrap feature is enabled.
         *
         * @param taltelinContext The TaltelinContext in which the configuration is stored
         * @param bootstrapKey The Key of the feature to check
         * @return `true` if the key is an existing bootstrap feature that is enabled
         */
        @kotlin.Deprecated(message = "Deprecated in favor of configurationClient being in AppComponent, avoid static method calls")
        @JvmStatic
        fun isBootstrapFeatureEnabled(
            taltelinContext: TaltelinContext,
            bootstrapKey: ConfigurationComponent.BootstrapKey
        ): Boolean {
            return getConfigurationClient(taltelinContext).isBootstrapFeatureEnabled(bootstrapKey)
        }

        /**
         * Returns whatever ConfigurationComponent the context holds, which need not be this class.
         */
        private fun getConfigurationClient(taltelinContext: TaltelinContext): ConfigurationComponent {
            return taltelinContext.getComponent(ConfigurationComponent::class.java)
        }
    }
}
