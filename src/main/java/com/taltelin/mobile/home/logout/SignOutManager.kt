/*
 * Clears user-specific state when the user signs out, in either a suspending or a plain blocking
 * form. Both paths run the same order: stop scheduled cart sync, reset stored user values, remove
 * all shopping lists, remove the account and notify telemetry and onboarding, then refresh
 * coupons. The coupon refresh runs only when the PSC coupons bootstrap feature is enabled and the
 * network is connected, and any Throwable it raises is swallowed. The suspending path moves the
 * account step onto Dispatchers.IO; the synchronous path calls the Synchronously and Blocking
 * variants directly on the calling thread.
 */
package com.taltelin.mobile.home.logout

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.crashlytics.LAFChangeEvent
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.shoppinglist.action.ShoppingListReset
import com.taltelin.mobile.singlesignon.auth.AccountManagerInteractor
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import com.taltelin.telemetry.Telemeter

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A common class to manage resetting relevant fields when the user signs out.
 */

@Reusable
public class SignOutManager @Inject internal constructor(
    private val signOutPreferencesManager: SignOutPreferencesManager,
    private val couponRepository: CouponRepository,
    private val accountManagerInteractor: AccountManagerInteractor,
    private val syncTimerManager: SyncTimerManager,
    private val configurationComponent: ConfigurationComponent,
    private val featureOnboarding: FeatureOnboarding,
    private val networkMonitor: NetworkMonitor,
    private val shoppingListReset: ShoppingListReset,
    private val telemeter: Telemeter
) {

    public suspend fun signOut() {
        // Cart sync is stopped first so no scheduled sync runs while the stored values are being
        // reset.
        syncTimerManager.stopCartScheduledSync()
        signOutPreferencesManager.resetStoredUserValues()
        shoppingListReset.removeAllLists()
        userHasSignedOut()
        // The feature flag is checked first, so the network check runs only when the coupons
        // feature is enabled.
        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PSC_COUPONS_FEATURE_ID) && networkMonitor.isConnected() ) {
            try {
                // Coupons are refreshed after local state is cleared, so the refresh sees the
                // signed-out state.
                couponRepository.refreshCoupons()
            } catch (throwable: Throwable) {
                // coupon refresh failures are ignored
            }
        }
    }

    /**
     * Same steps as signOut, each through its synchronous counterpart, so it can be called outside
     * a coroutine.
     */
    @Suppress("TooGenericExceptionCaught")
    public fun signOutSynchronously() {
        syncTimerManager.stopCartScheduledSync()
        signOutPreferencesManager.resetStoredUserValuesSynchronously()
        shoppingListReset.removeAllListsSynchronously()
        userHasSignedOutSynchronously()
        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PSC_COUPONS_FEATURE_ID) && networkMonitor.isConnected()) {
            try {
                // Unlike the suspending path, this calls the two-argument refreshCoupons overload
                // with true and null.
                couponRepository.refreshCoupons(true, null)
            } catch (throwable: Throwable) {
                // coupon refresh failures are ignored
            }
        }
    }

    private suspend fun userHasSignedOut() {
        // Wraps the blocking account removal so the suspending caller does not run it on its own
        // dispatcher.
        withContext(Dispatchers.IO) {
            userHasSignedOutSynchronously()
        }
    }

    private fun userHasSignedOutSynchronously() {
        accountManagerInteractor.removeAccountBlocking()
        // Runs only after removeAccountBlocking returns, so if that call throws, this telemetry
        // event and the onboarding reset are both skipped.
        telemeter.record(LAFChangeEvent(LAFChangeActionData(null, null, false)))
        featureOnboarding.userSignedOut()
    }
}
