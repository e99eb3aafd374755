/*
 * Runs the substitution flow in one fragment container, driven by the view model's currentState
 * LiveData. Each state value the activity observes goes to the router, and fragments move the flow
 * through the host methods here. Several of those methods post a new SubstitutionState, while
 * confirmSubstitutions sets its state at once before sending. A progress frame in the activity
 * layout is shown while sending and hidden on request. The token is read and the order fetched
 * only on a fresh start.
 */
package com.taltelin.mobile.substitutions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.substitutions.fragments.SubstitutionsActionFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsConfirmationFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsGetOrderErrorFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsIntroFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsSubmissionErrorDialogFragment
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The substitutions of one order, opened from its link (`/s/{token}`): loads the order and walks
 * the customer through its steps (landing, one screen per item to decide, confirmation, done),
 * one fragment per state of the [SubstitutionsViewModel], routed by [SubstitutionsRouter].
 */
class SubstitutionsActivity : BaseActivity(), SubstitutionsHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var userManager: TaltelinUserManagerComponent

    /**
     * First read in onCreate, so viewModelFactory must already be injected by then.
     */
    private val substitutionsViewModel: SubstitutionsViewModel by viewModels { viewModelFactory }

    /**
     * Built with this activity as its host when the activity is constructed, so it lives exactly
     * as long as this instance.
     */
    private val router = SubstitutionsRouter(this)

    /**
     * Exposed through handler so fragments can post work to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.substitutions_activity)
        // Set on every creation, including after recreation, and before getOrder is called below.
        substitutionsViewModel.genericErrorMessage = getString(R.string.checkout10_substitutions_generic_error)
        // With the activity as owner, routing runs only while it is started, and the latest state
        // is delivered again after recreation, so the matching fragment is shown again.
        substitutionsViewModel.currentState.observe(this) { router.routeToFragment(it) }
        // Always enabled, so system back never finishes the activity directly; the view model
        // decides what back means in each state.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = substitutionsViewModel.backPressed()
        })
        // A recreated activity skips the fetch and relies on the retained view model's state. A
        // missing extra becomes an empty token rather than null.
        if (savedInstanceState == null) {
            substitutionsViewModel.setToken(intent.getStringExtra(EXTRA_TOKEN).orEmpty())
            substitutionsViewModel.getOrder()
        }
    }

    /**
     * replace keeps one step fragment in the container at a time; the commit runs asynchronously.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.substitutions_fragment_container, fragment)
            .commit()
    }

    override fun loadIntroFragment() = show(SubstitutionsIntroFragment())

    override fun loadSubActionFragment() = show(SubstitutionsActionFragment())

    override fun loadConfirmationFragment() = show(SubstitutionsConfirmationFragment())

    /** Completed, thank-you and expired states share the screen; it reads which from the view model. */
    override fun loadCompletedFragment(route: SubstitutionState) = show(SubstitutionsCompletedFragment())

    override fun loadGetOrderErrorFragment() = show(SubstitutionsGetOrderErrorFragment())

    /**
     * Null when no state has been set yet; otherwise the router decides the next step from the
     * current state.
     */
    override fun nextStep(): Unit? = substitutionsViewModel.currentState.value?.let { router.nextStep(it) }

    /**
     * postValue may be called from any thread and is delivered later on the main thread; if
     * several posts arrive before delivery, only the last one is routed.
     */
    override fun goToExpiredPage() =
        substitutionsViewModel.currentState.postValue(SubstitutionState.SUBSTITUTION_WINDOW_EXPIRED)

    override fun hideProgressFrame() {
        findViewById<View>(R.id.substitutions_progress_frame).visibility = View.GONE
    }

    override fun showSubmissionErrorDialog() {
        // The tag lookup keeps repeated submission errors from stacking a second dialog.
        if (supportFragmentManager.findFragmentByTag(SubstitutionsSubmissionErrorDialogFragment.TAG) == null) {
            SubstitutionsSubmissionErrorDialogFragment()
                .show(supportFragmentManager, SubstitutionsSubmissionErrorDialogFragment.TAG)
        }
    }

    /**
     * Counterpart of hideProgressFrame; it always returns a non-null Unit.
     */
    override fun setSendingSubmissionState(): Unit? {
        findViewById<View>(R.id.substitutions_progress_frame).visibility = View.VISIBLE
        return Unit
    }

    override fun goToConfirmationPage() =
        substitutionsViewModel.currentState.postValue(SubstitutionState.CONFIRMATION)

    override fun dismissSubstitutions() =
        substitutionsViewModel.currentState.postValue(SubstitutionState.DISMISS)

    /**
     * Loads the item screen directly without changing currentState.
     */
    override fun goToSubaction() = loadSubActionFragment()

    override fun completeSubstitutions() =
        substitutionsViewModel.currentState.postValue(SubstitutionState.COMPLETED)

    /** Sends the decisions; the view model moves on to thank-you or to the error state. */
    override fun confirmSubstitutions() {
        // A direct set reaches the observer right away, so the sending state is routed before
        // sendSubmissions starts; this must run on the main thread.
        substitutionsViewModel.currentState.value = SubstitutionState.CONFIRMATION_SENDING
        substitutionsViewModel.sendSubmissions()
    }

    override val handler: Handler
        get() = mainHandler

    override val viewModel: SubstitutionsViewModel
        get() = substitutionsViewModel

    /**
     * Both builders store the token under EXTRA_TOKEN. The deep-link builder returns null when the
     * parameters carry no "token" entry.
     */
    companion object {
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        fun buildIntent(context: Context, token: String): Intent =
            Intent(context, SubstitutionsActivity::class.java).putExtra(EXTRA_TOKEN, token)

        /** https://www.banner.com/s/{token} opens the substitutions of the order the token names. */
        @JvmStatic
        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = parameterValues["token"]?.let { buildIntent(context, it) }
    }
}
