/*
 * Shows one coupon's details inside a FrameLayout by inflating a layout binding and routing every
 * interface property into the child views of that binding. Most action and message properties are
 * bound property references to child views, so reads and writes go straight through to them.
 * Action visibility depends on both isCouponEnabled and isCouponVariantA, and is recomputed
 * whenever either is set. The requirements text, isExpanded and setOnClickListener all go through
 * updateMoreDetailsLink, which appends a clickable more or less details label. setOnClickListener
 * must be called before that label can be tapped.
 */
package com.taltelin.mobile.coupon.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.GlideApp
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ExpandableView
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithCouponDisclaimer
import com.taltelin.mobile.coupon.common.view.ViewWithCouponMetadata
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithModalityView
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.coupon.common.view.ViewWithProgram
import com.taltelin.mobile.coupon.common.view.ViewWithRequirements
import com.taltelin.mobile.databinding.CouponDetailsBinding

/**
 * Each listed interface's members are implemented below by forwarding to views in binding, or by
 * no-ops where this screen has no matching view.
 */
public open class CouponDetailView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithCouponMetadata,
    ViewWithImage,
    ViewWithProgram,
    ViewWithCouponDisclaimer,
    ViewWithModalityView,
    ViewWithPrice,
    ViewWithRequirements,
    ExpandableView {

    /**
     * The layout root is attached to this view at construction. The property is declared before
     * the delegated properties because they capture binding.couponDetailsCoupon's children while
     * they are being initialised.
     */
    public val binding: CouponDetailsBinding =
        CouponDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The drawable is resolved on the first image load and reused for both the placeholder and the
     * error image.
     */
    private val placeholderDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.coupon_placeholder)
    }

    /**
     * Setting the variant reruns updateVariantState, so action and message visibility follow at
     * once. With the default true, actions are visible whenever the coupon is enabled.
     */
    public open var isCouponVariantA: Boolean = true
        public set(value) {
            field = value
            updateVariantState()
        }

    /**
     * The value is stored nowhere here: reads and writes hit couponActions directly, as do the
     * action delegates that follow.
     */
    override var isPending: Boolean by binding.couponDetailsCoupon.couponActions::isPending

    override var pendingText: CharSequence? by binding.couponDetailsCoupon.couponActions::pendingText

    override var isActionVisible: Boolean by binding.couponDetailsCoupon.couponActions::isActionVisible

    override var isActionEnabled: Boolean by binding.couponDetailsCoupon.couponActions::isActionEnabled

    override var isActionIndicatorMode: Boolean by binding.couponDetailsCoupon.couponActions::isActionIndicatorMode

    override var isActionLoading: Boolean by binding.couponDetailsCoupon.couponActions::isActionLoading

    override var actionState: CouponActionState by binding.couponDetailsCoupon.couponActions::actionState

    /**
     * These delegate to couponMessages. isSpecial is read by updateVariantState, but setting it
     * does not rerun that method. Message visibility therefore only picks up isSpecial on the next
     * variant update.
     */
    override var feedbackMessage: CharSequence? by binding.couponDetailsCoupon.couponMessages::feedbackMessage

    override var isFeedbackPositive: Boolean by binding.couponDetailsCoupon.couponMessages::isFeedbackPositive

    override var lastRedemptionText: CharSequence? by binding.couponDetailsCoupon.couponMessages::lastRedemptionText

    override var lastRedemptionContentDescription: CharSequence? by
        binding.couponDetailsCoupon.couponMessages::lastRedemptionContentDescription

    override var isSpecial: Boolean by binding.couponDetailsCoupon.couponMessages::isSpecial

    override var isCashback: Boolean by binding.couponDetailsCoupon.couponMessages::isCashback

    /**
     * The current isHideStoreBasedFeaturesEnabled is passed at assignment time. That flag must be
     * set before modalities for it to take effect.
     */
    override var modalities: List<String> = emptyList()
        set(value) {
            field = value
            binding.couponDetailsCoupon.couponModalities.bindProductAvailabilityView(
                fulfillmentOptions = value,
                hideStoreBasedFeatures = isHideStoreBasedFeaturesEnabled,
            )
        }

    /**
     * Passing null detaches the current adapter from the qualifying products list.
     */
    public var couponDetailQualifyingProductsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?
        get() = binding.qualifyingProductsRecycler.adapter
        set(value) {
            binding.qualifyingProductsRecycler.adapter = value
        }

    /**
     * This toggles only the inner detail container, not this FrameLayout or the qualifying
     * products list.
     */
    override var isVisible: Boolean
        get() = binding.couponDetailsCoupon.couponDetailContainer.isVisible
        set(value) {
            binding.couponDetailsCoupon.couponDetailContainer.isVisible = value
        }

    override var titleText: CharSequence?
        get() = binding.couponDetailsCoupon.couponTitle.text
        set(value) {
            binding.couponDetailsCoupon.couponTitle.text = value
        }

    /**
     * The flag is kept here because the getter cannot be recovered from the child views.
     */
    private var isCouponEnabledValue = true

    override var isCouponEnabled: Boolean
        get() = isCouponEnabledValue
        set(value) {
            isCouponEnabledValue = value
            // For example, an enabled coupon in variant B (isCouponVariantA false) still hides its
            // actions.
            binding.couponDetailsCoupon.couponActions.visibility = if (value && isCouponVariantA) {
                VISIBLE
            } else {
                GONE
            }
            // A disabled coupon stays on screen, dimmed to 40% opacity.
            binding.couponDetailsCoupon.couponDetailContainer.alpha = if (value) 1f else 0.4f
        }

    /**
     * The plain text written first is replaced at once by updateMoreDetailsLink with the text plus
     * the details label.
     */
    override var requirementsText: CharSequence? = null
        set(value) {
            field = value
            binding.couponDetailsCoupon.couponDetailRequirementsDescription.text = value
            updateMoreDetailsLink()
        }

    fun updateVariantState() {
        // Actions stay visible only when the coupon is enabled and variant A is active, as in
        // isCouponEnabled.
        binding.couponDetailsCoupon.couponActions.visibility = when (isCouponVariantA && isCouponEnabled) {
            true -> VISIBLE
            false -> GONE
        }
        // Messages show for variant A, and for other variants only when the coupon is special.
        binding.couponDetailsCoupon.couponMessages.visibility = when (isCouponVariantA || isSpecial) {
            true -> VISIBLE
            false -> GONE
        }
    }

    /**
     * The placeholder drawable covers both the loading state and any failed load. CheckResult is
     * suppressed because the target returned by into is not used.
     */
    override var imageUrl: String? = null
        @SuppressLint("CheckResult")
        set(value) {
            field = value
            GlideApp
                .with(context)
                .load(value)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(binding.couponDetailsCoupon.couponImage)
        }

    override var expiryText: CharSequence?
        get() = binding.couponDetailsCoupon.couponDetailExpiration.text
        set(value) {
            binding.couponDetailsCoupon.couponDetailExpiration.text = value
        }

    override var expiryContentDescription: CharSequence?
        get() = binding.couponDetailsCoupon.couponDetailExpiration.contentDescription
        set(value) {
            binding.couponDetailsCoupon.couponDetailExpiration.contentDescription = value
        }

    override var daysLeftText: CharSequence?
        get() = binding.couponDetailsCoupon.daysLeft.text
        set(value) {
            // Null or blank text hides both the days-left label and its hyphen. For example, ""
            // hides both, while "3 days" shows both.
            val isVisible = !value.isNullOrBlank()
            binding.couponDetailsCoupon.expiryDateHyphen.isVisible = isVisible
            binding.couponDetailsCoupon.daysLeft.isVisible = isVisible
            binding.couponDetailsCoupon.daysLeft.text = value
        }

    override var programText: CharSequence?
        get() = binding.couponDetailsCoupon.specialOfferText.text
        set(value) {
            // A non-null value shows the text and builds a spoken description from the
            // coupon_special_savings_type format.
            value?.let {
                binding.couponDetailsCoupon.specialOfferText.visible()
                binding.couponDetailsCoupon.specialOfferText.text = value.toString()
                binding.couponDetailsCoupon.specialOfferText.contentDescription =
                    context.getString(R.string.coupon_special_savings_type, value)
            }
            if (value == null) {
                binding.couponDetailsCoupon.specialOfferText.gone()
                binding.couponDetailsCoupon.specialOfferText.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

    override var legalCode: CharSequence?
        get() = binding.couponDetailsCoupon.couponDefaultLegalCode.text
        set(value) {
            // Visibility is decided only here, from the current isExpanded. Changing isExpanded
            // later does not show or hide the legal code until legalCode is set again.
            binding.couponDetailsCoupon.couponDefaultLegalCode.isVisible = isExpanded && !value.isNullOrBlank()
            binding.couponDetailsCoupon.couponDefaultLegalCode.text = value
        }

    /**
     * This is assigned only by setOnClickListener. A tap on the requirements text before that
     * reads it uninitialised and throws.
     */
    private lateinit var detailsLinkListener: () -> Unit

    override var isExpanded: Boolean = false
        set(value) {
            field = value
            updateMoreDetailsLink()
        }

    public override var isHideStoreBasedFeaturesEnabled: Boolean = false

    private fun updateMoreDetailsLink() {
        // The label reads "less details" when expanded and "more details" when collapsed.
        val moreDetailsText =
            when (isExpanded) {
                true -> context.getString(R.string.coupon_less_details)
                false -> context.getString(R.string.coupon_more_details)
            }
        // A null requirement text leaves the more details text on its own.
        binding.couponDetailsCoupon.couponDetailRequirementsDescription.text =
            listOfNotNull(requirementsText, moreDetailsText).joinToString(" ")
        binding.couponDetailsCoupon.couponDetailRequirementsDescription.addLink(
            moreDetailsText,
        )
    }

    private fun TextView.addLink(moreDetailsString: String) {
        // The span is built over the text that updateMoreDetailsLink has just set.
        val spannableString = SpannableString(text)
        // The span's own onClick does nothing. Taps reach detailsLinkListener through the
        // TextView's click listener, so a tap anywhere on the text fires it.
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clicks are handled by the TextView's click listener
            }
        }
        // The first occurrence is used. Because the label was just appended, the index is at least
        // 0, but it lands earlier if the requirements text already contains the label wording.
        val startWord = text.toString().indexOf(moreDetailsString)
        spannableString.setSpan(
            clickable,
            startWord,
            startWord + moreDetailsString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // LinkMovementMethod is what makes the text view route touches to the clickable span.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)

        // The lambda reads detailsLinkListener at click time, so the latest listener passed to
        // setOnClickListener is the one called.
        setOnClickListener {
            detailsLinkListener()
        }
    }

    override var descriptionText: CharSequence? // Description not used for coupon details
        get() = null
        set(value) {}

    override var longDescription: CharSequence? // Long description not used for coupon details
        get() = null
        set(value) {}

    /**
     * The getter parses the displayed standard price string and yields null when it is missing or
     * not numeric.
     */
    override var price: Double?
        get() = binding.couponDetailsCoupon.couponPrice.standardPrice?.toDoubleOrNull()
        set(value) {
            // Null hides the price view, and a later non-null value sets it visible again.
            if (value != null) {
                binding.couponDetailsCoupon.couponPrice.isVisible = true
                binding.couponDetailsCoupon.couponPrice.setPrice(value)
            } else {
                binding.couponDetailsCoupon.couponPrice.isVisible = false
            }
        }

    override var secondaryPriceCharSequence: CharSequence?
        get() = binding.couponDetailsCoupon.couponSecondaryTitle.text
        set(value) {
            binding.couponDetailsCoupon.couponSecondaryTitle.text = value
        }

    /**
     * The description is set on the title container, so it is announced for the whole title block
     * rather than the price view alone.
     */
    override var priceContentDescription: CharSequence?
        get() = binding.couponDetailsCoupon.titleCl.contentDescription
        set(value) {
            binding.couponDetailsCoupon.titleCl.contentDescription = value
        }

    /**
     * The link is rebuilt here so the details label and click handling exist even if
     * requirementsText was never assigned.
     */
    override fun setOnClickListener(listener: () -> Unit) {
        detailsLinkListener = listener
        updateMoreDetailsLink()
    }

    override fun setActionOnClickListener(listener: () -> Unit) {
        binding.couponDetailsCoupon.couponActions.setActionOnClickListener(listener)
    }

    override fun setSpecialCouponOnClickListener(listener: () -> Unit) {
        binding.couponDetailsCoupon.couponMessages.setSpecialCouponOnClickListener(listener)
    }

    override var rootContentDescription: CharSequence? // not used for coupon details
        get() = null
        set(value) {}
}
