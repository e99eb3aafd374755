/*
 * Runs the two-step account creation flow by swapping one step fragment at a time as the view
 * model's step changes, using the step name as the fragment tag. A successful sign-in runs four
 * view model calls in a fixed order, and a failed one shows an error toast. The first creation
 * alone sends the start analytics and sets the first step; after recreation the view model and the
 * fragment manager carry the state. Back presses go to the current fragment first, then to the
 * step rule in onBackPressed.
 */
package com.taltelin.mobile.registration.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.databinding.RegistrationActivityBinding
import com.taltelin.mobile.registration.domain.HandlesBackPress
import com.taltelin.mobile.registration.domain.RegistrationStep
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Hosts the account creation flow: first the member's location (preferred store), then the account
 * information. The step shown follows [RegistrationViewModel.registrationStepLiveData]; once the new
 * account is signed in and its profile synced, the flow finishes with RESULT_OK.
 */
class RegistrationActivity :
    ViewBindingActivity<RegistrationActivityBinding>(RegistrationActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so viewModelFactory is only read when onCreate first touches the view
     * model, which is after injection has filled it.
     */
    private val registrationViewModel: RegistrationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read again on every creation from the launching intent; a missing extra counts
        // as false.
        registrationViewModel.fromSignIn = intent.getBooleanExtra(EXTRA_FROM_SIGN_IN, false)

        // LiveData hands the latest step to the new observer after recreation, and the tag check
        // in showStep keeps the restored fragment instead of replacing it.
        registrationViewModel.registrationStepLiveData.observe(this) { step -> showStep(step) }
        registrationViewModel.signInRequestsLiveData.observe(this) { event ->
            when (event) {
                is RegistrationViewModel.SignInEvent.SignInSuccess -> {
                    // These calls run in this order on every success; the event decides whether
                    // finishing the profile sync also finishes registration.
                    registrationViewModel.setIsNewUser()
                    registrationViewModel.setLoyaltyConsentTerms()
                    registrationViewModel.updateLoyaltyInformation()
                    registrationViewModel.syncProfile(finishOnComplete = event.syncProfile)
                }
                is RegistrationViewModel.SignInEvent.SignInFailed -> showError(event.errorMessage)
            }
        }
        // Any emission ends the flow, because the Unit payload is ignored.
        registrationViewModel.getFinishRegistrationFlow().observe(this) { _: Unit? ->
            setResult(RESULT_OK)
            finish()
        }

        // A null bundle only means a first launch, so rotation neither sends the analytics again
        // nor resets the step to LOCATION.
        if (savedInstanceState == null) {
            registrationViewModel.sendStartNavigateAnalytics()
            registrationViewModel.moveToRegistrationStep(RegistrationStep.LOCATION)
        }
    }

    private fun showStep(step: RegistrationStep) {
        val tag = step.name
        // If LOCATION is delivered again while its fragment is already shown, this returns and no
        // second transaction is made.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        // The when is used as a value, so it must cover every RegistrationStep; a new step will
        // not compile until it is mapped here.
        val fragment: Fragment = when (step) {
            RegistrationStep.LOCATION -> RegistrationLocationFragment.create(fromCreateAccount = true)
            RegistrationStep.ACCOUNT_INFORMATION -> RegistrationAccountInformationFragment.create()
        }
        // Replacing the container leaves only the new step's fragment in it, and the commit runs
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(binding.registrationContent.id, fragment, tag)
            .commit()
    }

    private fun showError(message: String?) {
        KdsToast(binding.root, 0).show(
            title = "",
            message = message.orEmpty(),
            state = ToastState.ERROR
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(binding.registrationContent.id)
        // Only a fragment that implements HandlesBackPress and returns true consumes the press;
        // any other result falls through to the step logic.
        if ((current as? HandlesBackPress)?.handleBackPress() == true) return
        // The account information step goes back to the location step; the first step leaves.
        if (registrationViewModel.registrationStepLiveData.value == RegistrationStep.ACCOUNT_INFORMATION) {
            registrationViewModel.moveToRegistrationStep(RegistrationStep.LOCATION)
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    /**
     * Builds the intent that opens the registration flow.
     */
    class IntentBuilder(private val context: Context) {
        private var fromSignIn = false

        /**
         * The builder returns itself so calls can chain; without this call the extra is false.
         */
        fun fromSignIn(fromSignIn: Boolean): IntentBuilder = apply { this.fromSignIn = fromSignIn }

        fun create(): Intent = Intent(context, RegistrationActivity::class.java)
            .putExtra(EXTRA_FROM_SIGN_IN, fromSignIn)
    }

    companion object {
        /**
         * onCreate reads this key back, so it must match the one create() writes.
         */
        private const val EXTRA_FROM_SIGN_IN = "extra_from_sign_in"
    }
}
