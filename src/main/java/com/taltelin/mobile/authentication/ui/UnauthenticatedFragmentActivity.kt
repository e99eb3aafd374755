/*
 * Guards a screen behind sign-in. It shows UnauthenticatedFragment, registers itself as the
 * fragment's host, and on a sign-in click starts AuthenticationActivity with the analytics extras
 * from its own intent. Two paths lead to openBackLinkActivity: a successful sign-in result, or
 * finding the user already authenticated on resume. openBackLinkActivity starts the screen whose
 * class is in the intent, returns RESULT_OK and finishes. All configuration comes from the extras
 * written by buildUnauthenticatedFragmentActivity.
 */
package com.taltelin.mobile.authentication.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Stands in front of a screen that needs a signed-in member: shows the sign-in instructions and,
 * once the member has signed in, opens the screen it guards (the "back link" class) and closes.
 */
class UnauthenticatedFragmentActivity :
    BaseNavigationActivity(R.layout.menu_fragment_container),
    UnauthenticatedFragment.Host {

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A title of 0 means none was given, so the default window title is kept.
        intent.getIntExtra(EXTRA_AUTH_SPLASH_TITLE, 0).takeIf { it != 0 }?.let { setTitle(it) }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            val fragment = UnauthenticatedFragment.build(intent.getIntExtra(EXTRA_SIGN_IN_TITLE, 0))
            // commitNow makes the fragment findable by tag right away, so the host assignment
            // below finds it on the first pass. The host is assigned on every creation because a
            // restored fragment starts without one.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, fragment, UnauthenticatedFragment.TAG)
                .commitNow()
        }
        (supportFragmentManager.findFragmentByTag(UnauthenticatedFragment.TAG) as? UnauthenticatedFragment)?.host = this
    }

    override fun onResume() {
        super.onResume()
        // Signed in elsewhere meanwhile (or returned from the sign-in): go on to the guarded screen.
        if (taltelinUserManagerComponent.isAuthenticated) {
            openBackLinkActivity()
        }
    }

    /**
     * Falls back to the base selection when the extra is missing or names no navigation item.
     */
    override fun getNavigationMenuSelectionId(): String =
        navigation.itemById(intent.getStringExtra(EXTRA_NAVIGATION_ID))?.id ?: super.getNavigationMenuSelectionId()

    /**
     * The sign-in start component and page name are forwarded so that the sign-in flow is
     * attributed to the screen that asked for it.
     */
    override fun onSignInClick() {
        startActivityForResult(
            AuthenticationActivity.buildIntent(
                this,
                componentName = intent.getParcelableExtra(EXTRA_SIGN_IN_START_COMPONENT),
                pageName = intent.getParcelableExtra(EXTRA_ANALYTICS_PAGE_NAME),
            ),
            AuthenticationActivity.AUTHENTICATION_REQUEST_CODE,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in opens the guarded screen; a cancelled one leaves this screen
        // showing.
        if (requestCode == AuthenticationActivity.AUTHENTICATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            openBackLinkActivity()
        }
    }

    private fun openBackLinkActivity() {
        // If the extra is missing or is not a Class, no screen is started, but the activity still
        // returns RESULT_OK and finishes.
        val backLink = intent.getSerializableExtra(EXTRA_BACK_LINK_CLASS) as? Class<*>
        backLink?.let {
            // CLEAR_TOP with SINGLE_TOP reuses an instance of the guarded screen already in the
            // task and clears what lies above it, instead of stacking a new copy.
            startActivity(Intent(this, it).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_SIGN_IN_TITLE = "EXTRA_SIGN_IN_TITLE"
        private const val EXTRA_AUTH_SPLASH_TITLE = "EXTRA_AUTH_SPLASH_TITLE"
        private const val EXTRA_NAVIGATION_ID = "EXTRA_NAVIGATION_ID"
        private const val EXTRA_BACK_LINK_CLASS = "EXTRA_BACK_LINK_CLASS"
        private const val EXTRA_SIGN_IN_START_COMPONENT = "EXTRA_SIGN_IN_START_COMPONENT"
        private const val EXTRA_ANALYTICS_PAGE_NAME = "EXTRA_ANALYTICS_PAGE_NAME"

        /**
         * @param signInTitle instructions shown above the sign-in button
         * @param authSplashTitle title of the screen
         * @param onboardingKey id of the navigation item the guarded screen belongs to
         * @param authSplashBackLinkActivityClass the screen opened once the member is signed in
         */
        @JvmStatic
        fun buildUnauthenticatedFragmentActivity(
            activity: Context,
            @StringRes signInTitle: Int,
            @StringRes authSplashTitle: Int,
            onboardingKey: String,
            authSplashBackLinkActivityClass: Class<*>,
            attributionStartComponent: SignInStartComponent,
            startPageAnalyticsPageName: AnalyticsPageName,
        ): Intent = Intent(activity, UnauthenticatedFragmentActivity::class.java).apply {
            // The titles are string resource ids; onCreate treats an authSplashTitle of 0 as
            // absent.
            putExtra(EXTRA_SIGN_IN_TITLE, signInTitle)
            putExtra(EXTRA_AUTH_SPLASH_TITLE, authSplashTitle)
            putExtra(EXTRA_NAVIGATION_ID, onboardingKey)
            putExtra(EXTRA_BACK_LINK_CLASS, authSplashBackLinkActivityClass)
            putExtra(EXTRA_SIGN_IN_START_COMPONENT, attributionStartComponent)
            putExtra(EXTRA_ANALYTICS_PAGE_NAME, startPageAnalyticsPageName)
            // Started from an application context by some callers.
            if (activity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
