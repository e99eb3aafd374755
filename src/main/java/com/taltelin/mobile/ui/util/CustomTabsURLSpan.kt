package com.taltelin.mobile.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.core.R
import com.taltelin.mobile.util.IntentUtil

/**
 * URL Span for opening web pages found within HTML in custom tabs except for PDFs.
 */
public class CustomTabsURLSpan(url: String) : URLSpan(url) {

    public override fun onClick(widget: View) {
        try {
            // The match is case-insensitive and anywhere in the URL, so ".PDF" or a query such as
            // "?f=a.pdf" also opens the PDF viewer.
            if (url.contains(PDF_EXTENSION, true)) {
                openPDF(widget.context, Uri.parse(url))
            } else {
                openCustomTab(widget.context, url)
            }
        } catch (e: Exception) {
            // Any failure, such as no app able to handle the intent, falls back to the default
            // URLSpan click behavior.
            super.onClick(widget)
        }
    }

    private fun openCustomTab(context: Context, url: String) {
        context.startActivity(
            IntentUtil.buildIntentForOpeningWebpage(
                url,
                context.resolveColorAttribute(R.attr.appBarBackground)
            )
        )
    }

    /**
     * Uses a typed ACTION_VIEW intent so the system picks a PDF-capable app rather than a browser
     * tab.
     */
    private fun openPDF(context: Context, uri: Uri) {
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType(uri, PDF_URI_TYPE)
        context.startActivity(intent)
    }

    /**
     * Statics held in companion object.
     */
    public companion object {
        /**
         * Content type for the PDF.
         */
        private const val PDF_URI_TYPE = "application/pdf"

        /**
         * Used to identify if link is a pdf.
         */
        private const val PDF_EXTENSION = ".pdf"
    }
}
