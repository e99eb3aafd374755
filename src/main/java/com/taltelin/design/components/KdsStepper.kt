/*
 * Implements a quantity stepper view. It shows an add button, which after a press gives way to a
 * minus button, a count with an optional label, and a plus button. The constructor inflates the
 * layout, applies XML attributes through the public setters, attaches click handlers and ends with
 * a full refresh. Each setter stores a value in a private field and then pushes it to the child
 * views. Most do so through updateQuantityInView, which rewrites text, descriptions, the minus
 * icon, visibility and the enabled state, in that order. Only the three click handlers notify the
 * registered Listener; setting values from code never does.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.taltelin.design.R
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.getDrawableCompat
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible

/**
 * Child views are looked up by id on every use rather than cached, so every method depends on the
 * inflated kds_stepper_view layout being present.
 */
@StabilityInferred(parameters = 0)
class KdsStepper : ConstraintLayout {
    /**
     * Loaded once and then reused, so checkDecrementButtonStyle can compare by instance to tell
     * whether the trash icon is currently showing.
     */
    private val destructiveDrawable by lazy {
        context.getDrawableCompat(
            R.drawable.kds_icons_trash,
        )
    }
    /**
     * Icon put back on the decrement button when it leaves the destructive state; like the trash
     * icon, it loads on first use.
     */
    private val minusDrawable by lazy {
        context.getDrawableCompat(
            R.drawable.kds_icons_minus,
        )
    }
    /**
     * Colour filter for the trash icon. cancelTint below is the filter restored with the minus
     * icon for every style except PRIMARYALT.
     */
    private val destructiveTint by lazy { context.resolveColorAttribute(R.attr.inkNegative) }
    private val cancelTint by lazy { context.resolveColorAttribute(R.attr.inkDefault) }
    /**
     * Has an effect only while minQuantity is 0; see checkDecrementButtonStyle.
     */
    private var isDestructiveMode = false
    /**
     * Quantity that the first add-button press jumps to, where 0 means the press gives 1.
     * Decrementing below it drops straight to 0, and incrementing from below it jumps up to it.
     */
    private var firstQuantity = 0
    /**
     * Assigned only in setQuantity, so it stays within minQuantity..maxQuantity whenever
     * minQuantity is not above maxQuantity.
     */
    private var quantity = 0

    /**
     * Upper bound used when neither XML nor code sets one.
     */
    private val maxQuantityDefault = 999
    private var minQuantityDefault = 0

    private var componentSize: ComponentSize = ComponentSize.STANDARD
    /**
     * With a positive minimum the quantity never reaches 0, so the stepper stays shown and the add
     * button stays gone.
     */
    private var minQuantity = minQuantityDefault
    private var maxQuantity = maxQuantityDefault
    /**
     * Label shown after the count. The click handlers also append it to the spoken "N Items" text.
     */
    private var quantityText = ""
    private var buttonText = ""
    private var buttonContentDescription = ""
    private var decrementButtonContentDescription = ""
    private var incrementButtonContentDescription = ""
    /**
     * Plural string resource for the count container's description. A value of 0 means none is
     * applied.
     */
    private var quantityTextContentDescriptionResId =
        0
    /**
     * Holds one of the companion constants; 0 matches PRIMARY.
     */
    private var stepperStyle: Int = 0
    /**
     * Public and assigned without a refresh, so a change shows up only at the next
     * updateQuantityInView. When true, the stepper stays visible at quantity 0.
     */
    var openMode = false
    /**
     * Holds at most one listener, which only the click handlers call.
     */
    private var listener: Listener? = null

