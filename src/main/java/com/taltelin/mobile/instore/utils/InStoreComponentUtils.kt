/*
 * Decides whether the in-store map should be shown, and carries an "opened from in-store" flag
 * between screens under the single IS_IN_STORE_COMPONENT key. buildGenericIntent writes the flag
 * as true into a launch Intent, and saveTo copies it into a Bundle. handleOnCreate reads it back
 * and, for in-store activities, swaps bottom navigation for a back-style toolbar. The enter and
 * exit slide animations are paired through startActivityWithTransition and handleBackPressed. A
 * separate persisted in-store state lives in InStorePreferences.
 */
package com.taltelin.mobile.instore.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.instore.R
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider
import com.taltelin.mobile.store.model.StoreId
import dagger.Reusable
import javax.inject.Inject

@Reusable
class InStoreComponentUtils @Inject constructor(
    private val inStorePreferences: InStorePreferences,
    private val configurationComponent: ConfigurationComponent,
    private val banner: TaltelinBanner,
    private val inStoreImdfEnabledStores: InStoreImdfEnabledStores
) {

    companion object {
        const val IS_IN_STORE_COMPONENT = "isInStoreComponent"
    }

    /**
     * The force-map toggle wins over everything, so the result is true even for a null storeId;
     * otherwise the banner's mapped-store list decides.
     */
    suspend fun shouldShowMap(storeId: StoreId?): Boolean {
        return if (configurationComponent.isFeatureToggleEnabled(
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_FORCE_IN_STORE_MODE_MAP
            )
        ) {
            true
        } else {
            isStoreMapped(storeId)
        }
    }

    // A store counts as mapped when it is listed for the banner and its features load successfully.
    private suspend fun isStoreMapped(storeId: StoreId?): Boolean {
        // Without a store id there is nothing to match, so no feature fetch happens.
        if (storeId == null) {
            return false
        }
        val bannerKey = banner.bannerKey
        // A store matches only when division and store both equal, and the first match wins. With
        // no match, let yields null and "null is Success" is false; any non-Success result is
        // false too.
        return inStoreImdfEnabledStores.getMappedLocationsByBanner(bannerKey)
            .firstOrNull {
                it.division == storeId.division && it.store == storeId.store
            }
            ?.let {
                inStoreImdfEnabledStores.fetchStoreFeatures(it.version)
            } is PolygonGeofenceProvider.ImdfResults.Success
    }

    private fun loadFromIntent(intent: Intent?): Boolean {
        // Both a null intent and an absent extra give false.
        return intent?.getBooleanExtra(IS_IN_STORE_COMPONENT, false) ?: false
    }

    fun loadFromSavedInstanceState(savedInstantState: Bundle?): Boolean {
        return savedInstantState?.getBoolean(IS_IN_STORE_COMPONENT, false) ?: false
    }

    /**
     * When bundle is null nothing is written and the result is null instead of Unit.
     */
    fun saveTo(isFromInStore: Boolean, bundle: Bundle?): Unit? {
        return bundle?.putBoolean(IS_IN_STORE_COMPONENT, isFromInStore)
    }

    /**
     * reified is what makes T::class.java available; the flag is always true, so the target's
     * handleOnCreate treats it as an in-store launch.
     */
    inline fun <reified T : Activity> buildGenericIntent(context: Context): Intent {
        return Intent(context, T::class.java)
            .apply {
                putExtra(IS_IN_STORE_COMPONENT, true)
            }
    }

    fun startActivityWithTransition(
        activity: Activity,
        intent: Intent
    ) {
        activity.startActivity(intent)
        // Called right after startActivity so the slide-up applies to this launch;
        // handleBackPressed plays the matching slide-down.
        activity.overridePendingTransition(R.anim.instore_slide_up, R.anim.hold)
    }

    fun handleBackPressed(isFromInStore: Boolean, activity: AppCompatActivity) {
        if (isFromInStore) {
            activity.overridePendingTransition(R.anim.hold, R.anim.instore_slide_down)
        }
    }

    @JvmOverloads
    fun handleOnCreate(
        activity: AppCompatActivity,
        savedInstanceState: Bundle? = null,
        toolbarId: Int = R.id.toolbar
    ) {
        // Saved state takes priority: a non-null bundle yields a non-null Boolean, so the intent
        // is read only when savedInstanceState is null, e.g. after recreation a stored false
        // overrides an intent true.
        val isFromInStore = savedInstanceState?.let {
            loadFromSavedInstanceState(it)
        } ?: loadFromIntent(activity.intent)

        // Needs both the flag and an InStoreActivity; missing views are skipped by the safe calls.
        if (isFromInStore && activity is InStoreActivity) {
            activity.findViewById<Toolbar>(toolbarId)?.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            activity.findViewById<View?>(R.id.main_bottom_nav)?.visibility = View.GONE
            activity.findViewById<View?>(R.id.bottom_nav_fragment)?.visibility = View.GONE

            if (activity is InStoreMenuActivity) {
                // Only the menu subtype has a drawer icon to replace.
                activity.replaceDrawerIconWithBackButton()
            }
        }
    }

    fun isInStoreActive(): Boolean = inStorePreferences.isInStore

    fun setInStoreActive(value: Boolean) =
        inStorePreferences.run { isInStore = value }
}
