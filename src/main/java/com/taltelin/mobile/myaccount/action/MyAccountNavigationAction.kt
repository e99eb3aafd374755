/*
 * Declares the account screen's navigation, sign-out and Firebase client-id operations so screens
 * depend on this contract rather than the executor. Sign-in has two overloads: one bound to
 * MyAccountActivity that uses the older result API, and one that takes any Context plus an
 * ActivityResultLauncher.
 */
package com.taltelin.mobile.myaccount.action

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity

interface MyAccountNavigationAction {
    @Suppress("DEPRECATION")
    fun loadVerifyPhoneActivity(activity: MyAccountActivity)

    fun loadChooseYourDestinyActivity(activity: FragmentActivity)

    fun loadLoyaltyCardActivity(activity: FragmentActivity, loyaltyCardNumber: String)

    @Suppress("DEPRECATION")
    fun navigateToLoginActivity(
        activity: MyAccountActivity,
        instructionsResId: Int,
        actionBarDescription: Int
    )

    fun navigateToLoginActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        instructionsResId: Int,
        actionBarDescription: Int
    )

    fun loadWalletActivity(activity: FragmentActivity)

    fun loadCardManagementActivity(activity: FragmentActivity)

    fun getFirebaseProviderWebClientId(): String?

    fun signOutSynchronously()

    fun openFuelPointsDetailPage(context: Context?)

    fun openSavingCenterActivity(context: Context?)

    fun loadPurchaseHistory(context: Context?)

    fun loadHomePage(context: Context?)

    /**
     * Covers signing out and leaving the account screen, whereas performPostSignOutActions handles
     * only the exit that follows a sign-out.
     */
    fun signOutUser(eventName: String, activity: MyNewAccountActivity)

    @Suppress("DEPRECATION")
    fun performPostSignOutActions(eventName: String, activity: MyAccountActivity)
}
