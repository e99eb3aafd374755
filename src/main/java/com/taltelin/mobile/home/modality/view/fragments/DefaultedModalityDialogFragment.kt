/*
 * Shows a full-width dialog on a transparent window and sends a "shown" analytic once its view is
 * created. Its single button hands control to the hosting activity to expand the modality drawer,
 * sends a click analytic, then dismisses the dialog. The view model comes from the activity's
 * scope through an injected factory, so the factory must be set before the view model is first
 * read in onViewCreated.
 */
package com.taltelin.mobile.home.modality.view.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.home.modality.view.ExpandModalityDrawerListener
import com.taltelin.mobile.home.modality.view.R
import com.taltelin.mobile.home.modality.view.databinding.DialogDefaultedModalityBinding
import com.taltelin.mobile.home.modality.view.viewmodels.DefaultedModalityDialogViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import javax.inject.Inject

public class DefaultedModalityDialogFragment :
    ViewBindingDialogFragment<DialogDefaultedModalityBinding>(DialogDefaultedModalityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DefaultedModalityDialogViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window sizing and background are skipped when there is no dialog or window.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // The host activity must implement ExpandModalityDrawerListener, or this cast throws when
        // the button is tapped. The click analytic is labelled with a string read from resources.
        binding.chooseWayToShopButton.setOnClickListener {
            (requireActivity() as ExpandModalityDrawerListener).onExpandModalityDrawer()
            viewModel.sendButtonClickedAnalytic(
                requireContext().getString(R.string.choose_way_to_shop)
            )
            dismiss()
        }
        viewModel.sendDialogShownAnalytic(requireContext().getString(R.string.choose_how_youre_shopping))
    }

    public companion object {
        public const val DEFAULTED_MODALITY_DIALOG: String = "DEFAULTED_MODALITY_DIALOG"

        public fun build(): DefaultedModalityDialogFragment = DefaultedModalityDialogFragment()
    }
}
