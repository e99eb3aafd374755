/*
 * Builds a tappable control that shows either an icon or a text label inside a layout inflated
 * into itself. Its background is transparent and switches to a colored shape while pressed. The
 * setters for the icon, pressed color and ink color push their values straight into the inflated
 * child views, so they only work once the init block has inflated the layout. XML attributes are
 * read once in init and routed through those setters and through the private text and size
 * helpers. Non-blank text hides the icon, and the size choice then sets the label's height.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.StateSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible

class KdsImpliedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initial values like this one bypass the setter, so nothing touches the child views before
     * inflation; the init block later reassigns each property through its setter.
     */
    var src: Drawable? = ContextCompat.getDrawable(context, R.drawable.kds_icons_close)
        set(value) {
            field = value
            findViewById<ImageView>(R.id.kds_implied_button).setImageDrawable(src)
        }

    var pressedColor: Int = context.resolveColorAttribute(R.attr.surfaceActionImplied)
        set(value) {
            field = value
            // mutate() gives this instance its own drawable state, so recoloring it doesn't change
            // other views that use the same resource; the cast below throws if the resource isn't
            // a LayerDrawable.
            var kdsImpliedButtonForm = this.getDrawable(R.drawable.kds_implied_button_form)?.mutate()
            val pressedLayerDrawable = kdsImpliedButtonForm as LayerDrawable
            (pressedLayerDrawable.getDrawable(0) as? GradientDrawable)?.setColor(value)
            val defaultBackground = GradientDrawable().apply {
                cornerRadius =
                    context.resources.getDimension(R.dimen.kds_radius_control_selection_toggle_switch)
                (setColor(
                    ContextCompat.getColor(
                        context, android.R.color.transparent
                    )
                ))
            }
            // StateListDrawable uses the first entry whose states match, so the pressed entry must
            // come before the wildcard, which matches every state.
            val drawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), pressedLayerDrawable)
                addState(StateSet.WILD_CARD, defaultBackground)
            }
            findViewById<LinearLayout>(R.id.kds_implied_button_layout).background = drawable
        }

    private var text: String = "Implied Button"

    var inkColor: Int = context.resolveColorAttribute(R.attr.inkDefault)
        set(value) {
            field = value
            // SRC_IN keeps the icon's alpha shape and replaces all its colors with the ink color.
            findViewById<ImageView>(R.id.kds_implied_button).setColorFilter(value, PorterDuff.Mode.SRC_IN)
            findViewById<TextView>(R.id.kds_implied_text_button).setTextColor(value)
        }

    private var componentSize = ComponentSize.STANDARD

    init {
        // Inflation must come first, because every setter called below looks up child views that
        // only exist after this call.
        LayoutInflater.from(context).inflate(R.layout.kds_implied_button, this, true)
        val defaultContentDescription = "Implied Button"

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsImpliedButton,
            0, 0
        ).run {
            src = getDrawable(R.styleable.KdsImpliedButton_android_src) ?: ContextCompat.getDrawable(context, R.drawable.kds_icons_close)
            pressedColor = this.getColor(R.styleable.KdsImpliedButton_pressedColor, context.resolveColorAttribute(R.attr.surfaceActionImplied))
            val tmpText = getString(R.styleable.KdsImpliedButton_android_text)
            inkColor = this.getColor(R.styleable.KdsImpliedButton_inkColor, context.resolveColorAttribute(R.attr.inkDefault))
            // Any componentSize value other than 0 selects COMPACT.
            setComponentSize(if (getInt(R.styleable.KdsImpliedButton_componentSize, 0) == 0) {
                ComponentSize.STANDARD
            } else {
                ComponentSize.COMPACT
            })
            // Null or blank text leaves the control in icon mode.
            if (tmpText != null) {
                if (tmpText.isNotBlank()) {
                    setText(tmpText)
                }
            }
            contentDescription = getString(R.styleable.KdsImpliedButton_android_contentDescription) ?: defaultContentDescription
            Log.d("contentDescription", contentDescription.toString())
            // The TypedArray is released here, so all attribute reads must happen before this.
            recycle()
        }
    }

    private fun setText(value: String) {
        text = value
        findViewById<TextView>(R.id.kds_implied_text_button).visible()
        findViewById<ImageView>(R.id.kds_implied_button).gone()
        findViewById<TextView>(R.id.kds_implied_text_button).text = value
        // The stored size is reapplied because the height is only set on the label while the text
        // is non-blank.
        setComponentSize(componentSize)
    }

    /**
     * Only the icon is dimmed, to half alpha; the label keeps its color.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<ImageView>(R.id.kds_implied_button).alpha = 1f
        } else {
            findViewById<ImageView>(R.id.kds_implied_button).alpha = 0.5f
        }
        super.setEnabled(enabled)
    }

    private fun setComponentSize(value: ComponentSize) {
        componentSize = value
        // The text field starts with a non-blank default, so this branch also runs during init
        // even when no text attribute is given.
        if (text.isNotBlank()) {
            if (value == ComponentSize.STANDARD) {
                val layoutParams = findViewById<TextView>(R.id.kds_implied_text_button).layoutParams
                // getDimension returns pixels as a float, and toInt truncates it; for example,
                // 40.5 becomes 40.
                layoutParams.height = resources.getDimension(R.dimen.kds_size_control_button_standard_height).toInt()
                // Reassigning the params makes the view pick up the new height.
                findViewById<TextView>(R.id.kds_implied_text_button).layoutParams = layoutParams
            } else {
                val layoutParams = findViewById<TextView>(R.id.kds_implied_text_button).layoutParams
                layoutParams.height = resources.getDimension(R.dimen.kds_size_control_button_compact_height).toInt()
                findViewById<TextView>(R.id.kds_implied_text_button).layoutParams = layoutParams
            }
        }
    }
}
