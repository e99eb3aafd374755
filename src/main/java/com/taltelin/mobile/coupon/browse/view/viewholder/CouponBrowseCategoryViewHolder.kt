/*
 * Binds one grid cell of a browse category: the title, a card that reports taps, and an image
 * loaded with Glide. A tinted default icon stands in whenever there is no image to show.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.taltelin.design.GlideApp
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.browse.view.adapter.CouponBrowseCategoryAdapter
import com.taltelin.mobile.ui.recyclerview.viewholder.AbstractViewHolder

class CouponBrowseCategoryViewHolder(view: View) : AbstractViewHolder(view) {
    private val cardView = itemView.findViewById<CardView>(R.id.coupon_browse_card)
    private val imageView = itemView.findViewById<ImageView>(R.id.coupon_browse_category_image)
    private val titleView = itemView.findViewById<TextView>(R.id.coupon_browse_category_title)

    fun bind(category: BrowseCategory,
             actionListener: CouponBrowseCategoryAdapter.CouponBrowseActionListener,
             position: Int) {
        super.bind()

        // The listener is replaced on each bind, so a recycled cell reports the category and index
        // from its latest bind.
        cardView.setOnClickListener { actionListener.onCategoryClicked(category, position) }

        // One tinted drawable is used as the Glide placeholder, as the error image and as the
        // image when there is no URL, so all three cases look the same.
        val color = ContextCompat.getColor(itemView.context, R.color.kds_surface_color_default_500)
        val defaultDrawable = itemView.context.getDrawable(R.drawable.kds_icons_loaded_savings)?.apply {
            setTint(color)
        }

        category.imageUrl?.let {
            GlideApp.with(imageView)
                    .load(it)
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .into(imageView)
        } ?: imageView.setImageDrawable(defaultDrawable)

        titleView.text = category.title
    }
}
