/*
 * Shows an alert dialog that lists the device's platform with its OS version, the model and the
 * app version, with a single close button. onCreateDialog builds the dialog each time the fragment
 * creates it, reading fresh values from a new CustomerFeedbackDeviceInformation into an inflated
 * layout. Nothing is passed through arguments, so build() needs no parameters. The one-argument
 * showIn uses DIALOG_TAG as the tag.
 */
package com.taltelin.mobile.customerfeedback.util

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.domain.CustomerFeedbackDeviceInformation
import com.taltelin.mobile.ui.dialog.BaseDialogFragment

public class DeviceInfoAlertDialogFragment : BaseDialogFragment(false) {

    private var mListener: AlertDialogClickListener? = null

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AlertDialog_Action)
        // The close button has a null handler, so tapping it only dismisses the dialog.
        builder.setNegativeButton(
            getString(R.string.common_close),
            null
        )
        builder.setTitle(R.string.feedback_share_device_information_heading_text)
        // Marks the built dialog as not closable by a back press or an outside touch.
        builder.setCancelable(false)

        val feedbackDeviceInformation = CustomerFeedbackDeviceInformation()
        // Inflated with a null parent because the dialog supplies the container through setView.
        val deviceInfoView: View = View.inflate(requireContext(), R.layout.app_cutomer_feedback_share_device_information, null)
        // The first row joins platform and OS version with a single space.
        deviceInfoView.findViewById<TextView>(R.id.feedback_share_information_line_1_value).text = feedbackDeviceInformation.platform + " " + feedbackDeviceInformation.osVersion
        deviceInfoView.findViewById<TextView>(R.id.feedback_share_information_line_2_value).text = feedbackDeviceInformation.model
        deviceInfoView.findViewById<TextView>(R.id.feedback_share_information_line_3_value).text = feedbackDeviceInformation.appVersion
        builder.setView( deviceInfoView )
        return builder.create()
    }

    public fun setOnClickListener(listener: AlertDialogClickListener?) {
        mListener = listener
    }

    public override fun showIn(activity: FragmentActivity) {
        // Uses the fixed DIALOG_TAG, so every dialog shown through this overload is tagged the
        // same.
        super.showIn(activity, DIALOG_TAG)
    }

    /**
     * Shows the dialog under [tag].
     */
    public override fun showIn(activity: FragmentActivity, tag: String?) {
        super.showIn(activity, tag)
    }

    public interface AlertDialogClickListener {
        public fun onClick(requestCode: Int, which: Int)
    }

    public companion object {
        /**
         * Plain factory with no bundle arguments, since everything shown is read when the dialog
         * is created.
         */
        public fun build(): DeviceInfoAlertDialogFragment {
            return DeviceInfoAlertDialogFragment()
        }

        public const val DIALOG_TAG: String = "ALERT_DIALOG"
    }
}