    /**
     * The layout is inflated first because every setter called below looks up child views.
     * Attributes are then applied through the same setters that code would use.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(
        context,
        attrs,
        defStyle,
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's children become direct children of this
        // ConstraintLayout.
        layoutInflater.inflate(R.layout.kds_stepper_view, this, true)

        // let without a safe call runs even when attrs is null. The typed array then returns each
        // default given here.
        attrs.let {
            val styledAttributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.KdsStepper, 0, 0)
            setQuantityText(
                styledAttributes.getString(R.styleable.KdsStepper_quantityText) ?: "",
            )
            setQuantityTextContentDescriptionResId(
                styledAttributes.getResourceId(
                    R.styleable.KdsStepper_quantityTextContentDescriptionResId,
                    0,
                ),
            )
            setButtonText(
                styledAttributes.getString(R.styleable.KdsStepper_buttonText) ?: "",
            )
            setButtonContentDescription(
                styledAttributes.getString(R.styleable.KdsStepper_buttonContentDescription)
                    ?: "",
            )
            setIncrementButtonContentDescription(
                styledAttributes.getString(R.styleable.KdsStepper_incrementButtonContentDescription)
                    ?: "",
            )
            setDecrementButtonContentDescription(
                styledAttributes.getString(R.styleable.KdsStepper_decrementButtonContentDescription)
                    ?: "",
            )

            // The default is the current minQuantity, 0, so a missing attribute leaves it
            // unchanged.
            setMinQuantity(
                styledAttributes.getInt(R.styleable.KdsStepper_minQuantity, minQuantity),
            )
            // Starts a stepper that has a positive minimum at that minimum. For example, min 2
            // gives quantity 2 and shows the stepper from the start.
            if (minQuantity > 0) {
                setQuantity(quantity = minQuantity)
            }
            // Read after the minimum, and setMaxQuantity reclamps the quantity against both
            // bounds.
            setMaxQuantity(
                styledAttributes.getInt(R.styleable.KdsStepper_maxQuantity, maxQuantity),
            )

            // Applied again by the final refresh. This matters because setStepperStyle below
            // resets the decrement button's background.
            setDestructiveMode(
                styledAttributes.getBoolean(R.styleable.KdsStepper_destructiveMode, false),
            )

            // Assigned directly, so the views reflect it only from the next refresh, which here is
            // the one inside setFirstQuantity.
            openMode =
                styledAttributes.getBoolean(R.styleable.KdsStepper_openMode, false)
            // Read after minQuantity so that the min + 1 rule in setFirstQuantity uses the XML
            // minimum.
            setFirstQuantity(styledAttributes.getInt(R.styleable.KdsStepper_firstQuantity, 0))
            // Goes through the custom isEnabled setter, which toggles the child views.
            isEnabled = styledAttributes.getBoolean(R.styleable.KdsStepper_android_enabled, true)
            // An attribute value of 0 selects STANDARD, and any other value selects COMPACT.
            setComponentSize(
                if ((styledAttributes.getInt(R.styleable.KdsStepper_componentSize, 0) == 0)) {
                    ComponentSize.STANDARD
                } else {
                    ComponentSize.COMPACT
                },
            )
            setStepperStyle(styledAttributes.getInt(R.styleable.KdsStepper_stepperStyle, 0))
            // These two calls apply the default increment or decrement content descriptions only
            // when none were read from XML above.
            setDecrementButtonContentDescription(decrementButtonContentDescription.ifEmpty { context.getString(R.string.decrease_quantity) })
            setIncrementButtonContentDescription(incrementButtonContentDescription.ifEmpty { context.getString(R.string.increase_quantity) })
            // Handlers are attached only once all attributes have been applied.
            setUpListener()

            clearFocus()

            // Recycled before the refresh, since nothing after this reads the typed array.
            styledAttributes.recycle()
            // Final refresh with openMode, firstQuantity and the style now set. It also restores
            // destructive decrement styling that setStepperStyle replaced.
            updateQuantityInView()
        }
    }

    /**
     * Each handler updates the quantity, notifies the listener, then rewrites and announces the
     * accessibility descriptions before refreshing the view.
     */
    private fun setUpListener() {
        findViewById<Button>(R.id.add_btn).setOnClickListener {
            // With firstQuantity 3 a press gives 3, and with firstQuantity 0 it gives 1. Both
            // values are still clamped to the bounds.
            setQuantity(if (firstQuantity != 0) firstQuantity else 1)
            listener?.onQuantityChange(quantity, StepperAction.INCREMENT)
            // Focus moves to the root because the add button has just been hidden.
            findViewById<ConstraintLayout>(R.id.stepper_view_root).requestFocus()
        }

        findViewById<ImageButton>(R.id.decrementButton).setOnClickListener {
            // setQuantity clamps this to minQuantity, so a press at the minimum leaves the
            // quantity unchanged.
            setQuantity(quantity - 1)
            // Example: firstQuantity 3 and quantity 3 give 2, which is below 3, so the quantity
            // becomes 0, or minQuantity if that is higher.
            if (firstQuantity != 0 && quantity < firstQuantity) {
                setQuantity(0)
            }
            // The listener sees the final clamped quantity, before any accessibility text is
            // changed.
            listener?.onQuantityChange(quantity, StepperAction.DECREMENT)
            // At 0 the stepper is hidden unless openMode is on, so focus moves to the root.
            if (quantity == 0) {
                findViewById<ConstraintLayout>(R.id.stepper_view_root).requestFocus()
            }
            // The spoken text is "N Item" for 1 and "N Items" otherwise, followed by the label
            // when one is set. For example, 2 with label "Bags" gives "2 Items Bags".
            if (quantityText.isEmpty()) {
                if (quantity == 1) {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        "$quantity Item "
                    announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
                } else if (quantity != 1) {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        "$quantity Items "
                    announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
                }
            } else {
                if (quantity == 1) {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        "$quantity Item $quantityText"
                    announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
                } else if (quantity != 1) {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        "$quantity Items $quantityText"
                    announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
                }
            }
            // The description is then replaced and announced again. In openMode at the minimum it
            // becomes the min-reached string; otherwise it becomes the configured decrement
            // description.
            if (openMode) {
                if (quantity == minQuantity) {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        context.getString(R.string.kds_stepper_min_quantity_reached_content_description)
                } else {
                    findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                        this.decrementButtonContentDescription
                }
            } else {
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    this.decrementButtonContentDescription
            }
            announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
            // Refreshing again lets updateStepperButtonState set the final enabled state and
            // descriptions after the changes above.
            updateQuantityInView()
        }

        findViewById<ImageButton>(R.id.incrementButton).setOnClickListener {
            setQuantity(quantity + 1)
            // Example: with firstQuantity 3 and openMode showing 0, a press gives 1, which is
            // below 3, so the quantity jumps to 3.
            if (firstQuantity != 0 && quantity < firstQuantity) {
                setQuantity(firstQuantity)
            }
            listener?.onQuantityChange(quantity, StepperAction.INCREMENT)
            if (quantityText.isEmpty()) {
                if (quantity == 1) {
                    findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                        "$quantity Item "
                    announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
                } else if (quantity != 1) {
                    findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                        "$quantity Items "
                    announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
                }
            } else {
                if (quantity == 1) {
                    findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                        "$quantity Item $quantityText"
                    announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
                } else if (quantity != 1) {
                    findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                        "$quantity Items $quantityText"
                    announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
                }
            }
            // Compared after clamping, so a press at the cap leaves the quantity at maxQuantity
            // and announces the max-reached string.
            if (quantity == maxQuantity) {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    context.getString(R.string.kds_stepper_max_quantity_reached_content_description)
            } else {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    this.incrementButtonContentDescription
            }

            announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
            updateQuantityInView()
        }
    }

