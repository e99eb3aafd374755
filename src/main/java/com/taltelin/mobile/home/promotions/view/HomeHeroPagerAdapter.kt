/*
 * RecyclerView adapter that shows promotion images as full-size items and reports taps to a
 * HeroClickListener. setPromotions swaps in a new list and rebinds every item. Each view holder is
 * inflated through view binding, has its layout forced to fill the parent, and on bind loads the
 * image, sets the caption and attaches a click handler for the promo it currently shows.
 */
package com.taltelin.mobile.home.promotions.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.loadSpinner
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.view.databinding.FragmentHomeScreenHeroItemBinding
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Adapter for the top of the home screen where we display promotions.
 */

class HomeHeroPagerAdapter(
    private val clickListener: HeroClickListener
) : RecyclerView.Adapter<HomeHeroPagerAdapter.HeroViewHolder>() {

    /**
     * Starts empty, so nothing is shown until setPromotions is called. The list is held by
     * reference, not copied.
     */
    private var promotions: List<PromotionImage> = listOf()

    fun setPromotions(promotions: List<PromotionImage>) {
        this.promotions = promotions
        // Tells RecyclerView the whole data set changed, so every visible item is rebound with no
        // item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroViewHolder {
        return HeroViewHolder.create(parent, clickListener)
    }

    override fun onBindViewHolder(holder: HeroViewHolder, position: Int) {
        holder.bind(promotions[position])
    }

    override fun getItemCount() = promotions.size

    /**
     * ViewHolder for hero promotions. We use view binding to interact with the hero item layout.
     */
    class HeroViewHolder(
        val binding: FragmentHomeScreenHeroItemBinding,
        val clickListener: HeroClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promoImage: PromotionImage) {
            binding.heroImage.apply {
                // A missing image URL is passed to loadSpinner as an empty string.
                loadSpinner(promoImage.image ?: "")
                // A null caption clears the accessibility description left from a previous bind.
                contentDescription = promoImage.caption
            }

            // The handler is replaced on every bind, so a recycled holder reports the promo it now
            // shows. The listener receives no position.
            binding.root.setSafeOnClickListener { clickListener.onPromoClicked(promoImage) }
        }

        companion object {
            fun create(parent: ViewGroup, clickListener: HeroClickListener): HeroViewHolder {
                // attachToParent is false because RecyclerView adds the view itself.
                val binding = FragmentHomeScreenHeroItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Replaces the inflated layout params so each item fills the parent in both
                // dimensions.
                binding.root.layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )

                return HeroViewHolder(binding, clickListener)
            }
        }
    }

    interface HeroClickListener {
        fun onPromoClicked(promoImage: PromotionImage)
    }
}
