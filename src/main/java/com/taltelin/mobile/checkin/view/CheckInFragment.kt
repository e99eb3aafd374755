/*
 * Shows a check-in screen where the user types a pickup spot, submits it, and then sees a loader,
 * a confirmation with an optional survey link, or an error alert. Text changes update a character
 * counter and enable the submit button. Submitting, by the Go key or the button, hides the
 * keyboard and hands the text to the view model. The view model's state LiveData then decides
 * which of three frames is visible. The view model is scoped to the hosting activity, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.checkin.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsLink
import com.taltelin.mobile.checkin.R
import com.taltelin.mobile.checkin.databinding.CheckInFragmentBinding
import com.taltelin.mobile.checkin.domain.CheckInAnalytics
import com.taltelin.mobile.checkin.domain.CheckInState
import com.taltelin.mobile.checkin.network.CheckInResult
import com.taltelin.mobile.checkin.viewmodels.CheckInViewModel
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

class CheckInFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: CheckInFragmentBinding? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Uses activity scope, so other activityViewModels users in the same activity share this
     * instance; vmFactory must be injected before the first read.
     */
    val viewModel: CheckInViewModel by activityViewModels { vmFactory }

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example from a callback
     * arriving after onDestroyView.
     */
    private val binding: CheckInFragmentBinding get() = _binding!!

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var telemeter: Telemeter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckInFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkInOrderNumber.text =
            getString(R.string.check_in_order_id_template, viewModel.orderData.orderId)
        // Sets the counter to zero first; checkIfParked may then overwrite it when it fills in a
        // saved spot.
        updateInputCount(0)
        setupListeners()
        setupObserver()
        // Must run after setupListeners: setting the saved text fires afterTextChanged, which
        // updates the counter to the spot's length.
        checkIfParked()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers focus and the keyboard request until the input's queued work runs; by
        // then the context may be gone, hence the safe calls.
        binding.checkInSpotInput.post {
            binding.checkInSpotInput.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        val imm =
            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun setupObserver() {

        // Bound to viewLifecycleOwner so updates stop before the binding is nulled; LiveData
        // redelivers the latest state when the view is recreated.
        viewModel.state.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is CheckInState.Start -> {
                        /* No Op*/
                    }
                    is CheckInState.Loading -> showLoader()
                    is CheckInState.NetworkResult -> {
                        handleNetworkResult(it.result)
                    }
                }
            }
        )
    }

    private fun handleNetworkResult(result: CheckInResult) {
        // VehicleDescriptionSuccess leaves the current frames unchanged on this screen.
        when (result) {
            is CheckInResult.SpotSuccess -> showCompleteInfo(result.spot)
            is CheckInResult.Failure -> showCheckInError(result)
            is CheckInResult.VehicleDescriptionSuccess -> {
                /* No Op */
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            checkInSpotInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        /* No Op */
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        /* No Op */
                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateInputCount(s?.length ?: 0)
                        // Whitespace-only input such as "   " disables the button, as do null and
                        // empty text.
                        checkInSubmitButton.setEnabledState(s != null && !s.isBlank())
                    }
                }
            )
            checkInSpotInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submitCheckIn()
                    true
                } else {
                    false
                }
            }
            checkInSubmitButton.setOnClickListener { submitCheckIn() }
        }
    }

    private fun submitCheckIn() {
        val inputText = binding.checkInSpotInput.text
        val imm =
            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before submitting so it does not cover the loader or the result
        // frames.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        viewModel.submitCheckIn(inputText)
    }

    private fun updateInputCount(inputSize: Int) {
        binding.checkInSpotInputCharCount.text =
            getString(R.string.pick_up_spot_input_count_template, inputSize)
    }

    /**
     * The three frames are kept mutually exclusive; each show method sets all of them.
     */
    private fun showLoader() {
        with(binding) {
            checkInLoadingView.visibility = VISIBLE
            checkInSubmissionFrame.visibility = GONE
            checkInCompleteFrame.visibility = GONE
        }
    }

    private fun showCompleteInfo(spot: String) {
        binding.checkInPickupSpot.text =
            getString(R.string.pick_up_spot_template, spot)
        binding.checkInLoadingView.visibility = GONE
        binding.checkInSubmissionFrame.visibility = GONE
        binding.checkInCompleteFrame.visibility = VISIBLE
        // The survey card appears only when the toggle has a value; otherwise the card keeps its
        // layout visibility. Each success wraps the link again and registers a new listener.
        toggles.get(Toggle.ArrivalsSurveyUrl).value?.toUri()?.let { uri ->
            binding.omwSurveyCard.visibility = VISIBLE
            KdsLink(binding.surveyCardLink).apply {
                makeLink()
                registerListener(object : KdsLink.LinkClickListener {
                    override fun onClick() {
                        startActivity(IntentUtil.buildIntentForOpeningWebpage(uri))
                    }
                })
            }
        }
        // Logged on every delivery of a success state, including the replay after view recreation.
        CheckInAnalytics(telemeter).confirmationLoaded()
    }

    private fun showCheckInError(failure: CheckInResult.Failure) {
        binding.checkInLoadingView.visibility = GONE
        // Brings back the submission frame so the user can correct the spot and resubmit.
        binding.checkInSubmissionFrame.visibility = VISIBLE
        binding.checkInCompleteFrame.visibility = GONE
        showErrorAlert(failure, binding.root.context)
    }

    private fun checkIfParked() {
        // Prefills the stored spot and places the cursor after it; for example, "12" gives
        // selection 2. An empty spot leaves the submit button disabled.
        viewModel.getCheckInSpot().let { spot ->
            with(binding.checkInSpotInput) {
                text = spot
                setSelection(spot.length)
            }
            binding.checkInSubmitButton.setEnabledState(spot.isNotEmpty())
        }
    }

    companion object {

        fun create(): CheckInFragment = CheckInFragment()
    }
}