    /**
     * A null assignment is ignored and leaves the stored value unchanged. true or false toggles
     * the count, the label, the add button and both step buttons through the enable and disable
     * extensions.
     */
    var isEnabled: Boolean? = true
        set(value) {
            if (value != null) {
                field = value
                if (value) {
                    findViewById<TextView>(R.id.quantity_text).enable()
                    findViewById<TextView>(R.id.quantity_text_descriptive).enable()
                    findViewById<Button>(R.id.add_btn).enable()
                    findViewById<ImageButton>(R.id.decrementButton).enable()
                    findViewById<ImageButton>(R.id.incrementButton).enable()
                } else {
                    findViewById<TextView>(R.id.quantity_text).disable()
                    findViewById<TextView>(R.id.quantity_text_descriptive).disable()
                    findViewById<Button>(R.id.add_btn).disable()
                    findViewById<ImageButton>(R.id.decrementButton).disable()
                    findViewById<ImageButton>(R.id.incrementButton).disable()
                }
            }
        }

    /**
     * Helper function to sets text on view
     */
    private fun setQuantityText() {
        findViewById<TextView>(R.id.quantity_text).text = quantity.toString()
        findViewById<TextView>(R.id.quantity_text_descriptive).text = quantityText
        findViewById<TextView>(R.id.quantity_text_descriptive).visibility =
            if (quantityText.isNullOrBlank()) {
                GONE
            } else {
                VISIBLE
            }
        // Layout is requested again because the label's visibility and text can change, which can
        // change the space the add button gets.
        findViewById<TextView>(R.id.quantity_text_descriptive).requestLayout()
        findViewById<Button>(R.id.add_btn).requestLayout()
        invalidate()
    }

