/*
 * Wraps an AlertDialog.Builder so the dialog shows its message in an inflated layout, parsing
 * string messages as HTML. The constructor attaches the layout, the setters fill its text view and
 * chain, and create or show builds the dialog.
 */
package com.taltelin.mobile.components

import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.taltelin.mobile.core.R

class LinkableAlertDialog(builder: AlertDialog.Builder) {

    private val messageView: TextView
    private val dialogBuilder: AlertDialog.Builder

    init {
        val layout =
            LayoutInflater.from(builder.context)
                .inflate(R.layout.dialog_linkable_text, null, false)
        messageView = layout.findViewById(R.id.dialog_linkable_text)
        dialogBuilder = builder.setView(layout)
    }

    fun setMessage(text: CharSequence?): LinkableAlertDialog {
        // A null text leaves any earlier message in place.
        text?.let {
            messageView.text = Html.fromHtml(it.toString())
        }
        return this
    }

    fun setMessage(@StringRes textResource: Int): LinkableAlertDialog {
        // Resource text is set as is, without the HTML parsing the other overload applies.
        messageView.setText(textResource)
        return this
    }

    fun create(): AlertDialog {
        return dialogBuilder.create()
    }

    fun show(): AlertDialog {
        return dialogBuilder.show()
    }
}
