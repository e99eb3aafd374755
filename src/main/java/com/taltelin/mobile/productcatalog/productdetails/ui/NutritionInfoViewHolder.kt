/*
 * Binds a title and an HTML body into a collapsible row in a RecyclerView. Tapping the header
 * toggles the WebView between visible and gone and swaps the chevron icon to match. The analytics
 * callback fires only when the row is expanded, and the starting visibility comes from the layout.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

/**
 * Nutrition info view holder
 *
 */

class NutritionInfoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val nutritionFactHeader: TextView =
        view.findViewById<TextView>(R.id.nutritional_fact_view_item)

    private val nutritionFactContent: WebView =
        view.findViewById<WebView>(R.id.nutritional_fact_view)

    fun bind(
        title: String,
        content: String,
        productDetailsNutritionalInfoClickListener: ProductDetailsNutritionalInfoCollapsibleSectionAdapter.ProductDetailsNutritionalInfoClickListener
    ) {
        nutritionFactHeader.text = title
        // Renders the string as HTML in UTF-8, with no base URL and no history URL.
        nutritionFactContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

        // The listener is replaced on every bind, so a recycled row reports the title it is
        // currently bound to.
        nutritionFactHeader.setOnClickListener {
            if (nutritionFactContent.visibility == View.VISIBLE) {
                nutritionFactContent.visibility = View.GONE
                nutritionFactHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.kds_icons_chevron_down,
                    0
                )
            } else {
                productDetailsNutritionalInfoClickListener.sendAnalyticsForNutritionalInfo(title)
                nutritionFactContent.visibility = View.VISIBLE
                nutritionFactHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.kds_icons_chevron_up,
                    0
                )
            }
        }
    }
}
