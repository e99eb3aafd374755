package com.taltelin.mobile.coupon.common.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.modality.ModalityType

/**
 * Utility to return a colorized / styled string given a coupon's modalities
 */
object CouponModalitySpanUtil {

    private const val MODALITY_SEPARATOR = " | "

    private val baseModalities = listOf(
        ModalityType.IN_STORE,
        ModalityType.PICKUP,
        ModalityType.DELIVERY,
        ModalityType.SHIP,
    )

    /**
     * Returns a SpannableStringBuilder for the given modality.
     *
     * @param couponModalities the modalities of the coupon.
     * @param context the context to access resources / styles.
     *
     * @return Styled string.
     */
    fun getCouponSpan(
        couponModalities: List<ModalityType>,
        context: Context
    ): SpannableStringBuilder {
        val stringSpan = SpannableStringBuilder()

        val attributeColor = context.resolveColorAttribute(R.attr.inkDefault)
        val grayColor = ContextCompat.getColor(context, R.color.kds_ink_color_default_600)
        // All four base modalities are always shown, in this fixed order; those the coupon has are
        // colored and bold, the rest gray.
        baseModalities.forEach {
            stringSpan.append(
                it.displayName,
                if (couponModalities.contains(it))
                    ForegroundColorSpan(attributeColor)
                else
                    ForegroundColorSpan(grayColor),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            // The bold span covers exactly the text just appended, from length minus the name
            // length to the end.
            if (couponModalities.contains(it)) {
                stringSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    stringSpan.length - it.displayName.length,
                    stringSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            // Adds a separator between names but not after the last, e.g. "In-Store | Pickup |
            // Delivery | Ship".
            if (it != baseModalities.last()) {
                stringSpan.append(
                    MODALITY_SEPARATOR,
                    ForegroundColorSpan(
                        grayColor,
                    ),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        return stringSpan
    }

    /**
     * This helper extension will remove any characters that Talkback doesn't know how to interpret properly.
     *
     * TalkBack doesn't know how to read "In-Store" and will not say anything when encountering the "hyphen (-)".
     */
    private fun String.removeInvalidAccessibilityCharacters() =
        replace(oldValue = "-", newValue = " ")

    /**
     * Returns a string for the given modality to describe which options are available and which aren't.
     * This content description is for accessibility purposes.
     *
     * @param couponModalities the modalities of the coupon.
     * @param context the context to access resources / styles.
     *
     * @return content description string.
     */
    fun getModalityContentDescription(
        couponModalities: List<ModalityType>,
        context: Context
    ): String {
        // The first argument lists supported modalities and the second unsupported ones, each
        // comma-joined; either may be an empty string.
        return context.getString(
            R.string.available_modalities_string_accessibility,
            baseModalities
                .filter { couponModalities.contains(it) }
                .joinToString(", ") { it.displayName.removeInvalidAccessibilityCharacters() },
            baseModalities
                .filter { !couponModalities.contains(it) }
                .joinToString(", ") { it.displayName.removeInvalidAccessibilityCharacters() }
        )
    }
}
