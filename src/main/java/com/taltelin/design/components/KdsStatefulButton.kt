/*
 * Renders a button inside a FrameLayout, from a ConstraintLayout root that holds a text, a leading
 * icon, a trailing icon and a progress indicator. The text, icon, size and style setters each
 * update those children at once. The style chooses ink colors and a ripple background, and the
 * size chooses dimensions depending on whether the button shows only an icon. When indicatorMode
 * is on, isLoading swaps the content for the indicator and disables the button, remembering
 * whether to enable it again afterwards. Clicks are routed to the root wrapped in
 * KdsButtonClickListener, and the root's content description is built from the text unless one was
 * supplied.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.taltelin.design.R
import com.taltelin.design.extensions.getDefaultOpacity
import com.taltelin.design.extensions.getOpacity
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.KdsButtonClickListener

/**
 * KdsStatefulButton is a button with a built-in progress indicator.
 * Its look is chosen with the [kdsButtonStyle] attribute.
 *
 * @constructor
 *
 * @param context Context
 */
open class KdsStatefulButton : FrameLayout {
    /**
     * The StatefulButton's state: false for idle state, true for loading state.
     */
    var isLoading = false
        set(value) {
            // Entering loading needs indicatorMode on and a change from false; isLoading here
            // still reads the old value because the field is written at the end. With
            // indicatorMode off, assigning true stores only the flag, which still makes
            // setEnabledState(true) do nothing.
            if (indicatorMode && value && !isLoading) {
                // Setting invisible so that the size stays the same
                if (kdsButtonText.isNullOrBlank()) {
                    // Views with no content are removed outright, since there is no size to hold.
                    findViewById<TextView>(R.id.kds_button_text).gone()
                } else {
                    findViewById<TextView>(R.id.kds_button_text).invisible()
                }

                if (kdsButtonIcon == null) {
                    findViewById<ImageView>(R.id.kds_button_icon).gone()
                } else {
                    findViewById<ImageView>(R.id.kds_button_icon).invisible()
                }

                if (kdsButtonTrailingIcon == null) {
                    findViewById<ImageView>(R.id.kds_button_trailing_icon).gone()
                } else {
                    findViewById<ImageView>(R.id.kds_button_trailing_icon).invisible()
                }

                findViewById<ProgressBar>(R.id.kds_button_indicator).visible()

                // Records whether loading is what disables the button, so a button that was
                // already disabled stays disabled after loading ends.
                isDisabledByLoading = isEnabled

                // Uses configureDisable rather than disable, so the flag just set is kept.
                configureDisable()

                findViewById<ConstraintLayout>(R.id.kds_button_root_view).contentDescription = loadingState
            } else if (!value) {
                if (kdsButtonIcon != null) {
                    findViewById<ImageView>(R.id.kds_button_icon).visible()
                } else {
                    findViewById<ImageView>(R.id.kds_button_icon).gone()
                }

                // The trailing icon only appears beside non-blank text, matching its own setter.
                if (kdsButtonTrailingIcon != null && !kdsButtonText.isNullOrBlank()) {
                    findViewById<ImageView>(R.id.kds_button_trailing_icon).visible()
                } else {
                    findViewById<ImageView>(R.id.kds_button_trailing_icon).gone()
                }

                if (kdsButtonText.isNullOrBlank()) {
                    findViewById<TextView>(R.id.kds_button_text).gone()
                } else {
                    findViewById<TextView>(R.id.kds_button_text).visible()
                }
                findViewById<ProgressBar>(R.id.kds_button_indicator).invisible()

                // If disable() was called during loading the flag is cleared, so the button stays
                // disabled here.
                if (isDisabledByLoading) {
                    enable()
                }

                // Re-applies the text to restore the content description and layout
                kdsButtonText = kdsButtonText
            }
            field = value
        }
    /**
     * Both strings are read in the constructor before any setter that uses them runs.
     */
    private val loadingState: String
    private val iconButtonStr: String
    /**
     * True only while a loading phase has disabled a button that was enabled beforehand.
     */
    private var isDisabledByLoading = false
    /**
     * An icon with blank text gets the square icon-only layout. Every other combination, including
     * neither text nor icon, gets the full-width text layout.
     */
    var kdsButtonSize = ComponentSize.STANDARD
        set(value) {
            field = value
            if (kdsButtonText.isNullOrBlank() && kdsButtonIcon != null) {
                setLayoutWithOnlyIcon(value)
            } else {
                setLayoutWithText(value)
            }
        }

