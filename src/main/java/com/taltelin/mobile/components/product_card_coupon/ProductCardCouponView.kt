/*
 * Shows a coupon block on a product card by mapping the coupon view interfaces' properties onto
 * views in an inflated layout, so a caller drives it only by assigning properties and registering
 * click listeners. The expansionState setter is the hub: it rotates the scissors icon and toggles
 * the expanded-data container, the loading spinner, the clipped checkmark and the expand/collapse
 * label. Several setters (isPending, isActionVisible, programText, feedbackMessage) read
 * isExpanded when they are assigned, so their result depends on expansionState being set first.
 * Only isActionVisible keeps its requested value and applies it again on the next expand.
 */
package com.taltelin.mobile.components.product_card_coupon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.coupon.common.view.ExpandableCouponView
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithCouponMetadata
import com.taltelin.mobile.coupon.common.view.ViewWithProgram
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.enrichedproductcatalog.databinding.ProductCardCouponBinding

class ProductCardCouponView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithCouponMetadata,
    ViewWithProgram,
    ExpandableCouponView {
    /**
     * Inflated with attachToParent true, so the layout is added as this FrameLayout's child during
     * construction; every other member reaches its views through this binding.
     */
    val binding: ProductCardCouponBinding = ProductCardCouponBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    
    /**
     * Hiding uses GONE rather than INVISIBLE, so a hidden card takes no layout space; the getter
     * also reports INVISIBLE as not visible.
     */
    override var isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }
    
    override var isViewMoreVisible: Boolean
        get() = binding.couponViewMore.isVisible
        set(value) {
            binding.couponViewMore.isVisible = value
        }

    override var isViewMoreClickable: Boolean
        get() = binding.couponViewMore.isClickable
        set(value) {
            binding.couponViewMore.isClickable = value
        }

    /**
     * The getter returns the templated text, not the assigned value, so reading this and assigning
     * it back would wrap the title in the template twice.
     */
    override var titleText: CharSequence?
        get() = binding.couponTitle.text
        set(value) {
            binding.couponTitle.text = context.getString(R.string.coupons_product_card_title_template, value)
        }
    
    override var descriptionText: CharSequence?
        get() = binding.couponDescription.text
        set(value) {
            binding.couponDescription.text = value
        }
    
    /**
     * While collapsed the label is hidden whatever the value is, and the value is not stored, so
     * expanding later does not bring it back; callers must assign it again after expanding.
     */
    override var isPending: Boolean
        get() = binding.couponClipPending.isVisible
        set(value) {
            binding.couponClipPending.isVisible = isExpanded && value
        }
    
    override var pendingText: CharSequence?
        get() = binding.couponClipPending.text
        set(value) {
            binding.couponClipPending.text = value
        }
    
    /**
     * Last requested action visibility, true by default, kept so the expansionState setter can
     * apply it again when the coupon expands.
     */
    private var _isActionVisible: Boolean = true
    override var isActionVisible: Boolean
        get() = binding.couponActionButton.isVisible
        set(value) {
            // Like isPending, the button stays hidden while collapsed and the getter then reads
            // false; the value is kept and applied on the next expand.
            _isActionVisible = value
            binding.couponActionButton.isVisible = isExpanded && value
        }
    
    override var isActionEnabled: Boolean
        get() = binding.couponActionButton.isEnabled
        set(value) {
            if (value) {
                binding.couponActionButton.enable()
            } else {
                binding.couponActionButton.disable()
            }
        }
    
    override var isActionIndicatorMode: Boolean
        get() = binding.couponActionButton.indicatorMode
        set(value) {
            binding.couponActionButton.indicatorMode = value
        }
    
    /**
     * Loading also disables the button; setting this back to false sets isEnabled to true, which
     * overrides an earlier isActionEnabled = false.
     */
    override var isActionLoading: Boolean
        get() = binding.couponActionButton.isLoading
        set(value) {
            binding.couponActionButton.isLoading = value
            binding.couponActionButton.isEnabled = !value
        }
    
    /**
     * The default is only a stored value: the button text, style, divider and content description
     * change only when the setter runs, so the layout's own defaults show until the first
     * assignment.
     */
    private var _actionState: CouponActionState = CouponActionState.Unclipped.Standard
    override var actionState: CouponActionState
        get() = _actionState
        set(value) {
            _actionState = value
            binding.couponActionButton.kdsButtonText = context.getString(value.text)
            binding.couponActionButton.kdsButtonStyle = value.buttonStyle
            // Only Clipped.Standard gets the dashed divider; every other clipped or unclipped
            // state gets the filled one.
            binding.divider.setBackgroundResource(
                when (value) {
                    CouponActionState.Clipped.Standard -> R.drawable.product_card_coupon_divider_dashed
                    else -> R.drawable.product_card_coupon_divider_filled
                }
            )
            setAccessibility(value)
        }
    
    override var isCashback: Boolean = false
    
    override var programText: CharSequence?
        get() = binding.couponProgram.text
        set(value) {
            // The program label shows only when the coupon is expanded and the text is non-empty;
            // like isPending, it is not checked again on a later expand.
            binding.couponProgram.isVisible = isExpanded && !value.isNullOrEmpty()
            binding.couponProgram.text = value
        }
    
    /**
     * The getter always returns null and assignments are dropped, so this view never shows a
     * days-left text.
     */
    override var daysLeftText: CharSequence?
        get() = null
        set(value) { }
    
    override var expiryText: CharSequence?
        get() = binding.couponExpiry.text
        set(value) {
            // The assigned text is parsed as a yyyy-MM-dd date and shown as the month/day
            // template, so the getter returns the formatted text and not the raw date.
            binding.couponExpiry.text = getFormattedCouponExpirationDate(value.toString())
        }
    
    override var expiryContentDescription: CharSequence?
        get() = binding.couponExpiry.contentDescription
        set(value) {
            binding.couponExpiry.contentDescription = value
        }
    
    override var rootContentDescription: CharSequence?
        get() = null
        set(value) { }
    
    override var isCouponEnabled: Boolean = true
        set(value) { }
    
    override var feedbackMessage: CharSequence?
        get() = binding.couponMessages.feedbackMessage
        set(value) {
            // The messages block's visibility follows isExpanded at the time of assignment, even
            // when the message is null.
            binding.couponMessages.isVisible = isExpanded
            binding.couponMessages.feedbackMessage = value
        }
    
    override var isFeedbackPositive: Boolean
        get() = binding.couponMessages.isFeedbackPositive
        set(value) {
            binding.couponMessages.isFeedbackPositive = value
        }
    
    override var lastRedemptionText: CharSequence?
        get() = binding.couponMessages.lastRedemptionText
        set(value) {
            binding.couponMessages.lastRedemptionText = value
        }
    
    override var lastRedemptionContentDescription: CharSequence?
        get() = binding.couponMessages.lastRedemptionContentDescription
        set(value) {
            binding.couponMessages.lastRedemptionContentDescription = value
        }
    
    override var isSpecial: Boolean
        get() = binding.couponMessages.isSpecial
        set(value) {
            binding.couponMessages.isSpecial = value
        }
    
    /**
     * Null means no state has been set yet. The setter treats null like Loading for the label but
     * not for the spinner, which shows only for a real Loading value.
     */
    private var _expansionState: CouponExpansionState? = null
    override var expansionState: CouponExpansionState?
        get() = _expansionState
        set(value) {
            _expansionState = value
            // Collapsed leaves the action button's visibility as it was and hides the whole
            // expanded container instead; Loading and null keep the previous rotation and
            // container visibility.
            when (value) {
                is CouponExpansionState.Collapsed -> {
                    binding.scissors.rotation = ANGLE_OFFSET_COLLAPSED
                    binding.couponExpandedDataCl.isVisible = false
                }
                is CouponExpansionState.Expanded -> {
                    binding.scissors.rotation = ANGLE_OFFSET_EXPANDED
                    binding.couponExpandedDataCl.isVisible = true

                    // Re-apply the action visibility now that the coupon is expanded
                    isActionVisible = _isActionVisible
                }
                is CouponExpansionState.Loading -> {
                    
                }
                else -> {}
            }
            // These two flags are recomputed for every value, including null; the checkmark
            // appears only for Collapsed.Clipped, not for Collapsed.Unclipped.
            binding.expandCollapseLoading.isVisible = value is CouponExpansionState.Loading
            binding.clippedCheckmark.isVisible = value is CouponExpansionState.Collapsed.Clipped
            // Null is mapped to Loading so the when covers every case. Expanded gives the hide
            // text, Collapsed.Clipped gives the loaded text, Collapsed.Unclipped gives its own
            // title, and Loading gives null. For example, an Unclipped state with a blank title
            // hides the label in the next line.
            val label = when (val state = value ?: CouponExpansionState.Loading) {
                is CouponExpansionState.Expanded -> context.getString(
                    R.string.product_card_hide_coupons_text)
                is CouponExpansionState.Collapsed.Clipped -> context.getString(
                    R.string.product_card_coupon_loaded_text)
                is CouponExpansionState.Collapsed.Unclipped -> state.title
                CouponExpansionState.Loading -> null
            }
            binding.expandCollapseLabel.isVisible = !label.isNullOrBlank()
            binding.expandCollapseLabel.text = label
        }

    /**
     * Derived from the stored state, so Loading, null and both Collapsed variants all count as not
     * expanded.
     */
    private val isExpanded: Boolean
        get() = expansionState is CouponExpansionState.Expanded
    
    /**
     * Parses with a fixed yyyy-MM-dd pattern, takes the abbreviated month and the day number, and
     * passes both as strings into the expiration template.
     */
    private fun getFormattedCouponExpirationDate(expirationDate: String): String {
        val couponDateFormat = "yyyy-MM-dd"
        val date = DateTimeUtil.convertStringToDate(expirationDate, couponDateFormat)
        val month = DateTimeUtil.getMonthWithAbbreviationFromDate(date)
        val day = DateTimeUtil.getDayNumberFromDate(date)

        return context.getString(
            R.string.coupons_product_card_expiration,
            month.toString(),
            day.toString(),
        )
    }

    /**
     * This overload takes a Kotlin lambda, separate from View.setOnClickListener, and is wired
     * only to the expand/collapse button, not to the whole card.
     */
    override fun setOnClickListener(listener: () -> Unit) {
        binding.expandCollapseButton.setOnClickListener { listener() }
    }

    override fun setActionOnClickListener(listener: () -> Unit) {
        binding.couponActionButton.setOnClickListener { listener() }
    }

    override fun setSpecialCouponOnClickListener(listener: () -> Unit) {
        binding.couponMessages.setSpecialCouponOnClickListener(listener)
    }

    override fun setViewMoreOnClickListener(listener: () -> Unit) {
        binding.couponViewMore.setOnClickListener { listener() }
    }
    
    /**
     * Called from the actionState setter. It sets one content description for each state family,
     * so every Unclipped or Clipped variant shares its family's description.
     */
    private fun setAccessibility(state: CouponActionState) {
        when (state) {
            is CouponActionState.Unclipped -> {
                binding.couponActionButton.contentDescription =
                    context.getString(R.string.clip_coupon_button_accessibility)
            }
            is CouponActionState.Clipped -> {
                binding.couponActionButton.contentDescription =
                    context.getString(R.string.unclip_coupon_button_accessibility)
            }
            is CouponActionState.Unauthenticated -> {
                binding.couponActionButton.contentDescription =
                    context.getString(R.string.please_sign_in_button_accessibility)
            }
            is CouponActionState.NoLoyaltyCard -> {
                binding.couponActionButton.contentDescription =
                    context.getString(R.string.register_card_button_accessibility)
            }
        }
    }
    
    companion object {
        /**
         * Rotation in degrees applied to the scissors icon: a quarter turn when expanded, none
         * when collapsed.
         */
        const val ANGLE_OFFSET_EXPANDED = 90f
        const val ANGLE_OFFSET_COLLAPSED = 0f
    }
}
