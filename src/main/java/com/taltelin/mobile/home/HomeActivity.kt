package com.taltelin.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.databinding.MenuHomeFragmentContainerBinding
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment
import com.taltelin.mobile.home.modality.selector.launcher.ModalityCardListener
import com.taltelin.mobile.home.modality.view.ExpandModalityDrawerListener
import com.taltelin.mobile.home.views.HomeScreenFragment
import com.taltelin.mobile.onboarding.OnboardingClient
import com.taltelin.mobile.registration.ui.RegistrationActivity
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The home screen: the screen the launcher moves on to, and the one the navigation, the deep link
 * banner://home and the sign-in flows return to. Callers build its intent through the companion and
 * mark it with where it came from.
 */
class HomeActivity : BaseNavigationActivity(R.layout.menu_home_fragment_container), ModalityCardListener,
    ExpandModalityDrawerListener {

    companion object {
        private const val EXTRA_FROM_LOADING_ACTIVITY = "EXTRA_FROM_LOADING_ACTIVITY"
        private const val EXTRA_FORCE_SIGN_OUT = "EXTRA_FORCE_SIGN_OUT"
        private const val EXTRA_ACCOUNT_RESET = "EXTRA_ACCOUNT_RESET"
        private const val EXTRA_CLOSE_APP = "EXTRA_CLOSE_APP"
        private const val MODALITY_BOTTOM_SHEET_FRAGMENT_TAG = "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG"

        /** The home screen, brought to the top of the task rather than stacked again. */
        @JvmStatic
        fun buildHomeActivityIntent(context: Context): Intent =
            Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /** Marks an intent as sent by the splash screen. */
        @JvmStatic
        fun markFromLoadingActivity(intent: Intent): Intent = intent.putExtra(EXTRA_FROM_LOADING_ACTIVITY, true)

        /** Marks an intent as sent after the user was signed out by force (the session ended). */
        @JvmStatic
        fun markForceSignOut(intent: Intent): Intent = intent.putExtra(EXTRA_FORCE_SIGN_OUT, true)

        /** The home screen opened after a sign-out that asks the user to reset the password. */
        @JvmStatic
        fun buildHomeActivityIntentWithAccountReset(context: Context): Intent =
            markForceSignOut(buildHomeActivityIntent(context)).putExtra(EXTRA_ACCOUNT_RESET, true)

        /** Clears the task down to the home screen, which then finishes: the app closes. */
        @JvmStatic
        fun buildCloseAppIntent(context: Context): Intent =
            buildHomeActivityIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_CLOSE_APP, true)

        /** banner://home opens the home screen. */
        @JvmStatic
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent? = buildHomeActivityIntent(context)

        private fun isCloseApp(intent: Intent?): Boolean = intent?.getBooleanExtra(EXTRA_CLOSE_APP, false) == true
    }

    /** Shows the onboarding prompt due (app update, location, Nuro) when the home screen starts. */
    @Inject
    lateinit var onboardingClient: OnboardingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the search bar opens the search screen, its scan button the barcode scanner
        MenuHomeFragmentContainerBinding.bind(findViewById(R.id.drawer_layout)).homeToolbar.run {
            searchContainer.setOnClickListener { startActivity(BaseSearchActivity.Args(SourceView.HOME, isSearchBarFocused = true).intent(it.context)) }
            scanProduct.setOnClickListener { startActivity(SplitWindowCaptureActivity.buildReadBarcodeIntent(it.context)) }
        }
        if (isCloseApp(intent)) {
            finish()
        } else if (savedInstanceState == null) {
            // the member's home screen when signed in, the signed-out one otherwise
            val signedIn = (application as TaltelinContextProvider).taltelinContext
                .getComponent(TaltelinUserManagerComponent::class.java).isAuthenticated
            supportFragmentManager.beginTransaction().replace(
                R.id.content_container,
                if (signedIn) HomeScreenFragment() else SignOutHomeScreenFragment.build(),
                if (signedIn) HomeScreenFragment.FRAGMENT_TAG else SignOutHomeScreenFragment.TAG,
            ).commit()
            // signed in, the modality card (how and where the member shops) sits above the bottom bar
            if (signedIn) {
                findViewById<View>(R.id.bottom_sheet_container).visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().replace(
                    R.id.bottom_sheet_container, ModalityCardFragment.build(this), ModalityCardFragment.FRAGMENT_TAG
                ).commit()
            }
            onboardingClient.startOnboarding(this)
            // after a forced sign-out (an account reset among them) the sign-in asks the member to sign in again
            if (intent.getBooleanExtra(EXTRA_FORCE_SIGN_OUT, false)) {
                startActivity(AuthenticationActivity.buildIntent(this, reLogin = true))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (isCloseApp(intent)) {
            finish()
        }
    }

    override fun getNavigationMenuSelectionId(): String = ApplicationNavigationItem.HOME

    /** The home layout's search toolbar (its include's id replaces the toolbar's own). */
    override fun getToolbar(): Toolbar? = findViewById(R.id.home_toolbar)

    /** The banner espot the home screen shows now (set by its banner fragment). */
    var homeBannerEspot: Espot? = null
        private set

    fun setESpot(espot: Espot) {
        homeBannerEspot = espot
    }

    /** The modality card or a modality dialog asks for the drawer: the sheet to choose how and where to shop. */
    override fun onModalityCardClicked() =
        ModalityBottomSheetFragment.build(AppPageName.Home).show(supportFragmentManager, MODALITY_BOTTOM_SHEET_FRAGMENT_TAG)

    override fun onExpandModalityDrawer() = onModalityCardClicked()

    /** Opens the create account screen (the home screen's signed-out card asks for it). */
    fun launchCreateAccount() = startActivity(RegistrationActivity.IntentBuilder(this).create())
}
