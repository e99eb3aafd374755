/*
 * Shows a checkout error dialog with a title, a body, an optional icon and up to three action
 * buttons, all driven by one parcelable data object. The companion's build stores that object in
 * the fragment arguments, and onViewCreated reads it back. onViewCreated then binds the text and
 * wires each button to run its action with its slot, dismissing the dialog only when that action's
 * flag says so. onStart sets the window to nine tenths of the screen width. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.checkout.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CheckoutDynamicErrorDialogBinding
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import kotlinx.android.parcel.Parcelize

class CheckoutDynamicErrorDialog : BaseDialogFragment(
    backgroundVisible = false
) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws a NullPointerException.
     */
    private var _binding: CheckoutDynamicErrorDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * The first button in the triple is required, and the second and third may be null.
     * shouldHaveClosedButton also decides whether the dialog is cancelable.
     */
    @Parcelize
    data class CheckoutDynamicErrorDialogData(
        val title: String,
        val body: String,
        val buttons: Triple<CheckoutDynamicErrorButtonAction, CheckoutDynamicErrorButtonAction?, CheckoutDynamicErrorButtonAction?>,
        val shouldHaveClosedButton: Boolean = false,
        @DrawableRes val icon: Int? = null
    ) : Parcelable

    @Parcelize
    data class CheckoutDynamicErrorButtonAction(
        val text: String,
        val action: (CheckoutDynamicErrorButton) -> Unit,
        val actionShouldDismiss: Boolean
    ) : Parcelable

    enum class CheckoutDynamicErrorButton {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogData: CheckoutDynamicErrorDialogData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutDynamicErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are only filled by build, so creating the fragment any other way ends here
        // with an exception.
        dialogData = arguments?.getParcelable(DIALOG_DATA) ?: throw IllegalStateException("Didn't provide CheckoutDynamicErrorDialogData")
        // Without a close button, back presses and outside taps do not dismiss the dialog, so the
        // user must pick an action.
        isCancelable = dialogData.shouldHaveClosedButton
        binding.apply {
            title.text = dialogData.title
            body.text = dialogData.body
            primaryAction.text = dialogData.buttons.first.text
            primaryAction.setOnClickListener {
                dialogData.buttons.first.action.invoke(CheckoutDynamicErrorButton.PRIMARY)
                // When the flag is false, the dialog stays open after the action runs.
                if (dialogData.buttons.first.actionShouldDismiss) {
                    dismiss()
                }
            }
            // A null icon leaves whatever image the layout already defines.
            dialogData.icon?.let {
                accentIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        it
                    )
                )
            }
            if (dialogData.shouldHaveClosedButton) {
                closeButton.setOnClickListener {
                    dismiss()
                }
            }
            closeButton.isVisible = dialogData.shouldHaveClosedButton

            // A null second slot hides the button, so the layout never shows an unbound action.
            dialogData.buttons.second?.let { secondaryActionData ->
                secondaryAction.visible()
                secondaryAction.text = secondaryActionData.text
                secondaryAction.setOnClickListener {
                    secondaryActionData.action.invoke(CheckoutDynamicErrorButton.SECONDARY)
                    if (secondaryActionData.actionShouldDismiss) {
                        dismiss()
                    }
                }
            } ?: secondaryAction.gone()

            dialogData.buttons.third?.let { tertiaryActionData ->
                tertiaryAction.visible()
                tertiaryAction.text = tertiaryActionData.text
                tertiaryAction.setOnClickListener {
                    tertiaryActionData.action.invoke(CheckoutDynamicErrorButton.TERTIARY)
                    if (tertiaryActionData.actionShouldDismiss) {
                        dismiss()
                    }
                }
            } ?: tertiaryAction.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(metrics)
        // Integer arithmetic multiplies before dividing, so a 1080 px wide screen gives 9 * 1080 /
        // 10 = 972 px.
        val width = DIALOG_WIDTH_FACTOR * metrics.widthPixels / DIALOG_RATIO_FACTOR
        dialog?.apply {
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corner_dialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

    companion object {
        const val FRAGMENT_TAG = "CheckoutDynamicErrorDialog"
        private const val DIALOG_DATA = "DIALOG_DATA"
        private const val DIALOG_WIDTH_FACTOR = 9
        private const val DIALOG_RATIO_FACTOR = 10

        /**
         * Placing the data in arguments lets it be restored when the fragment is recreated.
         */
        fun build(dialogData: CheckoutDynamicErrorDialogData): CheckoutDynamicErrorDialog = CheckoutDynamicErrorDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(DIALOG_DATA, dialogData)
            arguments = bundle
        }
    }

}
