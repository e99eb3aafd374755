/*
 * Shows a non-cancelable dialog that collects a date of birth as separate month, day and year text
 * fields and also offers to remove alcohol from the order. Each edit is forwarded to the
 * fragment-scoped capture view model, which answers with STATE values over LiveData. handleState
 * turns those values into UI changes. On DISMISS the entries are parsed into a date, handed to the
 * activity-scoped ModifyOrderViewModel and followed by proceedToPayment. A spoken-feedback flag
 * read in onCreate switches off focus auto-advance, and switches on custom node text for the
 * fields and spoken announcements for errors.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.checkout.extensions.afterTextChanged
import com.taltelin.mobile.databinding.FragmentInstacartDateOfBirthCaptureBinding
import com.taltelin.mobile.datetime.parseLocalDateOrNull
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.viewmodels.ModifyDateOfBirthCaptureViewModel
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import com.taltelin.mobile.ui.util.TextViewHelper
import com.taltelin.telemetry.Telemeter
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class ModifyDateOfBirthCaptureFragment :
    ViewBindingDialogFragment<FragmentInstacartDateOfBirthCaptureBinding>(
        FragmentInstacartDateOfBirthCaptureBinding::inflate
    ) {
    companion object {
        /**
         * Creates a new instance with no arguments each time and shows it; the tag is what
         * FragmentManager uses to find the dialog later.
         */
        @JvmStatic
        fun pop(
            manager: FragmentManager,
            tag: String?
        ) {
            ModifyDateOfBirthCaptureFragment().show(manager, tag)
        }
    }

    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Assigned only in onCreate, so turning a screen reader on or off while the dialog is open is
     * not picked up until the fragment is created again.
     */
    private var isAccessibilityActuallyEnabled: Boolean = false

    @Inject
    internal lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each new dialog gets its own capture state, while configuration
     * changes keep it.
     */
    private val captureViewModel: ModifyDateOfBirthCaptureViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the activity and shared with the rest of the modify-order flow, which is how the
     * captured birth date leaves this dialog.
     */
    private val modifyViewModel: ModifyOrderViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so it closes through the DISMISS
        // and BACK_TO_CART states handled below.
        isCancelable = false
        accessibilityManager = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        isAccessibilityActuallyEnabled = AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(activity)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupAccessibility()
        setTextListeners()
        setClickListeners()

        // LiveData replays its latest value to a new observer, so after the view is recreated the
        // last state, such as an error or the legal panel, is applied again.
        captureViewModel.stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        // The tappable span and the whole-view listener below both call expandLegalSelected, so a
        // tap anywhere on the legal text opens the legal panel.
        TextViewHelper.createThemedTappableTextView(
            binding.legal,
            getString(R.string.dob_legal_warning),
            getString(R.string.dob_legal_warning_selectable_text),
            View.OnClickListener {
                captureViewModel.expandLegalSelected()
            }
        )

        binding.legal.setOnClickListener {
            captureViewModel.expandLegalSelected()
        }
        binding.allTheLegal.text = captureViewModel.genBannerizedTacString(
            getString(R.string.dob_alcohol_legal)
        )
        // Runs on every view creation, so a recreated view records the alert event again.
        telemeter.record(
            ModifyOrderEvent.DisplayAlertEvent(
                getString(R.string.dob_sub_title),
                AppPageName.ModifyorderReview,
                AnalyticsObject.AlertType.AgeVerification
            )
        )
    }

    private fun setTextListeners() {
        val container = binding.dobEntryContainer
        // The full current text is forwarded after every edit. Typing "0" then "7" sends "0" and
        // then "07", and the second edit moves focus to the day field. A single-digit month such
        // as "7" never advances focus.
        container.monthEntry.afterTextChanged {
            captureViewModel.monthUpdated(container.monthEntry.text.toString())
            // Auto-advance is suppressed under spoken feedback so focus does not jump away from
            // the field the screen reader is describing.
            if (container.monthEntry.text.toString().length == 2 && !isAccessibilityActuallyEnabled) {
                container.dayEntry.requestFocus()
            }
        }
        container.dayEntry.afterTextChanged {
            captureViewModel.dayUpdated(container.dayEntry.text.toString())
            if (container.dayEntry.text.toString().length == 2 && !isAccessibilityActuallyEnabled) {
                container.yearEntry.requestFocus()
            }
        }
        // The year field is last, so it has no auto-advance; judging whether the date is complete
        // is left to the view model.
        container.yearEntry.afterTextChanged {
            captureViewModel.yearUpdated(container.yearEntry.text.toString())
        }
    }

    private fun setClickListeners() {
        binding.run {
            // Only signals the view model; the outcome comes back as a state through handleState.
            continueButton.setOnClickListener { captureViewModel.continueClicked() }
            removeAlcoholButton.setOnClickListener { removeAlcoholButtonClicked() }
            dismissLegal.setOnClickListener { captureViewModel.hideLegal() }
        }
    }

    private fun setupAccessibility() {
        val container = binding.dobEntryContainer
        if (isAccessibilityActuallyEnabled) {
            // Node info is rebuilt each time it is requested, so the spoken label follows the
            // latest text: the with-data template gets the current entry, and an empty field gets
            // the plain prompt.
            container.monthEntry.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (container.monthEntry.text.isNotEmpty()) {
                        info?.text = String.format(
                            getString(R.string.dob_month_entry_with_data_accessibility_text),
                            container.monthEntry.text
                        )
                    } else {
                        info?.text = getString(R.string.dob_month_entry_accessibility_text)
                    }
                }
            }

            container.dayEntry.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (container.dayEntry.text.isNotEmpty()) {
                        info?.text = String.format(
                            getString(R.string.dob_day_entry_with_data_accessibility_text),
                            container.dayEntry.text
                        )
                    } else {
                        info?.text = getString(R.string.dob_day_entry_accessibility_text)
                    }
                }
            }

            container.yearEntry.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (container.yearEntry.text.isNotEmpty()) {
                        info?.text = String.format(
                            getString(R.string.dob_year_entry_with_data_accessibility_text),
                            container.yearEntry.text
                        )
                    } else {
                        info?.text = getString(R.string.dob_year_entry_accessibility_text)
                    }
                }
            }

            // Under spoken feedback, initial focus is placed on the header so reading starts at
            // the top of the dialog.
            binding.header.requestFocus()
        }
    }

    /**
     * The parameter is nullable because a LiveData value can be null; null falls through to the
     * no-op branch.
     */
    private fun handleState(state: ModifyDateOfBirthCaptureViewModel.STATE?) {
        when (state) {
            ModifyDateOfBirthCaptureViewModel.STATE.LOADING -> binding.progressBar.visibility = View.VISIBLE
            ModifyDateOfBirthCaptureViewModel.STATE.DATE_IS_VALID -> dateIsValid()
            ModifyDateOfBirthCaptureViewModel.STATE.DATE_IS_INVALID -> dateIsInvalid()
            ModifyDateOfBirthCaptureViewModel.STATE.DATE_IS_TOO_YOUNG -> dateIsTooYoung()
            ModifyDateOfBirthCaptureViewModel.STATE.DATE_IS_TOO_OLD -> dateIsTooOld()
            ModifyDateOfBirthCaptureViewModel.STATE.DISMISS -> dismissAndContinue()
            ModifyDateOfBirthCaptureViewModel.STATE.BACK_TO_CART -> {
                // The announcement is sent before the activity finishes, while the view and
                // activity are still available for the event.
                readAccessibilityEvent(getString(R.string.dob_alcohol_removed_accessibility))
                binding.progressBar.visibility = View.GONE
                activity?.finish()
            }
            ModifyDateOfBirthCaptureViewModel.STATE.SHOW_LEGAL -> showHideLegal(true)
            ModifyDateOfBirthCaptureViewModel.STATE.HIDE_LEGAL -> showHideLegal(false)
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * A valid date only clears the error. Moving on happens separately, on DISMISS.
     */
    private fun dateIsValid() {
        binding.error.run { visibility = View.GONE }
    }

    private fun dateIsInvalid() {
        binding.dobEntryContainer.run {
            // Distinguishes "nothing entered" from a bad entry. For example, month "13", day ""
            // and year "1990" are not all empty, so the three raw entries are put into the
            // invalid-date message.
            if (listOf(monthEntry, dayEntry, yearEntry).all { it.text.isEmpty() }) {
                binding.error.text = getString(R.string.dob_empty_invalid_date)
                readAccessibilityEvent(getString(R.string.dob_empty_invalid_date_accessibility_text))
            } else {
                binding.error.text = getString(
                    R.string.dob_invalid_date,
                    monthEntry.text,
                    dayEntry.text,
                    yearEntry.text
                )
                readAccessibilityEvent(
                    getString(
                        R.string.dob_invalid_date_accessibility_text,
                        monthEntry.text,
                        dayEntry.text,
                        yearEntry.text
                    )
                )
            }
        }
        // The error is made visible after its text is set, on both branches.
        binding.error.visibility = View.VISIBLE
    }

    private fun dateIsTooYoung() {
        binding.error.text = getString(R.string.dob_too_young)
        // The same string is shown on screen and announced, so sighted and screen-reader users get
        // the same message.
        readAccessibilityEvent(getString(R.string.dob_too_young))
        binding.error.visibility = View.VISIBLE
    }

    private fun dateIsTooOld() {
        binding.error.text = getString(R.string.dob_too_old)
        readAccessibilityEvent(getString(R.string.dob_too_old))
        binding.error.visibility = View.VISIBLE
    }

    /**
     * The date is stored and payment started only when all three fields are non-empty and parsing
     * returns a non-null date. In every case the progress bar is hidden and the dialog dismissed
     * afterwards.
     */
    private fun dismissAndContinue() {
        binding.dobEntryContainer.run {
            if (monthEntry.text.isNotEmpty() &&
                dayEntry.text.isNotEmpty() &&
                yearEntry.text.isNotEmpty()
            ) {
                val dateString = String.format(
                    getString(R.string.dob_format_string),
                    monthEntry.text,
                    dayEntry.text,
                    yearEntry.text
                )
                // The two-letter MM and dd fields expect two digits. If the format resource turned
                // single-digit entries into "7/4/1990", the parse would not match and nothing
                // would be stored.
                val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                val parsedDate = dateString.parseLocalDateOrNull(dateFormatter)

                parsedDate?.let {
                    modifyViewModel.setDateOfBirth(it)
                    // Runs only after setDateOfBirth, so the payment step sees the new date.
                    modifyViewModel.proceedToPayment()
                }
            }
        }
        binding.progressBar.visibility = View.GONE
        dismiss()
    }

    /**
     * Swaps the main and legal containers. Showing the legal panel hides any error, and hiding the
     * panel does not bring the error back.
     */
    private fun showHideLegal(isShown: Boolean) {
        binding.mainContainer.visibility = if (isShown) View.GONE else View.VISIBLE
        binding.legalContainer.visibility = if (isShown) View.VISIBLE else View.GONE
        if (isShown) {
            binding.error.visibility = View.GONE
        }
    }

    private fun removeAlcoholButtonClicked() {
        // The result arrives as the BACK_TO_CART state, which finishes the activity.
        captureViewModel.removeAlcoholFromOrder()
    }

    // Announces the given text to the screen reader when spoken feedback is on
    private fun readAccessibilityEvent(adaString: String) {
        if (isAccessibilityActuallyEnabled) {
            // Builds a TYPE_ANNOUNCEMENT event. It carries this class name, the activity package
            // when there is one, and the fragment view as its source when the view exists. It is
            // sent through the manager obtained in onCreate.
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).let { event ->
                event.text.add(adaString)
                event.isEnabled = true
                event.className = ModifyDateOfBirthCaptureFragment::class.java.name
                event.packageName = activity?.packageName ?: ""
                view?.let { event.setSource(it) }
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }
}