    /**
     * The text described in the [kdsButtonText] attribute.
     */
    var kdsButtonText: String? = null
        set(value) {
            // Blank text switches to the icon-only layout and the generic icon-button description.
            // Otherwise the description becomes the text plus " button", so "Save" reads "Save
            // button". An explicit content description overrides both.
            field = value
            findViewById<TextView>(R.id.kds_button_text).text = value
            if (value.isNullOrBlank()) {
                findViewById<TextView>(R.id.kds_button_text).gone()
                findViewById<ConstraintLayout>(R.id.kds_button_root_view)
                    .contentDescription = if (contentDes.isNullOrBlank()) iconButtonStr else contentDes
                setLayoutWithOnlyIcon(kdsButtonSize)
            } else {
                findViewById<TextView>(R.id.kds_button_text).visible()
                findViewById<ConstraintLayout>(R.id.kds_button_root_view)
                    .contentDescription = if (contentDes.isNullOrBlank()) "$value button" else contentDes
                setLayoutWithText(kdsButtonSize)
            }
        }

    /**
     * The icon described in the [kdsButtonIcon] attribute.
     */
    var kdsButtonIcon: Drawable? = null
        set(value) {
            // Changing the icon does not recompute the layout; the constructor assigns
            // kdsButtonSize after the icon so that icon-only sizing applies.
            field = value
            if (kdsButtonText.isNullOrBlank() && contentDes.isNullOrBlank()) {
                findViewById<ConstraintLayout>(R.id.kds_button_root_view)
                    .contentDescription = iconButtonStr
            }
            if (value == null) {
                findViewById<ImageView>(R.id.kds_button_icon).gone()
            } else {
                findViewById<ImageView>(R.id.kds_button_icon).setImageDrawable(value)
                findViewById<ImageView>(R.id.kds_button_icon).visible()
            }
        }

    /**
     * The trailing icon described in the [kdsButtonTrailingIcon] attribute.
     */
    var kdsButtonTrailingIcon: Drawable? = null
        set(value) {
            // Shown only when the text is already non-blank. The text setter does not revisit it,
            // so assign the text first.
            field = value
            if (value != null && !kdsButtonText.isNullOrBlank()) {
                findViewById<ImageView>(R.id.kds_button_trailing_icon).setImageDrawable(value)
                findViewById<ImageView>(R.id.kds_button_trailing_icon).visible()
            } else {
                findViewById<ImageView>(R.id.kds_button_trailing_icon).gone()
            }
        }

    /**
     * The KdsStatefulButton style.
     */
    var kdsButtonStyle = KdsButtonStyle.PRIMARY
        set(value) {
            // Order matters: the ink and background references are chosen first, then applied. A
            // new background drawable is installed, so enable or configureDisable runs again to
            // reapply opacity to it; configureDisable keeps isDisabledByLoading.
            field = value
            getStyles()
            setInkStyle()
            findViewById<ConstraintLayout>(R.id.kds_button_root_view)
                .background = ResourcesCompat.getDrawable(
                resources,
                backgroundRes, context.theme
            )
            configureIndicatorMode()
            if (isEnabled) {
                enable()
            } else {
                configureDisable()
            }
        }
    var indicatorMode = false
        set(indicatorMode) {
            // Any assignment also clears loading, which restores the content and re-enables the
            // button if loading had disabled it.
            field = indicatorMode
            isLoading = false
        }

