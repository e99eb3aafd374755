package com.taltelin.mobile.productcatalog.productdetails.ui.utils

import android.content.Context
import android.content.res.Configuration
import com.taltelin.mobile.R

object WebViewConverterUtil {
    /**
     * A Utility function to Return the Converted String with html tags taken care
     * @param content String to Convert
     * @param context Context
     *
     * @return String converted to with html tags updated in case of dark theme
     */
    @JvmStatic
    fun convertWebViewText(content: String, context: Context): String {
        // The application context's configuration is read, so the night mode comes from the
        // app-wide setting and not from an activity override.
        return when (context.applicationContext.resources.configuration.uiMode
            .and(Configuration.UI_MODE_NIGHT_MASK)
        ) {
            // In dark mode the content is inserted into a formatted string resource. Otherwise the
            // content is returned unchanged.
            Configuration.UI_MODE_NIGHT_YES -> context.getString(
                R.string
                    .product_content_html_formatted_string, content
            )
            else -> content
        }
    }
}
