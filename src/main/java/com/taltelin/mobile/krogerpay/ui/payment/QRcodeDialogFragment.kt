/*
 * Shows a QR bitmap in a frameless dialog that fills the screen, and any tap on the content closes
 * it. newInstance stores the bitmap in the arguments under QRCODE_KEY, and onCreate reads it back
 * into qrBitMap. onViewCreated then puts qrBitMap into the image view, and onStart stretches the
 * window to full size.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.databinding.TaltelinPayQrDialogBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

class QRcodeDialogFragment : ViewBindingDialogFragment<TaltelinPayQrDialogBinding>(TaltelinPayQrDialogBinding::inflate) {
    companion object{
        const val QRCODE_KEY = "QRCODE"
        @JvmStatic
        fun newInstance(qrCode: Bitmap): QRcodeDialogFragment {
            val fragment = QRcodeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(QRCODE_KEY, qrCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    var qrBitMap : Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was built without arguments, so instances
        // should come from newInstance.
        qrBitMap = requireArguments().getParcelable(QRCODE_KEY)
        // setStyle has to run before the dialog is created, which is why it is called here rather
        // than later.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            dismiss()
        }
        binding.taltelinPayQrImageOnly.setImageBitmap(qrBitMap)
    }
    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, after the dialog exists. If the fragment is not shown as
        // a dialog, dialog is null and this does nothing.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
