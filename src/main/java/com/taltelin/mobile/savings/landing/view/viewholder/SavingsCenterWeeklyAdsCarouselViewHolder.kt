/*
 * Binds one weekly ad item and its shopping-list count into a carousel card, showing either a
 * quantity stepper or a sign-in button depending on whether the user is authenticated. bind stores
 * the item and the auth flag, and then updateView fills in the text, accessibility labels, image
 * and stepper quantity, and registers this holder as the stepper's listener. Card taps, sign-in
 * taps and stepper changes all go to the host listener. Stepper changes also write the new
 * quantity back into the bound item. bind must run before any tap, because every handler reads the
 * lateinit item.
 */
package com.taltelin.mobile.savings.landing.view.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.components.KdsStepper
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.landing.adapters.SavingsCenterWeeklyAdClickerHost
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount

/**
 * ViewHolder for a weekly ad item in the savings center carousel.
 * This class displays the weekly ad title, description, image, pricing and the cta.
 */
class SavingsCenterWeeklyAdsCarouselViewHolder(
    itemView: View,
    listener: SavingsCenterWeeklyAdClickerHost
) : RecyclerView.ViewHolder(itemView), KdsStepper.Listener {
    /**
     * Set only by bind. The click handler in init and onQuantityChange read it, so a tap before
     * the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var currentShoppingListWeeklyAdItem: WeeklyAdItemAndCount
    /**
     * Each view is found on first access and then cached, so a recycled holder skips repeat
     * lookups.
     */
    private val cardLayout: View by lazy {
        itemView.findViewById(R.id.sc_card_layout)
    }
    private val carouselItemFeaturedLabel: View by lazy {
        itemView.findViewById(R.id.carousel_item_featured_label)
    }
    private val weeklyAdCTA: KdsStepper by lazy {
        itemView.findViewById(R.id.weekly_ad_cta)
    }
    private val weeklyAdSignInButton: Button by lazy {
        itemView.findViewById(R.id.weekly_ad_sign_in_btn)
    }
    private val carouselItemHeaderText: TextView by lazy {
        itemView.findViewById(R.id.carousel_item_header_text)
    }
    private val carouselItemDescriptionText: TextView by lazy {
        itemView.findViewById(R.id.carousel_item_description_text)
    }
    private val carouselItemImageView: ImageView by lazy {
        itemView.findViewById(R.id.carousel_item_image)
    }
    private var weeklyAdItemClicklistener: SavingsCenterWeeklyAdClickerHost?
    private var stepperQuantity = 0
    private var quantityChangeAction: KdsStepper.StepperAction = KdsStepper.StepperAction.INCREMENT
    private var isAuthenticated: Boolean = false

    /**
     * Reports the bound weekly ad item to the listener when the card is tapped.
     */
    init {
        weeklyAdItemClicklistener = listener
        // Registered once, but it reads the item at tap time, so after a rebind it reports the
        // newly bound ad.
        cardLayout.setOnClickListener {
            weeklyAdItemClicklistener?.onWeeklyAdItemClicked(
                currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem
            )
        }
    }

    /**
     * Function which sets the item data for the ad item.
     */
    fun bind(shoppingListWeeklyAdItem: WeeklyAdItemAndCount, isUserAuthenticated: Boolean) {
        isAuthenticated = isUserAuthenticated
        currentShoppingListWeeklyAdItem = shoppingListWeeklyAdItem
        updateView()
    }

    private fun updateView() {
        val priceLabel = FormatUtil.formatCommonAbbreviationsForAccessibility(
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.priceString
        )

        // The price comes first in the spoken card label, with abbreviations expanded for screen
        // readers; the title follows after a separator.
        val cardContentDescription =
            priceLabel + ", " + currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.title

        // Hidden on every bind, whatever the item holds.
        carouselItemFeaturedLabel.invisible()

        weeklyAdCTA.apply {
            // The enabled state follows canBeAddedToList. A signed-in user still sees the stepper
            // when the item cannot be added, but it is disabled.
            isEnabled = currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem
                .weeklyAdItem.canBeAddedToList
            setButtonText(
                itemView.context.getString(R.string.common_add_to_list)
            )
        }

        // Signed-out users get the sign-in button in place of the stepper. The stepper is still
        // set up above, so it is correct once a later bind shows it.
        if (!isAuthenticated) {
            weeklyAdSignInButton.visible()
            weeklyAdCTA.gone()

            weeklyAdSignInButton.setSafeOnClickListener {
                weeklyAdItemClicklistener?.onSignInClicked()
            }
        } else {
            weeklyAdCTA.visible()
            weeklyAdSignInButton.gone()
        }

        cardLayout.contentDescription = cardContentDescription
        carouselItemHeaderText.text =
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.title
        carouselItemHeaderText.contentDescription =
            FormatUtil.formatCommonAbbreviationsForAccessibility(
                currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.title
            )
        carouselItemDescriptionText.text =
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.description
        carouselItemImageView.loadImage(
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem.imageFile
        )
        // Restores the stored count, so a recycled holder does not keep the stepper value of the
        // item it showed before.
        weeklyAdCTA.setQuantity(
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItemCount
        )
        // Runs on every bind, so a recycled holder registers itself again with the same stepper.
        weeklyAdCTA.registerListener(this)
    }

    override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
        stepperQuantity = quantity
        quantityChangeAction = stepperAction
        // Sends the ad, its adapter position, the direction and the new quantity. For example, a
        // count of 2 that is incremented reports INCREMENT and 3.
        weeklyAdItemClicklistener?.onWeeklyAdItemCtaClicked(
            currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItem.weeklyAdItem,
            adapterPosition,
            quantityChangeAction,
            stepperQuantity
        )
        // Written back after notifying the host, so rebinding this item shows 3 rather than the
        // stale 2.
        currentShoppingListWeeklyAdItem.shoppingListWeeklyAdItemCount = quantity
    }
}
