package com.taltelin.mobile.loading

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.appshortcuts.util.AppShortcutUtil
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.bootstrap.BootstrapFeaturesServiceEvent
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.core.application.BaseApplication
import com.taltelin.mobile.databinding.LoadingScreenGradientBinding
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.service.HandleService
import com.taltelin.mobile.service.ServiceEventHandler
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.extensions.setFullScreenBackground
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.welcome.ui.WelcomeActivity
import javax.inject.Inject

/**
 * This LoadingActivity is an approach to making the service abstraction work with Taltelin Context by
 * deferring the work of the traditional "Splash Screen" to this Activity context. This way all the
 * initialization and bootstrap work can be done with taltelin context as this activity will be the
 * first hit on the app.
 */
class LoadingActivity : ViewBindingActivity<LoadingScreenGradientBinding>(
    LoadingScreenGradientBinding::inflate
) {

    /**
     * This private service handler is used so that we may create a service handler to run in the
     * background. This can be used to update the user state for instance.
     */
    private var loadingActivityServiceHandler: ServiceEventHandler = BackgroundLoadingService(this)

    private inner class BackgroundLoadingService(var activity: LoadingActivity) : ServiceEventHandler() {
        @HandleService(
            PersistEvent = true,
            RunOnUiThread = true
        ) fun handleBootstrap(event: BootstrapFeaturesServiceEvent?) {
            // Update bootstrap
            activity.mBootstrapDone = true

            activity.startGeneralRefresh()

            // Move on if the services are complete or the max load time has elapsed
            activity.launchActivityIfReady()
        }
    }

    private val viewModel: LoadingActivityViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var bootstrapNotifier: BootstrapNotifier

    @Inject
    lateinit var taltelinContext: TaltelinContext

    @Inject
    lateinit var ccpaUtil: CCPAUtil

    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var signOutManager: SignOutManager

    private var authenticationResultReceiver: BroadcastReceiver? = null

    private val handler = Handler(Looper.getMainLooper())

    private var runnable: Runnable? = null

    private var hasLaunchedHomeActivity = false

    private var mBootstrapDone = false

    private var mConfigDone = false

    private var mForceSignOut = false

    private var mStartLoadTime = System.currentTimeMillis()

    /**
     * onCreate for LoadingActivity.
     * Checks if a shortcut is clicked (and launches the user to the right location in the app.)
     * If no shortcut is clicked it starts the bootstrap and lets the application components load.
     * Loads the app logo onto your splash screen, and then launches the next screen once the services are complete
     * or [MAX_LOAD_TIME] has passed.
     *
     * @param savedInstanceState Bundle which contains information about the previous state of the activity.
     *                           This is null for your first initialization of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, so the window starts with the splash background.
        setFullScreenBackground(R.drawable.splash_screen_background)

        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // A launcher tap that only brings an existing task to the front carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT. If loading already finished in this process, this
        // instance just closes and the existing task stays visible.
        if (intent != null && Intent.ACTION_MAIN == intent.action &&
            (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
        ) {
            if (mLoadingDone) {
                finish()
                return
            }
        }

        // Cleared on every creation, before any of the early returns below.
        preferencesManager.setString("nextProducts", "")

        // The receiver object has to exist before onResume registers it.
        setupBroadcastReceiverForAuthentication()
        loadingActivityServiceHandler.register()

        updateAppShortcuts()

        // Loading already finished in this process, so route straight to the shortcut target or
        // home without running the bootstrap again.
        if (mLoadingDone) {
            if (AppShortcutUtil.isIntentForShortcut(intent)) {
                AppShortcutUtil.launchAppShortcut(intent, taltelinContext, ccpaUtil)
            } else {
                startHomeActivity()
            }
            finish()
            return
        }

        lockScreenRotationOnPhone()

        val bannerEnum = Banners.fromKey(banner.bannerKey)
        binding.loadingLogo.setImageResource(bannerEnum.logoLaunchInvertedResourceId)

        // Bootstrap and component onLoad run only on a fresh start. After recreation, the flags
        // and start time are restored instead, so the timer keeps the original deadline.
        if (savedInstanceState == null) {
            startBootstrapService()

            val application: Application? = getApplication()
            // Assumes the application is a BaseApplication. Components load in the order this list
            // gives.
            val components = (application as BaseApplication).orderedApplicationComponents
            for (component in components) {
                component.onLoad(taltelinContext)
            }
            mConfigDone = true
        } else {
            loadServiceStates(savedInstanceState)
        }
    }

    /**
     * loads the field variables of this activity based off of the previously saved values in your saved instance state bundle.
     *
     * @param savedInstanceState stored information about the previous state of the activity that was destroyed, so that you
     * may display the previous progress of the activity.
     */
    private fun loadServiceStates(savedInstanceState: Bundle) {
        hasLaunchedHomeActivity = savedInstanceState.getBoolean(HAS_LAUNCHED_HOME_ACTIVITY)
        mBootstrapDone = savedInstanceState.getBoolean(STATE_BOOTSTRAP_DONE)
        mConfigDone = savedInstanceState.getBoolean(STATE_CONFIG_DONE)
        mForceSignOut = savedInstanceState.getBoolean(STATE_FORCE_SIGN_OUT)
        // Restores the original start time, so isOverMaxTime counts from the first creation rather
        // than from the recreation.
        mStartLoadTime = savedInstanceState.getLong(STATE_START_LOAD_TIME)
    }

    /**
     * Starts the bootstrap, syncs the modalities and observes the bootstrap response.
     *
     * If the response has results, the next activity is launched when ready; otherwise a general refresh is started.
     */
    private fun startBootstrapService() {
        viewModel.startBootstrap()
        viewModel.syncModalities()
        viewModel.response.observe(
            this,
            {
                // A non-empty response marks the bootstrap done and leads to the launch check. An
                // empty one triggers a customer profile refresh instead.
                if (it.isNotEmpty()) {
                    mBootstrapDone = true
                    launchActivityIfReady()
                } else {
                    startGeneralRefresh()
                }
            }
        )
    }

    private fun startGeneralRefresh() {
        viewModel.getCustomerProfile()
    }

    /**
     * Registers the authentication receiver, launches the next activity if ready and starts the load timer.
     */
    override fun onResume() {
        super.onResume()
        registerBroadcastReceiverForAuthentication()
        if (!loadingActivityServiceHandler.isRegistered) {
            loadingActivityServiceHandler.register()
        }
        launchActivityIfReady()
        startLoadTimer()
    }

    /**
     * Unregisters the authentication receiver and the service event handler, and cancels the pending load timer.
     */
    override fun onPause() {
        // unregisterReceiver throws when the receiver is not registered. runCatching turns that
        // into a log entry so the rest of onPause still runs.
        val receiverNotAlreadyRegistered = kotlin.runCatching { unregisterBroadcastReceiverForAuthentication() }.exceptionOrNull()

        if (receiverNotAlreadyRegistered != null) {
            Log.e(
                LOG_TAG,
                "A receiver was already unregistered somehow"
            )
        }

        if (loadingActivityServiceHandler.isRegistered) {
            loadingActivityServiceHandler.unregister()
        }

        // Stops the pending timer from firing while paused. onResume posts a new one with a fresh
        // full delay.
        runnable?.let { handler.removeCallbacks(it) }

        super.onPause()
    }

    /**
     * Saves services' states before the loading activity is destroyed, so these services will not need to restart.
     *
     * @param outState Bundle passed in that stores information about the loading activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(HAS_LAUNCHED_HOME_ACTIVITY, hasLaunchedHomeActivity)
        outState.putBoolean(STATE_BOOTSTRAP_DONE, mBootstrapDone)
        outState.putBoolean(STATE_CONFIG_DONE, mConfigDone)
        outState.putBoolean(STATE_FORCE_SIGN_OUT, mForceSignOut)
        outState.putLong(STATE_START_LOAD_TIME, mStartLoadTime)
        super.onSaveInstanceState(outState)
    }

    /**
     * When returning from the Disclosure Activity, we check if the user has finished filling out CCPA information
     * and provided consent to start the full application.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return re-runs the launch check. finish() runs whatever the result is.
        if (resultCode == Activity.RESULT_OK) {
            launchActivityIfReady()
        }

        finish()
    }

    /**
     * Locks current screen rotation on phones.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockScreenRotationOnPhone() {
        // Only devices that count as small are locked to portrait; other devices keep rotating.
        if (LayoutTypeSpecifications.isThisDeviceSmall(this)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Ends the splash screen and launches the next activity if all the requested services have been completed or the
     * max load time has passed. The CCPA disclosure screen is shown first when it should be displayed.
     */
    private fun launchActivityIfReady() {
        // Either condition is enough. With MAX_LOAD_TIME of 3000, a load started at t=10000 moves
        // on at any check from t=13000, even if services are still pending. This check runs from
        // the timer, onResume, the bootstrap handler, the response observer and onActivityResult,
        // so the start methods below must tolerate being reached more than once.
        if (isOverMaxTime(System.currentTimeMillis()) || isServiceComplete()) {
            if (ccpaUtil.shouldCCPABeDisplayed()) {
                // The result comes back in onActivityResult, where this screen finishes.
                startActivityForResult(DisclosureActivity.buildLaunchIntent(this), DISCLOSURE_REQUEST)
            } else if (AppShortcutUtil.isIntentForShortcut(intent)) {
                startShortcutActivity()
            } else {
                if (!viewModel.isAuthenticated()) {
                    // A signed-out user with store-based features hidden goes straight home after
                    // the flag reset. Any other signed-out user sees the welcome screen.
                    if (viewModel.hideStoreBasedFeatures()) {
                        viewModel.resetOcadoFlowCompleteFlag()
                        startHomeActivity()
                    } else {
                        startWelcomeActivity()
                    }
                } else {
                    startHomeActivity()
                }
            }
        }
    }

    /**
     * @param currentTime current time in milliseconds
     * @return true if at least [MAX_LOAD_TIME] has passed since loading started
     */
    private fun isOverMaxTime(currentTime: Long): Boolean = currentTime >= mStartLoadTime + MAX_LOAD_TIME

    /**
     * Checks if the bootstrap and config services are complete.
     *
     * @return true if all services have been completed.
     */
    private fun isServiceComplete() = mBootstrapDone && mConfigDone

    /**
     * Launches the welcome activity with a shared logo transition.
     */
    private fun startWelcomeActivity() {
        if (isFinishing) {
            return
        }
        mLoadingDone = true
        val loadingLogo: ImageView = binding.loadingLogo
        val intent = WelcomeActivity.buildLaunchIntent(this, true)
        val animBundle = ActivityOptionsCompat
            .makeBasic()
            .toBundle()

        // The logo is passed as the shared element, so the welcome screen must use the same
        // transition name for the animation to link them.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            loadingLogo,
            "transition_loading_logo"
        ).toBundle())

        finish()
    }

    /**
     * Launches the activity of the app shortcut the app was started with, once.
     */
    private fun startShortcutActivity() {
        // mLoadingDone lives in the companion object, so it outlives this instance for the life of
        // the process. Once set, later launches of LoadingActivity skip the splash work in
        // onCreate.
        if (mLoadingDone) {
            return
        }

        mLoadingDone = true

        AppShortcutUtil.launchAppShortcut(intent, taltelinContext, ccpaUtil)

        finish()
    }

    /**
     * Launches [HomeActivity] if it has not been launched yet.
     */
    private fun startHomeActivity() {
        // hasLaunchedHomeActivity is saved in the instance state, so a recreated activity does not
        // start a second HomeActivity.
        if (!hasLaunchedHomeActivity) {

            var intent = HomeActivity.buildHomeActivityIntent(this)
            intent = HomeActivity.markFromLoadingActivity(intent)
            // Set by the authentication receiver when the broadcast carries UNAUTHORIZED_USER.
            // HomeActivity learns about it only through this intent mark.
            if (mForceSignOut) {
                intent = HomeActivity.markForceSignOut(intent)
            }

            startActivity(intent)

            hasLaunchedHomeActivity = true
            mLoadingDone = true
            finish()
        }
    }

    /** Start the timer that will try to leave the loading screen after [MAX_LOAD_TIME],
     * regardless of service completion.
     */
    private fun startLoadTimer() {
        // Wait MAX_LOAD_TIME before loading the next screen.
        runnable = Runnable {
            launchActivityIfReady()
        }
        // A one-shot post, re-armed 3000 ms after each resume.
        runnable?.let { handler.postDelayed(it, MAX_LOAD_TIME) }
    }

    /**
     * Starts up the broadcast receiver called [authenticationResultReceiver] to look for the result of the authentication. This will determine if the
     * user should be forcefully signed out.
     */
    private fun setupBroadcastReceiverForAuthentication() {
        authenticationResultReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only the presence of the extra is checked; its value is ignored.
                if (intent.hasExtra("UNAUTHORIZED_USER")) {
                    setForcedSignOut()
                    signOutManager.signOutSynchronously()
                }
            }
        }
    }

    private fun setForcedSignOut() {
        mForceSignOut = true
    }

    private fun updateAppShortcuts() {
        AppShortcutUtil.updateAuthShortcuts(this, viewModel.isAuthenticated(), viewModel.isCartEnabled(), viewModel.hideStoreBasedFeatures())
    }

    /**
     * Registers [authenticationResultReceiver] to receive the result of the authentication, so we can determine if the user should be forcefully
     * signed out.
     */
    private fun registerBroadcastReceiverForAuthentication() {
        ContextCompat.registerReceiver(
            this,
            authenticationResultReceiver,
            IntentFilter("com.taltelin.mobile.service.AuthorizationInterruptionResponder.ACTION_AUTHENTICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregisters the [authenticationResultReceiver] from receiving the result of the authentication.
     */
    private fun unregisterBroadcastReceiverForAuthentication() {
        unregisterReceiver(authenticationResultReceiver)
    }

    companion object {

        private val LOG_TAG = LoadingActivity::class.java.simpleName

        // Maximum time (in milliseconds) to wait before leaving the loading screen
        private const val MAX_LOAD_TIME = 3000L
        const val DISCLOSURE_REQUEST: Int = 1

        // Static flag that keeps track of whether the loading screen has been loaded
        private var mLoadingDone = false
        private const val HAS_LAUNCHED_HOME_ACTIVITY = "hasLaunchedHomeActivity"
        private const val STATE_BOOTSTRAP_DONE = "StateBootstrapDone"
        private const val STATE_CONFIG_DONE = "StateConfigDone"
        private const val STATE_FORCE_SIGN_OUT = "StateForceSignOut"
        private const val STATE_START_LOAD_TIME = "StateStartLoadTime"
    }
}