    /**
     * Sets the KdsStatefulButton in an enabled state
     */
    fun enable() {
        // Restores the default opacity and makes the root clickable again. The click listener
        // lives on the root, so its enabled and clickable flags are what block taps.
        setButtonOpacity(context.getDefaultOpacity())
        this.isEnabled = true
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).isEnabled = true
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).isClickable = true
    }

    /**
     * Shared by disable, the loading path and the style setter; it changes no flags of its own, so
     * each caller decides about isDisabledByLoading.
     */
    private fun configureDisable() {
        this.isEnabled = false
        setButtonOpacity(
            context.getOpacity(R.dimen.kds_opacity_disabled)
        )
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).isEnabled = false
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).isClickable = false
    }

    /**
     * Sets the KdsStatefulButton in a disabled state to prevent user interaction
     */
    fun disable() {
        // Clearing the flag means an explicit disable is not undone when loading ends.
        isDisabledByLoading = false
        configureDisable()
    }

    /**
     * Background alpha is an int from 0 to 255 and is truncated, so an opacity of 0.5 gives 127.
     * The children take the float directly.
     */
    private fun setButtonOpacity(alpha: Float) {
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).background.alpha = (255 * alpha).toInt()
        findViewById<TextView>(R.id.kds_button_text).alpha = alpha
        findViewById<ImageView>(R.id.kds_button_icon).alpha = alpha
        findViewById<ImageView>(R.id.kds_button_trailing_icon).alpha = alpha
    }

    /**
     * Sets the KdsStatefulButton state to enabled/disabled based on given state
     *
     * @param enabledState Boolean
     */
    fun setEnabledState(enabledState: Boolean) {
        // Enabling is ignored while loading, so the end of loading decides. Disabling applies at
        // once and clears isDisabledByLoading.
        if (enabledState && !isLoading) {
            enable()
        } else if (!enabledState) {
            disable()
        }
    }

    /**
     * Kotlin runs this initializer after the superclass constructor, so a value stored by
     * setContentDescription during that call is reset to null. The constructor reads
     * android:contentDescription again for that reason.
     */
    private var contentDes: String? = null

    /**
     * Stores the value so the text and icon setters keep using it instead of generating one.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        contentDes = contentDescription?.toString()
        // The root view is not inflated yet when the superclass constructor calls this
        findViewById<ConstraintLayout>(R.id.kds_button_root_view)
            ?.contentDescription = contentDescription
    }

    /**
     * These three defaults match the PRIMARY style; getStyles overwrites them.
     */
    @DrawableRes
    private var backgroundRes = R.drawable.kds_button_primary_ripple

    @AttrRes
    private var styleAttrRes = R.attr.inkInverse

    @AttrRes
    private var spinnerAttrRes = R.attr.inkDefault

    /**
     * Sets the text and icon ink, the ripple background and the indicator tint for the current
     * style. The indicator uses inkDefault for FAVORABLE, PRIMARY, DESTRUCTIVE and PRIMARY_ALT,
     * and the text ink for the rest. Several styles share a ripple and differ only in ink. Any
     * unlisted value leaves the previous choices in place.
     */
    private fun getStyles() {
        when (this.kdsButtonStyle) {
            KdsButtonStyle.FAVORABLE -> {
                styleAttrRes = R.attr.inkInverse
                backgroundRes = R.drawable.kds_button_favorable_ripple
                spinnerAttrRes = R.attr.inkDefault
            }
            KdsButtonStyle.CANCEL -> {
                styleAttrRes = R.attr.inkDefault
                backgroundRes = R.drawable.kds_button_cancel_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.PRIMARY -> {
                styleAttrRes = R.attr.inkInverse
                backgroundRes = R.drawable.kds_button_primary_ripple
                spinnerAttrRes = R.attr.inkDefault
            }
            KdsButtonStyle.DESTRUCTIVE -> {
                styleAttrRes = R.attr.inkInverse
                backgroundRes = R.drawable.kds_button_destructive_ripple
                spinnerAttrRes = R.attr.inkDefault
            }
            KdsButtonStyle.SECONDARY -> {
                styleAttrRes = R.attr.inkAction
                backgroundRes = R.drawable.kds_button_secondary_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.PRIMARY_INVERSE -> {
                styleAttrRes = R.attr.inkAction
                backgroundRes = R.drawable.kds_button_primary_inverse_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.PRIMARY_ALT -> {
                styleAttrRes = R.attr.inkAction
                backgroundRes = R.drawable.kds_button_primary_alt_ripple
                spinnerAttrRes = R.attr.inkDefault
            }
            KdsButtonStyle.FAVORABLE_ALT -> {
                styleAttrRes = R.attr.inkPositive
                backgroundRes = R.drawable.kds_button_primary_alt_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.FAVORABLE_SECONDARY -> {
                styleAttrRes = R.attr.inkPositive
                backgroundRes = R.drawable.kds_button_favorable_secondary_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.DESTRUCTIVE_SECONDARY -> {
                styleAttrRes = R.attr.inkNegative
                backgroundRes = R.drawable.kds_button_destructive_secondary_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.DESTRUCTIVE_ALT -> {
                styleAttrRes = R.attr.inkNegative
                backgroundRes = R.drawable.kds_button_primary_alt_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.TERTIARY_ACTION -> {
                styleAttrRes = R.attr.inkAction
                backgroundRes = R.drawable.kds_tertiary_button_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.TERTIARY_POSITIVE -> {
                styleAttrRes = R.attr.inkPositive
                backgroundRes = R.drawable.kds_tertiary_button_ripple
                spinnerAttrRes = styleAttrRes
            }
            KdsButtonStyle.TERTIARY_NEGATIVE -> {
                styleAttrRes = R.attr.inkNegative
                backgroundRes = R.drawable.kds_tertiary_button_ripple
                spinnerAttrRes = styleAttrRes
            }
            else -> {
            }
        }
        // disabling the default state list animator
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).stateListAnimator = null
    }

    /**
     * KdsStatefulButton's constructor
     *
     * @param context Context
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        // Inflated first, since the setters below look up its children.
        inflater.inflate(R.layout.kds_button_with_icon, this, true)
        // The frame does not clip its children to its bounds or padding.
        clipChildren = false
        clipToPadding = false
        // An empty listener so that the root view always carries a KdsButtonClickListener
        setOnClickListener { }
        // Read before kdsButtonText is set, because its setter needs iconButtonStr.
        loadingState = resources.getString(R.string.button_isloading)
        iconButtonStr = resources.getString(R.string.icon_button)
        var enableState = true
        backgroundRes = R.drawable.kds_button_primary_ripple
        styleAttrRes = R.attr.inkInverse
        spinnerAttrRes = R.attr.inkDefault
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsStatefulButton, 0, 0)
        val text = styledAttributes.getString(R.styleable.KdsStatefulButton_kdsButtonText)
        // Text is applied before the icons and the size: the trailing icon setter checks the text,
        // and the size setter chooses the layout from text and icon.
        kdsButtonText = text
        val icon = styledAttributes.getDrawable(R.styleable.KdsStatefulButton_kdsButtonIcon)
        kdsButtonIcon = icon
        kdsButtonTrailingIcon =
            styledAttributes.getDrawable(R.styleable.KdsStatefulButton_kdsButtonTrailingIcon)
        // The current style's int is the default when the attribute is absent; an unknown value
        // maps to PRIMARY.
        var kdsStyle = styledAttributes.getInt(
            R.styleable.KdsStatefulButton_kdsButtonStyle,
            this.kdsButtonStyle.style
        )
        this.kdsButtonStyle = KdsButtonStyle.fromInt(kdsStyle) ?: KdsButtonStyle.PRIMARY
        // componentSize 0 is STANDARD, 1 is COMPACT and any other value is LARGE; an absent
        // attribute means 0.
        val iStyle = styledAttributes.getInt(R.styleable.KdsStatefulButton_componentSize, 0)
        this.kdsButtonSize = when (iStyle) {
            0 -> ComponentSize.STANDARD
            1 -> ComponentSize.COMPACT
            else -> ComponentSize.LARGE
        }
        enableState = styledAttributes.getBoolean(R.styleable.KdsStatefulButton_enable, enableState)
        // The enable attribute defaults to true; the style setter above has already enabled the
        // button once.
        this.setEnabledState(enableState)
        // Applied last. Its setter resets loading, which at this point only re-applies the
        // visibility of the text and icons.
        indicatorMode = styledAttributes.getBoolean(R.styleable.KdsStatefulButton_indicatorMode, false)
        // The XML content description is read after the text setter, and replaces the description
        // generated there. The stored value also affects later changes.
        if (!styledAttributes.getString(R.styleable.KdsStatefulButton_android_contentDescription).isNullOrBlank()) {
            contentDescription = styledAttributes.getString(
                R.styleable
                    .KdsStatefulButton_android_contentDescription
            )
        }
        // Released after every attribute is read.
        styledAttributes.recycle()
    }

    /**
     * Makes the root a square sized to the button height, with no padding. Indicator size follows
     * the size: 32 for LARGE, 24 for STANDARD and 16 for COMPACT. Icons use the large inline size
     * except in COMPACT.
     */
    private fun setLayoutWithOnlyIcon(parseSize: ComponentSize) {
        findViewById<ConstraintLayout>(R.id.kds_button_root_view)
            .setPadding(0, 0, 0, 0)
        when (parseSize) {
            ComponentSize.LARGE -> {
                findViewById<ImageView>(R.id.kds_button_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_large)
                    .toInt()
                findViewById<ImageView>(R.id.kds_button_trailing_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_large)
                    .toInt()
                val layout = findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams
                layout.height = resources.getDimension(R.dimen.kds_size_control_button_large_height).toInt()
                layout.width = resources.getDimension(R.dimen.kds_size_control_button_large_height).toInt()
                findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams = layout
                val indicatorLayout = findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams
                indicatorLayout.width = resources.getDimension(R.dimen.kds_size_32).toInt()
                indicatorLayout.height = resources.getDimension(R.dimen.kds_size_32).toInt()
                findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams = indicatorLayout
            }
            ComponentSize.STANDARD -> {
                findViewById<ImageView>(R.id.kds_button_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_large)
                    .toInt()
                findViewById<ImageView>(R.id.kds_button_trailing_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_large)
                    .toInt()
                val layout = findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams
                layout.height = resources.getDimension(R.dimen.kds_size_control_button_standard_height).toInt()
                layout.width = resources.getDimension(R.dimen.kds_size_control_button_standard_height).toInt()
                findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams = layout
                val indicatorLayout = findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams
                indicatorLayout.width = resources.getDimension(R.dimen.kds_size_24).toInt()
                indicatorLayout.height = resources.getDimension(R.dimen.kds_size_24).toInt()
                findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams = indicatorLayout
            }
            ComponentSize.COMPACT -> {
                findViewById<ImageView>(R.id.kds_button_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_medium)
                    .toInt()
                findViewById<ImageView>(R.id.kds_button_trailing_icon).layoutParams.width = resources
                    .getDimension(R.dimen.kds_size_image_icon_inline_medium)
                    .toInt()
                val layout = findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams
                layout.height = resources.getDimension(R.dimen.kds_size_control_button_compact_height).toInt()
                layout.width = resources.getDimension(R.dimen.kds_size_control_button_compact_height).toInt()
                findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams = layout
                val indicatorLayout = findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams
                indicatorLayout.width = resources.getDimension(R.dimen.kds_size_16).toInt()
                indicatorLayout.height = resources.getDimension(R.dimen.kds_size_16).toInt()
                findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams = indicatorLayout
            }
            else -> {}
        }
    }

    /**
     * Gives the root full width, 16 horizontal padding and medium icons. COMPACT uses the compact
     * height and a 16 indicator; STANDARD and LARGE both use the standard height and a 24
     * indicator.
     */
    private fun setLayoutWithText(kdsButtonSize: ComponentSize) {
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.kds_space_16)
        val setSize = resources.getDimension(R.dimen.kds_size_image_icon_inline_medium).toInt()
        findViewById<ImageView>(R.id.kds_button_icon).layoutParams.width = setSize
        findViewById<ImageView>(R.id.kds_button_trailing_icon).layoutParams.width = setSize
        findViewById<ConstraintLayout>(R.id.kds_button_root_view)
            .setPadding(horizontalPadding, 0, horizontalPadding, 0)
        when (kdsButtonSize) {
            ComponentSize.COMPACT -> {
                val width16 = resources.getDimension(R.dimen.kds_size_16).toInt()
                val layout = findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams
                layout.height = resources.getDimension(R.dimen.kds_size_control_button_compact_height).toInt()
                layout.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams = layout
                val indicatorLayout = findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams
                indicatorLayout.width = width16
                indicatorLayout.height = width16
                findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams = indicatorLayout
            }
            else -> {
                val width24 = resources.getDimension(R.dimen.kds_size_24).toInt()
                val layout = findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams
                layout.height = resources.getDimension(R.dimen.kds_size_control_button_standard_height).toInt()
                layout.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<ConstraintLayout>(R.id.kds_button_root_view).layoutParams = layout
                val indicatorLayout = findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams
                indicatorLayout.width = width24
                indicatorLayout.height = width24
                findViewById<ProgressBar>(R.id.kds_button_indicator).layoutParams = indicatorLayout
            }
        }
    }

    /**
     * The listener is set on the root rather than on this frame, wrapped together with a reference
     * to this button; a null listener is wrapped as well.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.kds_button_root_view).setOnClickListener(KdsButtonClickListener(l, this))
    }

    /**
     * Tints the indeterminate indicator with the ink chosen by getStyles.
     */
    private fun configureIndicatorMode() {
        findViewById<ProgressBar>(R.id.kds_button_indicator).indeterminateTintList =
            ColorStateList.valueOf(context.resolveColorAttribute(spinnerAttrRes))
    }

    /**
     * The text and both icons share the same ink, applied to the icons as a color filter.
     */
    private fun setInkStyle() {
        findViewById<TextView>(R.id.kds_button_text).setTextColor(
            context.resolveColorAttribute(styleAttrRes)
        )

        findViewById<ImageView>(R.id.kds_button_icon).setColorFilter(
            context.resolveColorAttribute(styleAttrRes)
        )

        findViewById<ImageView>(R.id.kds_button_trailing_icon).setColorFilter(
            context.resolveColorAttribute(styleAttrRes)
        )
    }
}

/**
 * Lets data-binding layouts set the text through app:kdsButtonText; null or blank text switches to
 * the icon-only layout.
 */
@BindingAdapter("app:kdsButtonText")
fun KdsStatefulButton.setButtonText(buttonText: String?) {
    kdsButtonText = buttonText
}
