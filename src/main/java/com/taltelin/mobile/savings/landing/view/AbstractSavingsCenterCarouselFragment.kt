/*
 * Base fragment for a savings carousel card: subclasses supply the adapter, colours, texts and the
 * view-all action, and `onViewCreated` writes them onto the shared carousel layout. Every abstract
 * value is read during `onViewCreated`, so each must be ready once the view exists, not just at
 * construction.
 */
package com.taltelin.mobile.savings.landing.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.FragmentSavingsCarouselBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

abstract class AbstractSavingsCenterCarouselFragment : ViewBindingFragment<FragmentSavingsCarouselBinding>(
    inflate = FragmentSavingsCarouselBinding::inflate
) {

    /**
     * Set on the recycler view each time the view is created, so an implementation may return the
     * same adapter instance across view recreations.
     */
    abstract val carouselItemsRecyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * Passed to `setBackgroundColor`, so this must be a resolved ARGB colour int, not a colour
     * resource id.
     */
    abstract val carouselBackground: Int

    /**
     * A colour int that is used for the header text, the view-all text and the tint of the arrow
     * icon.
     */
    abstract val carouselTextColor: Int

    abstract val carouselViewAllButtonText: String

    abstract val carouselViewAllButtonAccessibility: String

    abstract val carouselHeaderText: String

    /**
     * A new one on each read from onViewCreated, after attach, as a layout manager serves one
     * recycler view and the view is made again; overriding replaces the default horizontal,
     * non-reversed layout.
     */
    open val carouselItemsRecyclerLayoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

    abstract fun onViewAllClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Carousel configuration
        binding.carouselItemsRecyclerView.adapter = carouselItemsRecyclerAdapter
        binding.carouselItemsRecyclerView.layoutManager = carouselItemsRecyclerLayoutManager

        // Theme configuration
        binding.savingsCenterCarouselCard.setBackgroundColor(carouselBackground)
        // Tinting the arrow with the text colour keeps the icon matched to the call-to-action
        // label whatever theme a subclass picks.
        binding.ctaArrow.setColorFilter(carouselTextColor)

        // CTA configuration for view all
        with(binding.viewAllAction) {
            setTextColor(carouselTextColor)
            setSafeOnClickListener {
                onViewAllClick()
            }
            text = carouselViewAllButtonText
            contentDescription = carouselViewAllButtonAccessibility
        }

        // Header
        binding.carouselSectionHeaderText.apply {
            setTextColor(carouselTextColor)
            text = carouselHeaderText
        }
    }
}