    fun getComponentSize() = componentSize

    /**
     * Resizes the buttons immediately; see setStepperSize.
     */
    fun setComponentSize(componentSize: ComponentSize) {
        this.componentSize = componentSize
        this.setStepperSize()
    }

    fun getMinQuantity() = minQuantity

    /**
     * The current quantity is reclamped and the view refreshed. For example, quantity 1 with a new
     * minimum of 3 becomes 3.
     */
    fun setMinQuantity(minQuantity: Int) {
        this.minQuantity = minQuantity
        setQuantity(quantity)
    }

    fun getMaxQuantity() = maxQuantity

    /**
     * The current quantity is reclamped, so quantity 8 with a new maximum of 5 becomes 5.
     */
    fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        setQuantity(quantity)
    }

    fun getQuantity() = quantity

    /**
     * Clamps the value and refreshes the views, but never calls the listener. The max check runs
     * first, so if minQuantity exceeds maxQuantity the result is maxQuantity. With bounds 0..999,
     * 1200 gives 999 and -3 gives 0.
     */
    fun setQuantity(quantity: Int) {
        this.quantity =
            if (quantity > maxQuantity) {
                maxQuantity
            } else if (quantity < minQuantity) {
                minQuantity
            } else {
                quantity
            }
        updateQuantityInView()
    }

    fun getDestructiveMode() = isDestructiveMode

    /**
     * Takes effect at once through checkDecrementButtonStyle, but changes nothing while
     * minQuantity is nonzero.
     */
    fun setDestructiveMode(isDestructiveMode: Boolean) {
        this.isDestructiveMode = isDestructiveMode
        checkDecrementButtonStyle()
    }

    fun getQuantityText() = quantityText

    /**
     * Refreshes only the count and the label, not the enabled state or the descriptions.
     */
    fun setQuantityText(quantityText: String) {
        this.quantityText = quantityText
        setQuantityText()
    }

    fun getButtonText() = buttonText

    /**
     * Changes the text of the add button only.
     */
    fun setButtonText(buttonText: String) {
        this.buttonText = buttonText
        findViewById<Button>(R.id.add_btn).text = buttonText
    }

    fun getButtonContentDescription(): String {
        return buttonContentDescription
    }

    fun setButtonContentDescription(buttonContentDescription: String) {
        this.buttonContentDescription = buttonContentDescription
        findViewById<Button>(R.id.add_btn).contentDescription = buttonContentDescription
    }

    fun getDecrementButtonContentDescription(): String {
        return decrementButtonContentDescription
    }

    /**
     * Stored so that the handlers and updateStepperButtonState can restore it once the quantity
     * moves off the minimum.
     */
    fun setDecrementButtonContentDescription(decrementButtonContentDescription: String) {
        this.decrementButtonContentDescription = decrementButtonContentDescription
        findViewById<ImageButton>(R.id.decrementButton).contentDescription =
            decrementButtonContentDescription
    }

    fun getIncrementButtonContentDescription(): String {
        return incrementButtonContentDescription
    }

    /**
     * Stored so that it can be restored once the quantity moves off the maximum.
     */
    fun setIncrementButtonContentDescription(incrementButtonContentDescription: String) {
        this.incrementButtonContentDescription = incrementButtonContentDescription
        findViewById<ImageButton>(R.id.incrementButton).contentDescription =
            incrementButtonContentDescription
    }

    fun getQuantityTextContentDescriptionResId() = quantityTextContentDescriptionResId

    /**
     * Passing 0 leaves the container's existing description as it was.
     */
    fun setQuantityTextContentDescriptionResId(quantityTextContentDescriptionResId: Int) {
        this.quantityTextContentDescriptionResId = quantityTextContentDescriptionResId
        setQuantityTextContentDescription()
    }

    /**
     * sets the first press quantity, if passed firstQuantity is less than minQuantity,
     * plus one will be set of firstQuantity
     */
    fun getFirstQuantity() = firstQuantity

    /**
     * A value below minQuantity is raised to minQuantity + 1, so with min 2 a value of 0 or 1
     * becomes 3. With min 0, a value of 0 is kept, and the first press then gives 1.
     */
    fun setFirstQuantity(firstQuantity: Int) {
        this.firstQuantity =
            if (firstQuantity < minQuantity) minQuantity + 1 else firstQuantity
        updateQuantityInView()
    }

    fun getStepperStyle() = stepperStyle

    /**
     * Restyles the buttons immediately through updateStepperStyle.
     */
    fun setStepperStyle(stepperStyle: Int) {
        this.stepperStyle = stepperStyle
        updateStepperStyle(stepperStyle)
    }

    /**
     * getQuantityString picks the plural form for the quantity and also formats the quantity into
     * the text.
     */
    private fun setQuantityTextContentDescription() {
        if (quantityTextContentDescriptionResId != 0) {
            findViewById<LinearLayout>(R.id.quantity_text_container).contentDescription =
                resources.getQuantityString(
                    quantityTextContentDescriptionResId,
                    quantity,
                    quantity,
                )
        }
    }

    /**
     * Every setter that touches the quantity ends here. updateStepperButtonState runs last, so the
     * descriptions it sets override any set earlier.
     */
    private fun updateQuantityInView() {
        setQuantityText()
        setQuantityTextContentDescription()

        checkDecrementButtonStyle()
        showHideStepper()

        updateStepperButtonState()
    }

    private fun showHideStepper() {
        // In openMode the stepper shows even at 0; otherwise a quantity of 0 brings back the add
        // button.
        if (openMode || quantity > 0) {
            showStepper()
        } else {
            hideStepper()
        }
    }

    private fun showStepper() {
        findViewById<Button>(R.id.add_btn).gone()
        findViewById<Group>(R.id.stepper_group).visibility = VISIBLE
    }

    /**
     * The group becomes INVISIBLE rather than GONE, so its views keep their space while the add
     * button is shown.
     */
    private fun hideStepper() {
        findViewById<Button>(R.id.add_btn).visible()
        findViewById<Group>(R.id.stepper_group).visibility = INVISIBLE
    }

    // Sets the backgrounds and colors of the control buttons for the given style
    private fun updateStepperStyle(stepperStyle: Int) {
        // Any value other than PRIMARYALT or SECONDARY, including PRIMARY, takes the default
        // branch.
        when (stepperStyle) {
            // All three buttons get the alt ripple background with inkAction text and icon colour.
            PRIMARYALT -> {
                with(findViewById<Button>(R.id.add_btn)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_alt_ripple,
                        )
                    setTextColor(context.resolveColorAttribute(R.attr.inkAction))
                }

                with(findViewById<ImageButton>(R.id.decrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_alt_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
                }

                with(findViewById<ImageButton>(R.id.incrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_alt_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
                }
            }

            // The add button gets the secondary look, the minus button the cancel look, and the
            // plus button the filled primary look with an inverse icon.
            SECONDARY -> {
                with(findViewById<Button>(R.id.add_btn)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_secondary_ripple,
                        )
                    setTextColor(context.resolveColorAttribute(R.attr.inkAction))
                }

                with(findViewById<ImageButton>(R.id.decrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_cancel_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkDefault))
                }

                with(findViewById<ImageButton>(R.id.incrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkInverse))
                }
            }

            else -> {
                // The add button is filled with inverse text, and the step buttons match the
                // SECONDARY ones.
                with(findViewById<Button>(R.id.add_btn)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_ripple,
                        )
                    setTextColor(context.resolveColorAttribute(R.attr.inkInverse))
                }

                with(findViewById<ImageButton>(R.id.decrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_cancel_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkDefault))
                }

                with(findViewById<ImageButton>(R.id.incrementButton)) {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            com.taltelin.design.R.drawable.kds_button_primary_ripple,
                        )
                    imageTintList =
                        ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkInverse))
                }
            }
        }
    }

    // Styles the symbol of the decrement button
    private fun checkDecrementButtonStyle() {
        // The destructive icon is used only with a zero minimum, since only then can the next
        // decrement reach 0.
        if (minQuantity == 0) {
            // Example: firstQuantity 3 shows the trash icon at quantity 3, while firstQuantity 0
            // shows it at 1.
            if (isDestructiveMode && quantity == if (firstQuantity != 0) firstQuantity else 1) {
                with(findViewById<ImageButton>(R.id.decrementButton)) {
                    setColorFilter(destructiveTint, PorterDuff.Mode.SRC_ATOP)
                    setImageDrawable(destructiveDrawable)

                    if (stepperStyle == PRIMARYALT) {
                        setBackgroundResource(R.drawable.kds_button_primary_alt)
                    } else {
                        setBackgroundResource(R.drawable.kds_button_destructive_secondary)
                    }
                }
            } else {
                // Restores the minus icon only while the trash icon is showing, checked by
                // instance. Ordinary refreshes therefore keep the styling from updateStepperStyle.
                if (findViewById<ImageButton>(R.id.decrementButton).drawable == destructiveDrawable) {
                    with(findViewById<ImageButton>(R.id.decrementButton)) {
                        setImageDrawable(minusDrawable)
                        setColorFilter(if (stepperStyle == PRIMARYALT) context.resolveColorAttribute(R.attr.inkAction) else cancelTint, PorterDuff.Mode.SRC_ATOP)

                        if (stepperStyle == PRIMARYALT) {
                            setBackgroundResource(R.drawable.kds_button_primary_alt_ripple)
                        } else {
                            setBackgroundResource(R.drawable.kds_button_cancel)
                        }
                    }
                }
            }
        }
    }

    private fun setStepperSize() {
        // STANDARD and COMPACT each use their own control height in pixels, and only the compact
        // branch also sets the text sizes.
        val scaledSize: Int =
            if (componentSize == ComponentSize.STANDARD) {
                resources.getDimension(
                    R.dimen.kds_size_control_button_standard_height,
                ).toInt()
            } else {
                findViewById<TextView>(R.id.quantity_text).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.kds_font_size_text_body_extra_small),
                )
                findViewById<TextView>(
                    R.id.quantity_text_descriptive,
                ).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.kds_font_size_text_body_extra_small),
                )
                resources.getDimension(
                    R.dimen.kds_size_control_button_compact_height,
                ).toInt()
            }

        // Inner padding of the step buttons, which is smaller in COMPACT.
        val paddingScale =
            if (componentSize == ComponentSize.STANDARD) {
                resources.getDimension(R.dimen.kds_space_8).toInt()
            } else {
                resources.getDimension(R.dimen.kds_space_4).toInt()
            }

        with(findViewById<Button>(R.id.add_btn)) {
            // The add button takes the new height and is given its current width.
            val layoutParams = findViewById<Button>(R.id.add_btn).layoutParams
            layoutParams.height = scaledSize
            layoutParams.width = findViewById<Button>(R.id.add_btn).width
            findViewById<Button>(R.id.add_btn).layoutParams = layoutParams
        }
        with(findViewById<ImageButton>(R.id.decrementButton)) {
            // The step buttons are made square, with each side equal to the control height.
            val layoutParams = findViewById<ImageButton>(R.id.decrementButton).layoutParams
            layoutParams.height = scaledSize
            layoutParams.width = scaledSize
            findViewById<ImageButton>(R.id.decrementButton).layoutParams = layoutParams
            findViewById<ImageButton>(R.id.decrementButton).setPadding(
                paddingScale,
                paddingScale,
                paddingScale,
                paddingScale,
            )
        }
        with(findViewById<ImageButton>(R.id.incrementButton)) {
            val layoutParams = findViewById<ImageButton>(R.id.incrementButton).layoutParams
            layoutParams.height = scaledSize
            layoutParams.width = scaledSize
            findViewById<ImageButton>(R.id.incrementButton).layoutParams = layoutParams
            findViewById<ImageButton>(R.id.incrementButton).setPadding(
                paddingScale,
                paddingScale,
                paddingScale,
                paddingScale,
            )
        }
    }

    /**
     * Decides which step buttons accept presses at the bounds and sets the descriptions that go
     * with that, then applies the openMode rules.
     */
    private fun updateStepperButtonState() {
        if (quantity == minQuantity) {
            findViewById<ImageButton>(R.id.decrementButton).disable()
            // When min equals max, the increment button is neither enabled nor disabled here and
            // keeps its previous state.
            if (quantity != maxQuantity) {
                enableIncrementButton()
            }

            findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                context.getString(R.string.kds_stepper_min_quantity_reached_content_description)
            // Announced on every refresh that lands on the minimum, including refreshes from
            // setters and from construction.
            announceForAccessibility(findViewById<ImageButton>(R.id.decrementButton).contentDescription)
        } else if (quantity == maxQuantity) {
            findViewById<ImageButton>(R.id.incrementButton).disable()
            if (quantity != minQuantity) {
                enableDecrementButton()
            }

            findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                context.getString(R.string.kds_stepper_max_quantity_reached_content_description)
            announceForAccessibility(findViewById<ImageButton>(R.id.incrementButton).contentDescription)
        } else {
            enableIncrementButton()
            enableDecrementButton()
        }

        // In openMode at the minimum, the decrement button stays disabled. Above the minimum, it
        // is re-enabled with its configured description; for example, with min 0 and quantity 0 it
        // stays disabled.
        if (openMode && quantity == minQuantity) {
            if (openMode) {
                findViewById<ImageButton>(R.id.decrementButton).disable()
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    context.getString(R.string.kds_stepper_min_quantity_reached_content_description)
            }
        } else if (openMode && quantity > minQuantity) {
            findViewById<ImageButton>(R.id.decrementButton).enable()
            findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                this.decrementButtonContentDescription
        }
    }

    /**
     * Enables the button. In both branches the last assignment leaves the configured increment
     * description in place.
     */
    private fun enableIncrementButton() {
        findViewById<ImageButton>(R.id.incrementButton).enable()

        if (quantityText.isEmpty()) {
            if (quantity == 1) {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    "$quantity Item "
            } else if (quantity != 1) {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    "$quantity Items "
            }
            findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                this.incrementButtonContentDescription
        } else {
            if (quantity == 1) {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    "$quantity Item $quantityText"
            } else if (quantity != 1) {
                findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                    "$quantity Items $quantityText"
            }
            findViewById<ImageButton>(R.id.incrementButton).contentDescription =
                this.incrementButtonContentDescription
        }
    }

    /**
     * Enables the button. In both branches the last assignment leaves the configured decrement
     * description in place.
     */
    private fun enableDecrementButton() {
        findViewById<ImageButton>(R.id.decrementButton).enable()
        if (quantityText.isEmpty()) {
            if (quantity == 1) {
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    "$quantity Item "
            } else if (quantity != 1) {
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    "$quantity Items "
            }
            findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                decrementButtonContentDescription
        } else {
            if (quantity == 1) {
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    "$quantity Item $quantityText"
            } else if (quantity != 1) {
                findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                    "$quantity Items $quantityText"
            }
            findViewById<ImageButton>(R.id.decrementButton).contentDescription =
                decrementButtonContentDescription
        }
    }

    /**
     * Reports visibility from quantity and openMode. In openMode the stepper is also shown at 0,
     * which this method reflects.
     */
    fun isStepperVisible(): Boolean {
        // Uses the same condition that showHideStepper uses to choose the stepper group over the
        // add button.
        return (openMode || quantity > 0)
    }

    // Registers Listener
    fun registerListener(listener: Listener) {
        // Registering again replaces the previous listener.
        this.listener = listener
    }

    /**
     * Receives the quantity after clamping and after any firstQuantity jump.
     */
    interface Listener {
        fun onQuantityChange(
            quantity: Int,
            stepperAction: StepperAction,
        )
    }

    /**
     * The add button reports INCREMENT.
     */
    enum class StepperAction {
        INCREMENT,
        DECREMENT,
    }

    companion object {
        /**
         * These values match stepperStyle. PRIMARY has no branch of its own in updateStepperStyle
         * and is drawn by the default one.
         */
        const val PRIMARY = 0
        const val PRIMARYALT = 1
        const val SECONDARY = 2
    }
}
