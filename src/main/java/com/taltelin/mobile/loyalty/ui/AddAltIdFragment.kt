package com.taltelin.mobile.loyalty.ui

import android.os.Bundle
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput
import com.taltelin.mobile.ui.util.GUIUtil

import java.util.ArrayList

import javax.inject.Inject

import com.taltelin.mobile.databinding.FragmentAddAltIdBinding

class AddAltIdFragment : AbstractFragment() {

    // The length limit is checked in two places, the text watcher and the keyboard GO action, so
    // both follow this one value.
    companion object {
        const val TAG = "AddAltIdFragment"
        /**
         * An alternate ID is accepted only at exactly ten characters. Nine or eleven keeps the
         * button disabled and makes GO do nothing.
         */
        const val ALT_ID_LENGTH = 10
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_alt_id

    @Inject internal lateinit var banner: TaltelinBanner
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BannerLoyaltyCardViewModel by activityViewModels { viewModelFactory }

    private val binding: FragmentAddAltIdBinding
        get() = FragmentAddAltIdBinding.bind(requireView())

    /**
     * When View becomes visible set up two things:
     * 1) Observer that reads value of call to API, BannerLoyaltyViewModel::addNewAltId().
     * True: Add alt ID screen closes, snack bar pops up. Stays on Card Info screen.
     * False: Invalid alt ID message pops up. Stays on Add Alt ID screen.
     * 2) Listener of Add New Alt ID Button. Calls buildAltIdInputList() to pass
     * through view model to addNewAltId() to cal API to change alt ID.
     * The button stays disabled until the text meets the length condition.
     * On click, view does not hide until API call passes.
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer ignores null, which is the cleared state, so a reset value neither closes
        // the screen nor shows the error.
        viewModel.getAltIdAdded().observe(viewLifecycleOwner) {
            if (it == true) {
                binding.invalidAltIdLayout.gone()
                val snackbarMessage = getString(R.string.alt_id_added_successfully)
                KdsSnackbar(
                    viewLifecycleOwner,
                    binding.addAltIdContainer, snackbarMessage, 0
                ).noAction()
                // The snackbar is anchored before popping back, so the success message shows as
                // the screen closes.
                requireActivity().onBackPressed()
            } else if (it == false) {
                binding.invalidAltIdLayout.visible()
            }
        }

        // The button starts disabled because the field begins empty. Only the text watcher enables
        // it.
        binding.addNewAltIdButton.disable()
        binding.addNewAltIdButton.setOnClickListener { view ->
            GUIUtil.hideSoftKeyboard(view)
            viewModel.addNewAltId(buildAltIdInputList(binding.kdsAddAltId.text))
            // Analytics fire on a button click only. Submitting through the keyboard GO action
            // adds the ID without this event.
            viewModel.fireUpdatePreferencesAnalyticsScenario()
        }

        binding.kdsAddAltId.addTextChangedListener(textWatcher)
        binding.kdsAddAltId.setOnEditorActionListener(onEditorActionListener)

        val bannerizedInvalidAltIdText =
            BannerizeHelper.bannerize(getString(R.string.invalid_alt_id_bannerize), banner)

        binding.invalidAltIdText.text = bannerizedInvalidAltIdText
        binding.invalidAltIdText.contentDescription = bannerizedInvalidAltIdText

        // The bannerized text may contain a phone number. Linkify makes it tappable, so this runs
        // after the text is set.
        Linkify.addLinks(binding.invalidAltIdText, Linkify.PHONE_NUMBERS)
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The exact-length check also disables the button once the text grows past the limit,
            // not just while it is too short.
            if (s.toString().length == ALT_ID_LENGTH) {
                binding.addNewAltIdButton.enable()
            } else {
                binding.addNewAltIdButton.disable()
            }
        }
    }

    private val onEditorActionListener =
        TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    // Returning false when the length is wrong lets the IME handle GO itself
                    // instead of consuming it silently.
                    if (binding.kdsAddAltId.text.length == ALT_ID_LENGTH) {
                        GUIUtil.hideSoftKeyboard(binding.kdsAddAltId)
                        viewModel.addNewAltId(buildAltIdInputList(binding.kdsAddAltId.text))
                        true
                    }
                    else {
                        false
                    }
                }
                else -> false
            }
        }

    /**
     * Fires the page view analytics scenario for the Add Alt ID screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scenario = InitAppScenario(AnalyticsPageName.Account.PlusCardAltID)
        viewModel.firePageViewAnalyticsScenario(scenario)
    }

    /**
     * Any time onPause is called, clear mutable live data so any observer functions aren't
     * triggered
     */
    override fun onPause() {
        super.onPause()
        // The view model is shared with the activity, so a stale true or false would fire again in
        // the next observer. Clearing it on pause stops a repeated close or error.
        viewModel.clearMutableLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        GUIUtil.hideSoftKeyboard(activity?.currentFocus)
    }

    // A new alternate ID is sent as a single entry with a null card number. The same list type is
    // used for edits, where a card number is set.
    private fun buildAltIdInputList(
        newAltId: String
    ): ArrayList<AlternateIdUpdateInput> {
        val inputList = ArrayList<AlternateIdUpdateInput>()
        val addNewAltIdInput = AlternateIdUpdateInput(
            currentAlternateId = null,
            newAlternateId = newAltId
        )
        inputList.add(addNewAltIdInput)
        return inputList
    }
}
