/*
 * Binds paired title and content strings to nutrition information rows, one row per title. The
 * content string at the same position is passed through WebViewConverterUtil on every bind, and
 * each row receives the click listener so it can report analytics by title.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.WebViewConverterUtil

class ProductDetailsNutritionalInfoCollapsibleSectionAdapter (
    private val title: List<String>,
    private val contents: List<String>,
    private val productDetailsNutritionalInfoClickListener: ProductDetailsNutritionalInfoClickListener,
    private val context:Context
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NutritionInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_detail_nutrional_collapsible_section_item, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates NutritionInfoViewHolder;
     * contents is indexed by the title position, so a shorter contents list throws
     * IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NutritionInfoViewHolder).bind(
            title = title[position],
            content = WebViewConverterUtil.convertWebViewText(contents[position], context),
            productDetailsNutritionalInfoClickListener = productDetailsNutritionalInfoClickListener
                    )
    }

    /**
     * Only the title list decides the count; for example, three titles with two contents fail when
     * binding the third row.
     */
    override fun getItemCount(): Int {
        return title.size
    }

    /**
     * Implemented by ProductDetailsCollapsibleFragment, which passes the title on to
     * ProductDetailFragment.
     */
    interface ProductDetailsNutritionalInfoClickListener {
        fun sendAnalyticsForNutritionalInfo(title: String)
    }
}
