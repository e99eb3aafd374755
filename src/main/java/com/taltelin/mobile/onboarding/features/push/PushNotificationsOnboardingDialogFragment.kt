package com.taltelin.mobile.onboarding.features.push

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.taltelin.mobile.R
import com.taltelin.mobile.onboarding.model.BaseOnboardingDataModel
import com.taltelin.mobile.onboarding.model.PushNotificationsOnboardingDataModel
import com.taltelin.mobile.push.impl.PushManager
import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.user.service.MappedGUIDIntentService

import javax.inject.Inject

/**
 * This is a dialog fragment to display the default primary-secondary PN ask in a dialog.
 */
class PushNotificationsOnboardingDialogFragment : BaseOnboardingDialogFragment(), PushNotificationsOnboardingContract.View, DetachableResultsReceiver.Receiver {

    /**
     * This presenter contains the business logic to perform when an action button is clicked.
     */
    @Inject
    internal lateinit var mPresenter: PushNotificationsOnboardingContract.Presenter

    /**
     * Data model containing the data required to load this layout.
     */
    private val dataModel: BaseOnboardingDataModel = PushNotificationsOnboardingDataModel.model

    /**
     * The host interface used to interact with the container activity.
     */
    private lateinit var mHost: PushNotificationsOnboardingDialogFragmentHost

    override fun actionLayout(): Int = R.layout.onboarding_actions_default_primary_secondary

    internal lateinit var resultsReceiver: DetachableResultsReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        // mHost stays uninitialized when the activity does not implement the host interface, so
        // any later button result would throw when dismissing.
        super.onCreate(savedInstanceState)
        if (activity is PushNotificationsOnboardingDialogFragmentHost) {
            mHost = activity as PushNotificationsOnboardingDialogFragmentHost
        }
        // The receiver's Handler is built on the main thread here, so service results are
        // delivered back on that thread.
        resultsReceiver = DetachableResultsReceiver(Handler())
    }

    /**
     * Create the onboarding dialog and clear its key listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removing the key listener leaves key handling, including back, to the dialog's defaults
        // rather than any listener set by the base class.
        dialog.setOnKeyListener(null)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.onboarding_primary_button).setOnClickListener { button ->
            leaveOnboarding(button)
        }
        view.findViewById<TextView>(R.id.onboarding_secondary_button).setOnClickListener { button ->
            leaveOnboarding(button)
        }

        // The view is attached before the secondary text is handled, because the presenter skips
        // the update while no view is attached.
        mPresenter.attachView(this)
        loadUI(dataModel)
        mPresenter.handleSecondaryButtonText()
    }

    override fun onResume() {
        super.onResume()
        // Results are only delivered while resumed; between onPause and onResume the receiver is
        // detached.
        resultsReceiver.setReceiver(this)
    }

    override fun onPause() {
        super.onPause()
        resultsReceiver.clearReceiver()
    }

    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun loadActions() {
        loadPrimaryButton()
        loadSecondaryButtons()
    }

    private fun loadPrimaryButton() {
        val primaryButton = dataModel.primaryButton
        // This uses view!!, so it must only run after the view exists, unlike the secondary
        // button, which silently skips a missing view.
        view!!.findViewById<TextView>(R.id.onboarding_primary_button).text = getString(primaryButton.text)
        view!!.findViewById<TextView>(R.id.onboarding_primary_button).tag = getString(primaryButton.action)
    }

    private fun loadSecondaryButtons() {
        val secondaryButton = dataModel.secondaryButton
        view?.findViewById<TextView>(R.id.onboarding_secondary_button)?.text = getString(secondaryButton.text)
        view?.findViewById<TextView>(R.id.onboarding_secondary_button)?.tag = getString(secondaryButton.action)
    }

    private fun leaveOnboarding(viewIn: View) {
        // Any click not from the primary button counts as a decline, including the secondary
        // button.
        if (viewIn.id == R.id.onboarding_primary_button) {
            mPresenter.registerForPush(true)
        } else {
            mPresenter.registerForPush(false)
        }
    }

    override fun updatePrefsForNotNowOrNeverSelection() {
        // The host is told to close first, then the not now or never preferences are written.
        dismissDialogOrFinishActivity()

        mPresenter.updatePrefsForNotNowOrNeverSelection()
    }

    override fun updateTextToNever() {
        view?.findViewById<TextView>(R.id.onboarding_secondary_button)?.text = getString(
            com.taltelin.mobile.onboarding.R.string.push_never_again
        )
        view?.findViewById<TextView>(R.id.onboarding_secondary_button)?.contentDescription = getString(
            com.taltelin.mobile.onboarding.R.string.push_never_again_content_description
        )
    }

    /**
     * Opting in does not register directly; registration waits for the mapped GUID result in
     * onReceiveResult.
     */
    override fun getMappedGUID() {
        // When the results come back in, the user can be registered with their GUID from the result data
        val intent = MappedGUIDIntentService.buildIntentForMappedGUID(context, resultsReceiver)

        activity?.startService(intent)
    }

    /**
     * Let the host dismiss the dialog or finish the containing activity.
     */
    private fun dismissDialogOrFinishActivity() {
        mHost.onButtonClicked()
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // Only result code 100 registers for push with the returned guid and email; any other code
        // just closes, so the dialog is dismissed either way.
        if (resultCode == 100) {
            val email = resultData.getString("email")
            val guid = resultData.getString("guid")
            // This cast throws if the fragment is detached and the context is null.
            PushManager.controllerInstance.register(
                context?.applicationContext as Application,
                guid,
                email
            )
        }
        dismissDialogOrFinishActivity()
    }

    /**
     * The interface this fragment uses to interact with it's host activity.
     */
    interface PushNotificationsOnboardingDialogFragmentHost {

        /**
         * Notify the host activity that one of the buttons has been clicked.
         */
        fun onButtonClicked()
    }

    /**
     * Helper method to display the dialog in an activity.
     *
     * @param activity The front activity the dialog should be displayed on.
     */
    fun showDialogInActivity(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // Showing under FRAGMENT_TAG lets the manager find this dialog again by that tag.
        show(fm, FRAGMENT_TAG)
    }

    companion object {
        /**
         * Tag for this class.
         */
        const val TAG = "PushNoteOnBoardDiaFrag"

        /**
         * Tag for this fragment.
         */
        const val FRAGMENT_TAG = "PushNotificationsOnboardingDialogFragment"

        /**
         * Returns a new instance of this onboarding dialog fragment.
         *
         * @return A new instance of a PushNotificationsOnboardingDialogFragment.
         */
        @JvmStatic
        fun create(): PushNotificationsOnboardingDialogFragment = PushNotificationsOnboardingDialogFragment()
    }
}
