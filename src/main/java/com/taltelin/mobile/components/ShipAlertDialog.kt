/*
 * Shows a one-button dialog whose message fills a shared template with a string resource given
 * when the dialog is built. build() stores the resource ID in the fragment arguments, and
 * onCreateDialog reads it lazily to set the text. onCreateDialog inflates its own copy of the
 * layout, sets the text and wires the button on that copy, then hands it to an AlertDialog.
 * onResume then fixes the window width once the dialog window exists.
 */
package com.taltelin.mobile.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.R

class ShipAlertDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_alert_ship, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts a transparent background on the dialog window in place of its default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The message text and the button click are set only on this inflated copy, not on the
        // view returned by onCreateView.
        val shipAlertDialogView = activity?.layoutInflater?.inflate(R.layout.dialog_alert_ship, null)
        val shipAlertText =
            shipAlertDialogView?.findViewById<AppCompatTextView>(R.id.ship_alert_text)

        shipAlertText?.text = getString(R.string.ship_offer_unavailable_template, getString(contentResourceId))

        shipAlertDialogView
            ?.findViewById<AppCompatButton>(R.id.ship_alert_button)
            ?.setOnClickListener {
                dismiss()
            }

        // context!! throws if the fragment is not attached, and theme passes the fragment's own
        // dialog theme to the builder.
        return AlertDialog.Builder(context!!, theme)
            .setView(shipAlertDialogView)
            .create()
    }

    override fun onResume() {
        super.onResume()

        // The 256 dp width is turned into pixels using the screen density, so on a 2.0 density
        // screen the window is 512 px wide, while the height wraps the content.
        dialog?.window?.setLayout(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SHIP_ALERT_DIALOG_WIDTH_DP,
                resources.displayMetrics
            ).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Resolved on first use, which requires arguments to be set as build() does, since arguments!!
     * throws otherwise.
     */
    private val contentResourceId: Int by lazy {
        arguments!!.getInt(EXTRA_SHIP_CONTENT_RES_ID)
    }

    companion object {
        private const val SHIP_ALERT_DIALOG_WIDTH_DP = 256f
        private const val EXTRA_SHIP_CONTENT_RES_ID = "EXTRA_SHIP_CONTENT_RES_ID"

        const val TAG = "SHIP_ALERT_DIALOG"

        /**
         * @param contentId a string resource ID inserted as the argument of
         * [R.string.ship_offer_unavailable_template]
         */
        @JvmStatic
        fun build(
            @StringRes contentId: Int
        ): ShipAlertDialog {
            return ShipAlertDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_SHIP_CONTENT_RES_ID, contentId)
                }
            }
        }
    }
}
