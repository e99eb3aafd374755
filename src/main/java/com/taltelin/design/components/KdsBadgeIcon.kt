/*
 * Builds a compound view with an icon image and a small text badge laid over it inside this
 * RelativeLayout, inflated from kds_badge. During construction it reads XML attributes for the
 * text, visibility, description, drawable, icon size and two color flavors, applies them to the
 * child views, then recycles the attributes. The iconFlavor and badgeFlavor setters both write the
 * badge's colors from theme attributes, so whichever runs last decides the shared values. Text,
 * description, click and focus handling are sent to the child views rather than kept on the
 * container.
 */
package com.taltelin.design.components

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute
import android.content.Context

/**
 * JvmOverloads generates the one- and two-argument constructors from the three-argument form,
 * which layout inflation and code can both call.
 */
@StabilityInferred(parameters = 0)
public class KdsBadgeIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * SUBDUED, INTERACTIVE and INVERSE are the values that both iconFlavor and badgeFlavor accept;
     * SMALL, MEDIUM and LARGE are only matched against the iconType XML attribute.
     */
    public companion object {
        public const val SUBDUED: Int = 0x0
        public const val INTERACTIVE: Int = 0x1
        public const val INVERSE: Int = 0x2

        private const val SMALL: Int = 0x0
        private const val MEDIUM: Int = 0x1
        private const val LARGE: Int = 0x2
    }

    /**
     * Each tint is resolved from the theme on its first read, which happens in init when
     * iconFlavor is first assigned; after that the value stays fixed for this view.
     */
    private val subduedTint: Int by lazy {
        context.resolveColorAttribute(R.attr.inkSubdued)
    }

    private val interactiveTint: Int by lazy {
        context.resolveColorAttribute(R.attr.inkAction)
    }

    private val inverseTint: Int by lazy {
        context.resolveColorAttribute(R.attr.inkInverse)
    }

    /**
     * Resolves the same attribute as inverseTint; it colors the badge text for the SUBDUED and
     * INTERACTIVE icon flavors.
     */
    private val textColor: Int by lazy {
        context.resolveColorAttribute(R.attr.inkInverse)
    }

    private val inverseTextColor: Int by lazy {
        context.resolveColorAttribute(R.attr.inkDefault)
    }

    /**
     * Size in pixels, truncated from the float dimension (for example, 20.5 px becomes 20); init
     * may replace it with the medium or large size before applying it to the image.
     */
    private var iconSize: Int = resources.getDimension(R.dimen.kds_size_image_icon_utility_small).toInt()

    /**
     * The getter reads the TextView, not the backing field, so it returns what is on screen; after
     * setting null it returns an empty string, because TextView shows null as empty text.
     */
    public var text: String? = null
        get() = findViewById<TextView>(R.id.tv_badge).text.toString()
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_badge).text = value
        }

    /**
     * Setting this switches the badge between VISIBLE and GONE; the getter returns only the stored
     * field, so it reflects the last assignment, not the layout's initial visibility.
     */
    public var badgeVisibility: Boolean = false
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_badge).isVisible = value
        }

    /**
     * Values other than the three constants are stored but change nothing on screen.
     */
    public var iconFlavor: Int = SUBDUED
        set(value) {
            field = value
            when (value) {
                SUBDUED -> {
                    // imageTintList exists from API 21; older devices get the same color through a
                    // SRC_ATOP color filter, which paints over the drawable's opaque pixels.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        findViewById<ImageView>(R.id.iv_badge).imageTintList =
                            ColorStateList.valueOf(subduedTint)
                    } else {
                        findViewById<ImageView>(R.id.iv_badge).setColorFilter(
                            subduedTint,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    findViewById<TextView>(R.id.tv_badge).setTextColor(textColor)
                }
                INTERACTIVE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        findViewById<ImageView>(R.id.iv_badge).imageTintList =
                            ColorStateList.valueOf(interactiveTint)
                    } else {
                        findViewById<ImageView>(R.id.iv_badge).setColorFilter(
                            interactiveTint,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    findViewById<TextView>(R.id.tv_badge).setTextColor(textColor)
                }
                // Unlike the other two branches, INVERSE leaves the text color alone and sets the
                // badge background, which badgeFlavor also writes; whichever setter runs last
                // decides the background.
                INVERSE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        findViewById<ImageView>(R.id.iv_badge).imageTintList =
                            ColorStateList.valueOf(inverseTint)
                    } else {
                        findViewById<ImageView>(R.id.iv_badge).setColorFilter(
                            inverseTint,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    findViewById<TextView>(R.id.tv_badge).backgroundTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfaceContentBackground))
                }
            }
        }

    /**
     * For INVERSE this also sets the text color; because iconFlavor SUBDUED or INTERACTIVE resets
     * the text color, setting iconFlavor after badgeFlavor = INVERSE replaces the inkDefault text
     * with inkInverse.
     */
    public var badgeFlavor: Int = SUBDUED
        set(value) {
            field = value
            when (value) {
                SUBDUED -> {
                    findViewById<TextView>(R.id.tv_badge).backgroundTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfaceAction))
                }
                INTERACTIVE -> {
                    findViewById<TextView>(R.id.tv_badge).backgroundTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfacePositive))
                }
                INVERSE -> {
                    findViewById<TextView>(R.id.tv_badge).backgroundTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.surfaceContentBackground))
                    findViewById<TextView>(R.id.tv_badge).setTextColor(inverseTextColor)
                }
            }
        }

    init {
        // Inflates with attachToRoot true so the badge and icon views become children of this
        // layout; every findViewById below depends on that.
        LayoutInflater.from(context).inflate(R.layout.kds_badge, this, true)
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsBadgeIcon, 0, 0)

        styledAttributes.run {
            // Missing or blank text keeps the layout's own text.
            if (!getString(R.styleable.KdsBadgeIcon_android_text).isNullOrBlank()) {
                text = getString(R.styleable.KdsBadgeIcon_android_text)
            }
            // Only true is applied; false leaves whatever visibility the layout defines.
            if (getBoolean(R.styleable.KdsBadgeIcon_badgeVisibility, false)) {
                badgeVisibility = true
            }
            if (!getString(R.styleable.KdsBadgeIcon_android_contentDescription).isNullOrBlank()) {
                // This goes through the setContentDescription override, so the description lands
                // on the image, not the container.
                this@KdsBadgeIcon.contentDescription =
                    getString(R.styleable.KdsBadgeIcon_android_contentDescription)
            }
            // A missing src yields null, which clears the image.
            findViewById<ImageView>(R.id.iv_badge).setImageDrawable(
                getDrawable(
                    R.styleable.KdsBadgeIcon_android_src
                )
            )
            // Inside this class, LayoutParams resolves to RelativeLayout.LayoutParams.
            val params = findViewById<TextView>(R.id.tv_badge).layoutParams as LayoutParams

            // SMALL or any unknown value keeps the small icon size from iconSize's initializer and
            // the layout's default margin. MEDIUM and LARGE grow the icon and push the badge
            // further right to match.
            when (getInt(R.styleable.KdsBadgeIcon_iconType, SMALL)) {
                MEDIUM -> {
                    iconSize =
                        resources.getDimension(R.dimen.kds_size_image_icon_utility_medium).toInt()
                    params.marginStart = resources.getDimension(R.dimen.kds_space_16).toInt()
                }
                LARGE -> {
                    iconSize =
                        resources.getDimension(R.dimen.kds_size_image_icon_utility_large).toInt()
                    params.marginStart = resources.getDimension(R.dimen.kds_space_24).toInt()
                }
            }
            // Reassigning the params requests a new layout so the changed margin takes effect.
            findViewById<TextView>(R.id.tv_badge).layoutParams = params
            findViewById<ImageView>(R.id.iv_badge).layoutParams =
                findViewById<ImageView>(R.id.iv_badge).layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }

            // iconFlavor must run before badgeFlavor; for example, iconFlavor INVERSE with
            // badgeFlavor SUBDUED ends with a surfaceAction background.
            iconFlavor = getInt(R.styleable.KdsBadgeIcon_iconFlavor, SUBDUED)
            badgeFlavor = getInt(R.styleable.KdsBadgeIcon_badgeFlavor, SUBDUED)
            // The TypedArray must not be read after recycling, so this call stays last.
            recycle()
        }
    }

    // The icon view is missing while the superclass constructor runs, before the layout is inflated.
    override fun setContentDescription(contentDescription: CharSequence?) {
        findViewById<ImageView>(R.id.iv_badge)?.contentDescription = contentDescription
    }

    /**
     * Focus events come only from the image; the container's own focus listener is untouched.
     */
    public fun onFocusChangedListener(listener: View.OnFocusChangeListener) {
        findViewById<ImageView>(R.id.iv_badge).onFocusChangeListener = listener
    }

    public fun onFocusChangedListener(listener: (View, Boolean) -> Unit) {
        findViewById<ImageView>(R.id.iv_badge).setOnFocusChangeListener { view, hasFocus ->
            listener(view, hasFocus)
        }
    }

    /**
     * Passing null clears the image's listener; the container itself never receives the listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        findViewById<ImageView>(R.id.iv_badge).setOnClickListener(listener)
    }

    /**
     * Wraps the Kotlin function in a listener on the image, the same target as the override above.
     */
    public fun setOnClickListener(listener: (View) -> Unit) {
        findViewById<ImageView>(R.id.iv_badge).setOnClickListener { view ->
            listener(view)
        }
    }
}
