package com.taltelin.mobile.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.taltelin.mobile.core.databinding.ProgressDialogBinding

/**
 * The app's progress dialog: a Kds circular loading indicator beside a text, on a card (the
 * progress_dialog layout). The title, when one is set, shows on the line above the message.
 */
class KdsProgressDialog(context: Context) : AppCompatDialog(context) {

    private val binding = ProgressDialogBinding.inflate(LayoutInflater.from(context))

    private var message: CharSequence? = null

    private var titleMessage: CharSequence? = null

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The card draws its own background, so the window around it stays clear.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        showText()
    }

    fun setTitleMessage(title: CharSequence?) {
        titleMessage = title
        showText()
    }

    private fun showText() {
        binding.loadingTitle.text = listOfNotNull(titleMessage, message).joinToString("\n")
    }
}
