/*
 * Shows one phone number screen at a time in verifyPhoneContent, as chosen by
 * VerifyPhoneViewModel. The activity observes the model's view LiveData and swaps fragments in
 * response, and it also shows the model's progress dialog and toast events. Each create copies the
 * launch origin from the intent into the model, and only the first create asks for ManagePhone.
 * Choosing SmsPreferences leaves for my account instead of showing a fragment.
 */
package com.taltelin.mobile.verifyphone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.mobile.components.extensions.hideProgressDialog
import com.taltelin.mobile.components.extensions.showProgressDialog
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.verifyphone.config.VerifyPhoneNavigationAction
import com.taltelin.mobile.verifyphone.databinding.VerifyPhoneActivityBinding
import com.taltelin.mobile.verifyphone.domain.VerifyPhoneView
import javax.inject.Inject

/**
 * Hosts the phone number screens: managing the number, then validating it by SMS code. The shared
 * [VerifyPhoneViewModel] says which screen shows; the SMS preferences view belongs to my account.
 */
class VerifyPhoneNumberActivity :
    ViewBindingActivity<VerifyPhoneActivityBinding>(VerifyPhoneActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationAction: VerifyPhoneNavigationAction

    /**
     * Scoped to the activity, so its fragments can share this model and it outlives a
     * configuration change.
     */
    private val viewModel: VerifyPhoneViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent?.getSerializableExtra(EXTRA_LAUNCHED_FROM) as? LaunchedFrom)?.let {
            viewModel.launchedFrom = it
        }
        viewModel.getVerifyPhoneViewLiveData().observe(this) { showView(it) }
        viewModel.getProgressDialogEventLiveData().observe(this) {
            // A null event hides the dialog; any other value shows the dialog with that value.
            if (it == null) hideProgressDialog() else showProgressDialog(it)
        }
        viewModel.toastEventLiveData.observe(this) {
            // A missing title or message is shown as an empty string, not as "null".
            KdsToast(binding.root, 0).show(it.title.orEmpty(), it.message.orEmpty(), it.toastState)
        }
        // Only a fresh start resets to ManagePhone. After a recreation, the fragment manager
        // restores the current fragment and the view model keeps its state.
        if (savedInstanceState == null) {
            viewModel.switchScreen(VerifyPhoneView.ManagePhone)
        }
    }

    private fun showView(view: VerifyPhoneView) {
        when (view) {
            VerifyPhoneView.ManagePhone -> show(ManagePhoneNumberFragment(), ManagePhoneNumberFragment.FRAGMENT_TAG)
            // The number is read from the view model when the screen switches, so the validate
            // screen shows the number entered on the manage screen.
            VerifyPhoneView.ValidatePhone -> show(
                ValidatePhoneNumberFragment.buildValidatePhoneNumberFragment(viewModel.getPhoneNumber()),
                ValidatePhoneNumberFragment.FRAGMENT_TAG
            )
            VerifyPhoneView.SmsPreferences -> {
                // Finishing after launching my account keeps back navigation from returning to
                // this empty host.
                navigationAction.launchMyAccountActivity(this)
                finish()
            }
        }
    }

    /**
     * replace drops whatever fragment is in the container, and nothing goes on the back stack, so
     * back leaves the activity rather than stepping between the phone screens.
     */
    private fun show(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.verifyPhoneContent.id, fragment, tag)
            .commit()
    }

    companion object {
        private const val EXTRA_LAUNCHED_FROM = "VerifyPhoneNumberActivity.LaunchedFrom"

        /** Where the phone verification was opened from; it decides where a verified number goes. */
        enum class LaunchedFrom {
            MY_ACCOUNT,
            TALTELIN_PAY
        }

        /**
         * An enum is Serializable, which is why onCreate reads the value back with
         * getSerializableExtra.
         */
        fun buildIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            Intent(context, VerifyPhoneNumberActivity::class.java)
                .putExtra(EXTRA_LAUNCHED_FROM, launchedFrom)
    }
}
