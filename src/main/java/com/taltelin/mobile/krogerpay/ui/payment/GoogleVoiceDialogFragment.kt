/*
 * Shows a dialog whose body text comes from the activity-scoped PaymentsViewModel, shared with
 * other fragments of the same activity, and dismisses it on a tap anywhere on its view or on the
 * confirm button. The window is sized in onResume, when the dialog exists, to ninety percent of
 * the display width with wrapped height and a rounded background.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.DialogGoogleVoiceBinding
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import javax.inject.Inject

/**
 * DialogFragment showing the google voice text; any tap dismisses it.
 */
class GoogleVoiceDialogFragment : ViewBindingDialogFragment<DialogGoogleVoiceBinding>(
  DialogGoogleVoiceBinding::inflate
) {

  /**
   * Injected Viewmodel Factory
   */
  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * viewModelFactory must be injected before this delegate is first read in onViewCreated, or the
   * lateinit access throws.
   */
  private val paymentsViewModel by activityViewModels<PaymentsViewModel> {
    viewModelFactory
  }

  // region Lifecycle methods
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.setOnClickListener {
      dismiss()
    }
    binding.voiceConfirmButton.setOnClickListener {
      dismiss()
    }

    // The text is read once per view creation, so later changes in the view model don't update
    // what is shown.
    binding.voiceBody.text = paymentsViewModel.getVoiceDialogText()
    AccessibilityUtil.setAdaFocus(context, view)
  }

  override fun onResume() {
    super.onResume()

    setDialogWindowWidthAndBackground()
  }
  // endregion

  // region Helper methods
  private fun setDialogWindowWidthAndBackground() {
    val displaymetrics = DisplayMetrics()

    val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    if (windowManager != null) {
      windowManager.defaultDisplay?.getMetrics(displaymetrics)
    }

    // For a display 1080 px wide this gives (1080 * 0.90).toInt() = 972 px, with any fraction
    // truncated.
    val dialogWindowWidth = (displaymetrics.widthPixels * NINETY_PCT).toInt()

    dialog?.apply {
      val window = dialog?.window
      if (window != null) {
        window.setLayout(dialogWindowWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(
          ContextCompat.getDrawable(window.context, R.drawable.rounded_corner_dialog)
        )
      }
    }
  }
  // endregion

  companion object {
    const val TAG = "GoogleVoiceDialogFragment"

    private const val NINETY_PCT = .90

    fun build(): GoogleVoiceDialogFragment {
      return GoogleVoiceDialogFragment()
    }
  }
}
