/*
 * Shows the profile's mobile number and two SMS switches, promotional and order updates, and syncs
 * them with the shared activity view model. onViewCreated resets both switches and calls
 * initializeViews. Each onResume registers LiveData observers that take in the profile number, the
 * per-type opt-in status and failed opt-in/out results; onPause removes them. A number change
 * re-runs initializeViews, which requests both statuses. Switch changes made by code detach the
 * listeners first so they send no request, and turning a switch off is reverted until the user
 * confirms in a dialog.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.communications.domain.TriggerType
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.myaccount.databinding.SmsPrefFragmentBinding
import com.taltelin.mobile.myaccount.domain.MyAccountView
import com.taltelin.mobile.myaccount.domain.StateRestoreSwitchCompat
import com.taltelin.mobile.ui.ViewBindingFragment
import java.util.Locale
import javax.inject.Inject

/**
 * Screen that shows the user's SMS preferences.
 */
internal class MyAccountSmsPreferencesFragment : ViewBindingFragment<SmsPrefFragmentBinding>(
    SmsPrefFragmentBinding::inflate
) {

    companion object {
        const val FRAGMENT_TAG = "MyAccountSmsPreferencesFragment"

    }

    /**
     * Must be injected before viewModel is first read, since the delegate's factory lambda reads
     * this field.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the instance and its LiveData with the
     * activity's other users of MyAccountViewModel.
     */
    private val viewModel: MyAccountViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * An empty string stands for no number on the profile; initializeViews then hides the number,
     * unchecks and disables both switches, and no opt-in/out request is sent.
     */
    private var mobilePhoneNumber = ""

    /**
     * Turning on opts in at once. Turning off is undone here and only goes through if the user
     * confirms in the dialog.
     */
    private val promotionalCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, checked ->
            if (checked) {
                vibrate()
                if (mobilePhoneNumber.isNotEmpty()) {
                    viewModel.optInOut(
                        TriggerType.PROMOTIONAL,
                        mobilePhoneNumber,
                        true
                    )
                }
            } else {
                // Sets it back to checked without re-entering this listener; the dialog's positive
                // button later clears it and sends the opt-out.
                safeSetSwitchChecked(binding.switchPromotional, true)
                optOutConfirmationDialog(TriggerType.PROMOTIONAL)
            }
        }

    /**
     * Same flow as the promotional listener, for TriggerType.CLICKLIST on the order updates
     * switch.
     */
    private val orderUpdatesCheckedChangedListener =
        CompoundButton.OnCheckedChangeListener { _, checked ->
            if (checked) {
                vibrate()

                if (mobilePhoneNumber.isNotEmpty()) {
                    viewModel.optInOut(
                        TriggerType.CLICKLIST,
                        mobilePhoneNumber,
                        true
                    )
                }
            } else {
                safeSetSwitchChecked(binding.switchOrderUpdates, true)
                optOutConfirmationDialog(TriggerType.CLICKLIST)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.TextPreferences)

        // Both switches start unchecked until a status result arrives.
        safeSetSwitchChecked(binding.switchOrderUpdates, false)
        safeSetSwitchChecked(binding.switchPromotional, false)

        binding.smsPrefAddPhone.setOnClickListener {
            viewModel.switchScreen(MyAccountView.VerifyMobilePhoneNumber)
        }

        binding.smsPrefPhoneNumber.setOnClickListener {
            viewModel.switchScreen(MyAccountView.VerifyMobilePhoneNumber)
        }

        // Uses whatever number the field holds now; when it is empty the switches stay disabled
        // until the profile observer supplies a number.
        initializeViews()
    }

    /**
     * Called from each onResume; removeObservers in onPause keeps registrations from stacking up
     * over repeated resumes.
     */
    private fun observeAll() {
        viewModel.optInStatusLiveData
            .observe(viewLifecycleOwner) { result ->
                if (result is MobileCommunicationsService.OptInStatusResult.Success) {
                    // The result carries the trigger type as a raw value, so it is matched against
                    // each TriggerType's value, and the switch is set without firing its listener.
                    when (result.triggerType) {
                        TriggerType.PROMOTIONAL.value -> safeSetSwitchChecked(binding.switchPromotional, result.optInStatusResponse.customerOptedIn)
                        TriggerType.CLICKLIST.value -> safeSetSwitchChecked(binding.switchOrderUpdates, result.optInStatusResponse.customerOptedIn)
                    }
                } else if (result is MobileCommunicationsService.OptInStatusResult.Failure) {
                    when (result.triggerType) {
                        TriggerType.PROMOTIONAL.value -> showErrorKdsToast(getString(com.taltelin.mobile.myaccount.R.string.communications_service_optin_error))
                        TriggerType.CLICKLIST.value -> showErrorKdsToast(getString(com.taltelin.mobile.myaccount.R.string.communications_service_promotions_error))
                    }
                    binding.switchPromotional.setListener(promotionalCheckedChangeListener)
                    binding.switchOrderUpdates.setListener(orderUpdatesCheckedChangedListener)
                }
            }

        // Only failures reach the UI; on success the switch already shows the user's choice.
        viewModel.optInOutResultLiveData()
            .observe(
                viewLifecycleOwner,
                Observer {
                    if (it is MobileCommunicationsService.OptInResult.Failure) {
                        showErrorKdsToast(it.errorMessage)
                    }
                }
            )

        viewModel.activeProfileLiveData()
            .observe(viewLifecycleOwner) {
                // Null profiles count as no number. Only a real change, for example from empty to
                // a number, re-runs initializeViews and its two status requests; the same number
                // arriving again does nothing.
                if (mobilePhoneNumber != (it?.mobilePhoneNumber ?: "")) {
                    mobilePhoneNumber = it?.mobilePhoneNumber ?: ""
                    initializeViews()
                }
            }
    }

    /**
     * Unchecks both switches silently, then shows either the add-phone entry or the formatted
     * number and enables the switches, or disables them when no number is known.
     */
    private fun initializeViews() {

        userOptedOutOfPromotional()
        userOptedOutOfTransaction()

        binding.smsPrefAddPhone.isVisible = mobilePhoneNumber.isEmpty()
        binding.smsPrefPhoneNumber.isVisible = mobilePhoneNumber.isNotEmpty()

        if (mobilePhoneNumber.isNotEmpty()) {
            // Formatted with US conventions whatever the device locale.
            binding.smsPrefPhoneNumber.text = PhoneNumberUtils
                .formatNumber(
                    mobilePhoneNumber,
                    Locale.US.country
                )

            // One request per trigger type; each answer comes back through optInStatusLiveData and
            // sets its own switch.
            viewModel.getOptInStatus(mobilePhoneNumber, TriggerType.PROMOTIONAL)
            viewModel.getOptInStatus(mobilePhoneNumber, TriggerType.CLICKLIST)

            binding.switchOrderUpdates.enable()
            binding.switchPromotional.enable()
        } else {
            safeSetSwitchChecked(binding.switchOrderUpdates, false)
            safeSetSwitchChecked(binding.switchPromotional, false)
            binding.switchOrderUpdates.disable()
            binding.switchPromotional.disable()
        }
    }

    /**
     * Vibrates for 500 ms as feedback when a switch is turned on; from API 26 at amplitude 128 on
     * the 1 to 255 scale, below that through the older duration-only call.
     */
    private fun vibrate() {
        val vibrator = requireContext().getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, 128))
        } else {
            vibrator.vibrate(500)
        }
    }

    /**
     * Disable clears the switch silently and sends the opt-out; Cancel sets it checked again.
     * Dismissing the dialog some other way runs neither, and the switch stays checked as the
     * listener left it.
     */
    private fun optOutConfirmationDialog(triggerType: TriggerType) {
        val messageBody: String = when (triggerType) {
            TriggerType.PROMOTIONAL -> getString(com.taltelin.mobile.myaccount.R.string.confirm_opt_out_message_promotion)
            TriggerType.CLICKLIST -> getString(com.taltelin.mobile.myaccount.R.string.confirm_opt_out_message_transaction)
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(com.taltelin.mobile.myaccount.R.string.confirm_opt_out_title))
            .setMessage(messageBody)
            .setPositiveButton(
                getString(com.taltelin.mobile.myaccount.R.string.common_disable)
            ) { _, _ ->
                when (triggerType) {
                    TriggerType.PROMOTIONAL -> {
                        userOptedOutOfPromotional()
                        if (mobilePhoneNumber.isNotEmpty()) {
                            viewModel.optInOut(
                                TriggerType.PROMOTIONAL,
                                mobilePhoneNumber,
                                false
                            )
                        }
                    }
                    TriggerType.CLICKLIST -> {
                        userOptedOutOfTransaction()
                        if (mobilePhoneNumber.isNotEmpty()) {
                            viewModel.optInOut(
                                TriggerType.CLICKLIST,
                                mobilePhoneNumber,
                                false
                            )
                        }
                    }
                }
            }
            .setNegativeButton(
                getString(com.taltelin.mobile.myaccount.R.string.common_cancel)
            ) { _, _ ->
                when (triggerType) {
                    TriggerType.PROMOTIONAL -> userCancelledPromotionalOptOut()
                    TriggerType.CLICKLIST -> userCancelledTransactionOptOut()
                }
            }.create()
        dialog.show()
    }

    /**
     * LiveData hands an active observer its latest value as soon as it is registered. So
     * observeAll may change mobilePhoneNumber here, and comparing it with the value saved before
     * the call detects that.
     */
    override fun onResume() {
        super.onResume()
        val oldNumber = mobilePhoneNumber
        observeAll()

        if (oldNumber != mobilePhoneNumber) {
            // Clears the old number's switch states before the new number's statuses are
            // requested.
            safeSetSwitchChecked(binding.switchOrderUpdates, false)
            safeSetSwitchChecked(binding.switchPromotional, false)
            initializeViews()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the held opt-in/out result in the view model whenever the fragment stops.
        viewModel.clearOptInOutLiveData()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    private fun removeObservers() {
        // The observers are added again in onResume
        viewModel.optInStatusLiveData.removeObservers(viewLifecycleOwner)
        viewModel.optInOutResultLiveData().removeObservers(viewLifecycleOwner)
        viewModel.activeProfileLiveData().removeObservers(viewLifecycleOwner)
    }

    /**
     * Error toast with an empty title, built with binding.promotionalExtraStop as its view and 0
     * as its third argument.
     */
    private fun showErrorKdsToast(message: String) {
        KdsToast(
            viewLifecycleOwner,
            binding.promotionalExtraStop,
            0
        ).show(
            "",
            message,
            ToastState.ERROR
        )
    }

    /**
     * Detaches the listener, sets the state, then reattaches the listener that matches the switch
     * by identity. Any switch other than switchPromotional gets the order-updates listener.
     */
    private fun safeSetSwitchChecked(compat: StateRestoreSwitchCompat, isChecked: Boolean) {
        compat.setOnCheckedChangeListener(null)
        compat.setChecked(isChecked)
        if (compat == binding.switchPromotional) {
            compat.setOnCheckedChangeListener(promotionalCheckedChangeListener)
        } else {
            compat.setOnCheckedChangeListener(orderUpdatesCheckedChangedListener)
        }
    }

    /**
     * Unchecks the promotional switch only if it is checked, with its listener detached, so no
     * opt-in/out request or dialog follows.
     */
    private fun userOptedOutOfPromotional() {
        binding.switchPromotional.setOnCheckedChangeListener(null)
        if (binding.switchPromotional.isChecked) {
            binding.switchPromotional.setChecked(false)
        }
        binding.switchPromotional.setOnCheckedChangeListener(promotionalCheckedChangeListener)
    }

    /**
     * Order-updates counterpart of userOptedOutOfPromotional.
     */
    private fun userOptedOutOfTransaction() {
        binding.switchOrderUpdates.setOnCheckedChangeListener(null)
        if (binding.switchOrderUpdates.isChecked) {
            binding.switchOrderUpdates.setChecked(false)
        }
        binding.switchOrderUpdates.setOnCheckedChangeListener(orderUpdatesCheckedChangedListener)
    }

    /**
     * Puts the promotional switch back to checked with its listener detached, so no new opt-in
     * request is sent.
     */
    private fun userCancelledPromotionalOptOut() {
        binding.switchPromotional.setOnCheckedChangeListener(null)
        if (!binding.switchPromotional.isChecked) {
            binding.switchPromotional.setChecked(true)
        }
        binding.switchPromotional.setOnCheckedChangeListener(promotionalCheckedChangeListener)
    }

    /**
     * Order-updates counterpart of userCancelledPromotionalOptOut.
     */
    private fun userCancelledTransactionOptOut() {
        binding.switchOrderUpdates.setOnCheckedChangeListener(null)
        if (!binding.switchOrderUpdates.isChecked) {
            binding.switchOrderUpdates.setChecked(true)
        }
        binding.switchOrderUpdates.setOnCheckedChangeListener(orderUpdatesCheckedChangedListener)
    }
}
