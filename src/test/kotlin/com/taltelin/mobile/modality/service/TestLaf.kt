/*
 * Assembles the LAF selectors and LAFServiceManager for tests. The given preferences feed
 * LAFCommons, which in turn feeds the prefs parser, the object parser, the selectors and the
 * manager. The manager also gets a ModalityApi created from the given retrofit, a setter whose
 * change interactor starts with an empty set of actions, and Dispatchers.IO. The public fields let
 * a test reach the selectors, the manager or its helpers.
 */
package com.taltelin.mobile.modality.service

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.LAFChangedActionInteractor
import com.taltelin.mobile.modality.api.ModalityApi
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LAFSetter
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.modality.utils.ModalityConverter
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** The app's LAF (modality) selectors and service over [preferences], asking [retrofit]'s server, with every toggle off. */
class TestLaf(context: Context, preferences: TaltelinPreferencesManager, banner: TaltelinBanner, retrofit: Retrofit) {
    /**
     * A real analytics logger and network monitor built from the context; they are public so a
     * test can reach them.
     */
    val firebaseLogger = FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(context), ConfigurationClient())
    val networkMonitor = NetworkMonitor(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    private val commons = LAFCommons(preferences)
    private val prefsParser = ModalityPrefsParser(commons)
    /**
     * NoToggles makes every toggle the selectors read come back disabled with null data.
     */
    val selectors = LAFSelectors(prefsParser, LafObjectParser(prefsParser, commons), commons, banner, NoToggles)
    val manager = LAFServiceManager(
        retrofit.create(ModalityApi::class.java), selectors,
        LAFSetter(preferences, commons, LAFChangedActionInteractor(mutableSetOf())), commons, ModalityConverter(),
        preferences, firebaseLogger, networkMonitor, Dispatchers.IO
    )

    object NoToggles : Toggles {
        override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
    }
}
