/*
 * Wraps a KdsStatefulButton with a small badge TextView, and each public property forwards its
 * value to one of those inner views when set. The default click handler increments a counter,
 * refreshes the content description and announces the new count; in indicator mode it also copies
 * the inner button's loading state, which swaps the description for a loading message until
 * stopLoading. init inflates the layout before anything else because every setter looks up the
 * inner views with findViewById, then reads styled attributes and applies them through those same
 * setters, so later assignments override earlier ones.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.taltelin.design.R
import com.taltelin.design.components.KdsBadge.INVERSE
import com.taltelin.design.components.KdsBadge.POSITIVE
import com.taltelin.design.components.KdsBadge.PRIMARY
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.resolveColorAttribute

/**
 *  KDS TopAppBar badge button
 *     _____________
 *     |   🔍    01 |    button's badge.
 *     |___________|
 *
 *   Badge placed on top of the button, it could receive a number as count up or a + symbol based on
 *   badge property value, Default is 0(+).
 *
 */
class KdsBadgeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Replaces the inner button's default counting listener entirely; passing null is ignored,
     * leaving the previous listener in place.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        l?.let {
            findViewById<KdsStatefulButton>(R.id.badge_button_button).setOnClickListener(it)
        }
    }

    /**
     * The lookup is null-safe because this can run from the base View constructor when XML sets
     * android:contentDescription, before the layout is inflated.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        findViewById<ConstraintLayout>(R.id.badge_button_layout)?.contentDescription =
            contentDescription
    }

    private var indicatorMode = false
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).indicatorMode = value
        }

    /**
     * Entering loading saves the current description and announces the loading text; leaving it
     * restores the saved description.
     */
    private var isLoading = false
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).isLoading = value
            if (value) {
                unLoadingState = contentDescription.toString()
                contentDescription = loadingState
                findViewById<KdsStatefulButton>(R.id.badge_button_button).announceForAccessibility(
                    loadingState
                )
            } else {
                contentDescription = unLoadingState
            }
        }

    private var unLoadingState: CharSequence? = null
    private val loadingState: String

    /**
     * Updates badge text.
     */
    private var count: Int = 0
        set(value) {
            field = value
            // Out-of-range values are still stored in the field but leave the badge text and
            // flavor untouched, e.g. 1000 keeps whatever the badge showed before.
            if (value > 999 || value < 0) {
                return
            }
            // 0 shows "+" with PRIMARY tint; any value from 1 to 999, e.g. 5, shows "5" with
            // POSITIVE tint.
            if (value == 0) {
                findViewById<TextView>(R.id.badge_button_badge).setText("+")
                badgeFlavor = PRIMARY
            } else {
                findViewById<TextView>(R.id.badge_button_badge).setText("$value")
                badgeFlavor = POSITIVE
            }
        }

    /**
     * Updates badge text.
     */
    var text: String = "+"
        set(value) {
            field = value
            findViewById<TextView>(R.id.badge_button_badge).setText(value)
        }

    var buttonIcon: Drawable? = getDrawable(R.drawable.kds_icons_shopping_list)
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).kdsButtonIcon = value
        }

    var buttonSize = ComponentSize.COMPACT
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).kdsButtonSize = value
            // Only LARGE resizes the badge and moves the guideline; other sizes leave the badge
            // metrics as they already are. Padding here is in raw pixels, not dimension resources.
            if (value == ComponentSize.LARGE) {
                findViewById<TextView>(R.id.badge_button_badge).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.kds_size_16)
                )
                findViewById<TextView>(R.id.badge_button_badge).setPadding(16, 0, 16, 0)
                findViewById<TextView>(R.id.badge_button_badge).setMinWidth(
                    resources.getDimensionPixelSize(R.dimen.kds_size_24)
                )
                findViewById<TextView>(R.id.badge_button_badge).layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.kds_size_24)
                findViewById<Guideline>(R.id.badge_button_gl_left).setGuidelineEnd(
                    resources.getDimension(
                        R.dimen.kds_space_40
                    ).toInt()
                )
            }
        }

    var buttonStyle: KdsButtonStyle = KdsButtonStyle.SECONDARY
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).kdsButtonStyle = value
        }

    var badgeVisibility: Boolean = true
        set(value) {
            field = value
            findViewById<TextView>(R.id.badge_button_badge).visibility =
                if (value) VISIBLE else GONE
        }

    var enable: Boolean = true
        set(value) {
            field = value
            findViewById<KdsStatefulButton>(R.id.badge_button_button).setEnabledState(value)
        }
    var badgeFlavor: Int = 0
        set(value) {
            field = value
            // Maps each flavor constant to a theme color attribute for the badge tint; any other
            // int leaves the tint unchanged.
            when (value) {
                PRIMARY -> findViewById<TextView>(R.id.badge_button_badge).backgroundTintList =
                    ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfaceAction))


                POSITIVE -> findViewById<TextView>(R.id.badge_button_badge).backgroundTintList =
                    ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfacePositive))

                INVERSE -> {
                    findViewById<TextView>(R.id.badge_button_badge).backgroundTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfaceContentBackground))
                    findViewById<TextView>(R.id.tv_badge).setTextColor(
                        context.resolveColorAttribute(R.attr.inkDefault))
                }
            }
        }

    init {
        inflate(context, R.layout.kds_badge_button, this)
        (findViewById<KdsStatefulButton>(R.id.badge_button_button)
            .findViewById<View>(R.id.kds_button_root_view) as ConstraintLayout)
            .importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Runs the count setter, which shows "+" and applies PRIMARY tint before any attributes
        // are read.
        count = 0
        contentDescription = resources.getString(
            R.string.badge_button_default_content_description, count
        )
        findViewById<KdsStatefulButton>(R.id.badge_button_button).setOnClickListener {
            // This increments count through its setter, so the badge text and flavor update with
            // each tap.
            count++
            contentDescription = resources.getString(
                R.string.badge_button_default_content_description, count
            )
            findViewById<KdsStatefulButton>(R.id.badge_button_button).announceForAccessibility(
                resources.getString(
                    R.string.badge_button_default_add_item, count
                )
            )
            if (indicatorMode) {
                isLoading = findViewById<KdsStatefulButton>(R.id.badge_button_button).isLoading
            }
        }
        // Assigned after the click handler is registered, which is fine since the handler only
        // reads it when a tap happens later.
        loadingState = resources.getString(R.string.badge_button_isloading)

        // Style and size are resolved into locals first so each setter runs once with the final
        // value.
        var style = buttonStyle
        var componentSize = buttonSize
        val styleable = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsBadgeButton, 0, 0)
        if (styleable.getDrawable(R.styleable.KdsBadgeButton_buttonIcon) != null) {
            buttonIcon = styleable.getDrawable(R.styleable.KdsBadgeButton_buttonIcon)
        }

        // fromInt returning null for an unknown value keeps the SECONDARY default.
        KdsButtonStyle.fromInt(
            styleable.getInt(
                R.styleable.KdsBadgeButton_kdsButtonStyle,
                style.style
            )
        )?.let { style = it }

        // 0 means STANDARD, 1 (the default) COMPACT, and any other value, e.g. 2, LARGE.
        componentSize = when (styleable.getInt(R.styleable.KdsBadgeButton_componentSize, 1)) {
            0 -> ComponentSize.STANDARD
            1 -> ComponentSize.COMPACT
            else -> ComponentSize.LARGE
        }

        buttonStyle = style
        buttonSize = componentSize

        indicatorMode = styleable.getBoolean(R.styleable.KdsBadgeButton_indicatorMode, false)
        enable = styleable.getBoolean(R.styleable.KdsBadgeButton_enable, true)
        // Blank or missing text keeps the "+" set earlier by the count setter.
        styleable.getString(R.styleable.KdsBadgeButton_android_text)
            ?.takeIf { it.isNotBlank() }?.let { text = it }

        if (styleable.getBoolean(R.styleable.KdsBadgeButton_badgeVisibility, false)) {
            badgeVisibility = true
        }
        styleable.getString(R.styleable.KdsBadgeButton_android_contentDescription)
            ?.takeIf { it.isNotBlank() }?.let {
                contentDescription =
                    styleable.getString(R.styleable.KdsBadgeButton_android_contentDescription)
            }
        // Applied after count = 0, so this attribute overrides the PRIMARY flavor chosen there;
        // the default 0 is PRIMARY.
        badgeFlavor = styleable.getInt(R.styleable.KdsBadgeButton_badgeFlavor, 0)
        // Defaults to true, so the badge shows unless the layout sets the attribute false.
        badgeVisibility = styleable.getBoolean(R.styleable.KdsBadgeButton_badgeVisibility, true)

        styleable.recycle()
    }

    /**
     * Also restores the content description that was saved when loading began.
     */
    fun stopLoading() {
        isLoading = false
    }

}
