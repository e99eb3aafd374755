/*
 * Shows the home-screen modality card in a bottom sheet dialog fragment, taking all of its state
 * from a BottomModalityViewModel shared at activity scope. onViewCreated renders the active
 * modality once and routes taps on the card and the expand icon to the host activity. It then
 * re-renders on every emission of either of two LiveData streams. onResume calls viewModel.start
 * each time the fragment resumes. updateView sets the icon, tint and label, and
 * updateFulfillmentText shows the selected option's availability or fallback strings.
 */
package com.taltelin.mobile.home.modality.selector.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.mobile.home.modality.selector.R
import com.taltelin.mobile.home.modality.selector.databinding.FragmentModalityCardBinding
import com.taltelin.mobile.home.modality.selector.launcher.ModalityCardListener
import com.taltelin.mobile.home.modality.selector.model.ModalityViewState
import com.taltelin.mobile.home.modality.selector.viewmodels.BottomModalityViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * The [ViewBindingBottomSheetDialogFragment] responsible for the modality card on the home screen.
 */
class ModalityCardFragment : ViewBindingBottomSheetDialogFragment<FragmentModalityCardBinding>(
    inflate = FragmentModalityCardBinding::inflate
) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must be injected before
     * viewModel is first read in onViewCreated. Activity scope gives every fragment of the same
     * activity one shared instance.
     */
    private val viewModel: BottomModalityViewModel by activityViewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Builds the [ModalityCardFragment].
         *
         * @param listener the [ModalityCardListener] stored on the fragment.
         */
        fun build(listener: ModalityCardListener): ModalityCardFragment {
            val fragment = ModalityCardFragment()
            // The listener is set on this instance only, not in the arguments bundle, so a
            // fragment the system recreates starts with it null.
            fragment.modalityCardListener = listener
            return fragment
        }
        const val FRAGMENT_TAG = "Modality Card Fragment"
    }

    private var modalityCardListener: ModalityCardListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView(viewModel.getActiveModalityType())

        // The host activity must implement ModalityCardListener, or the cast throws
        // ClassCastException on tap.
        binding.modalityCardContainer.setSafeOnClickListener {
            (requireActivity() as ModalityCardListener).onModalityCardClicked()
        }
        binding.expandDrawerIcon.setSafeOnClickListener {
            (requireActivity() as ModalityCardListener).onModalityCardClicked()
        }

        // Both streams render the same way, so whichever emitted last decides what the card shows.
        viewModel.modalityLiveData.observe(viewLifecycleOwner) { viewState ->
            updateView(viewState.currentModality)
            updateFulfillmentText(viewState)
        }

        viewModel.cardModalityLiveData.observe(viewLifecycleOwner) { viewState ->
            updateView(viewState.currentModality)
            updateFulfillmentText(viewState)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.start()
    }

    private fun updateView(modalityType: ModalityType) {
        binding.apply {
            modalityTypeIcon.setImageResource(viewModel.getModalityIcon(modalityType))

            // getModalityIconTint yields a theme attribute id; getIconTintColor turns it into a
            // color resource id, and getColorCompat turns that id into the color value.
            val iconTintColor = requireContext().getColorCompat(getIconTintColor(viewModel.getModalityIconTint()))
            modalityTypeIcon.imageTintList = ColorStateList.valueOf(iconTintColor)

            modalityText.text = viewModel.getModalityText(modalityType)
            // Re-evaluated on each update, so the fulfillment line is hidden whenever the user is
            // still defaulted.
            fulfillmentText.isVisible = !viewModel.isUserDefaulted
        }
    }

    private fun updateFulfillmentText(viewState: ModalityViewState) {
        // If several options are selected, the first one wins; if none is selected, the fallback
        // strings are used.
        val selectedModalityOption = viewState.modalityOptions.firstOrNull { modalityOption -> modalityOption.isSelected }
        binding.apply {
            if (selectedModalityOption != null) {
                fulfillmentText.text = selectedModalityOption.modalityAvailability
                fulfillmentText.contentDescription = selectedModalityOption.modalityType.displayName + " " + selectedModalityOption.modalityAvailability
            } else {
                fulfillmentText.text = getString(R.string.modality_choose_your_way)
                // The description joins the shop-your-way string with the choose-your-way text set
                // on the line above.
                fulfillmentText.contentDescription = getString(R.string.modality_shop_your_way) + " " + fulfillmentText.text
            }
        }
    }

    @ColorRes
    private fun getIconTintColor(@AttrRes attrId: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed, and resourceId then holds the id of the
        // color resource the attribute points to, which callers pass to getColorCompat.
        requireContext().theme.resolveAttribute(
            attrId,
            typedValue,
            true
        )
        return typedValue.resourceId
    }
}
