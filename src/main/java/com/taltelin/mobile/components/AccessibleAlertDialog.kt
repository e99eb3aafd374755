/*
 * Wraps an AlertDialog.Builder so the dialog body is an inflated layout whose text view holds
 * visible text plus a separate description for screen readers. The constructor attaches the layout
 * to the builder, the setters fill the text view and return this for chaining, and create or show
 * comes last to build the dialog.
 */
package com.taltelin.mobile.components

import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.taltelin.mobile.core.R

class AccessibleAlertDialog(builder: AlertDialog.Builder) {

    private val messageView: TextView
    private val dialogBuilder: AlertDialog.Builder

    init {
        val layout =
            LayoutInflater.from(builder.context).inflate(R.layout.dialog_accessible, null, false)
        messageView = layout.findViewById(R.id.dialog_accessible_text)
        // setView returns the same builder, so text set on messageView later still appears in the
        // dialog built from dialogBuilder.
        dialogBuilder = builder.setView(layout)
    }

    fun setMessage(text: CharSequence, contentDescription: String): AccessibleAlertDialog {
        messageView.apply {
            this.text = text
            this.contentDescription = contentDescription
        }
        return this
    }

    fun setMessage(@StringRes textResource: Int, contentDescription: String): AccessibleAlertDialog {
        messageView.apply {
            this.setText(textResource)
            this.contentDescription = contentDescription
        }
        return this
    }

    fun setHtmlMessage(htmlString: String): AccessibleAlertDialog {
        messageView.apply {
            this.text = Html.fromHtml(htmlString)
            // The description is the same parsed HTML as the text, so tags are not read aloud.
            this.contentDescription = Html.fromHtml(htmlString)
        }
        return this
    }

    fun create(): AlertDialog {
        return dialogBuilder.create()
    }

    fun show(): AlertDialog {
        return dialogBuilder.show()
    }
}
