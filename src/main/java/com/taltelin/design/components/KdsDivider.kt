/*
 * Shows a divider layout with an optional subheader text whose start margin can be adjusted.
 * Setting subheader shows or hides the text view and sets its text. Setting subheaderMarginStart
 * applies the margin only while a subheader is present; otherwise it stores a zero-size dimension.
 * Both values are read from XML attributes during construction, with subheader set first because
 * the margin setter checks it.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible

class KdsDivider(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    var subheader: String = ""
        set(value) {
            field = value
            // An empty string, including the one produced when the XML attribute is missing, hides
            // the text view with gone so it takes no space.
            if (value.isNotEmpty()) {
                findViewById<TextView>(R.id.kds_divider_subheader).visible()
                findViewById<TextView>(R.id.kds_divider_subheader).text = value
            } else {
                findViewById<TextView>(R.id.kds_divider_subheader).gone()
            }
        }

    var subheaderMarginStart: Float = resources.getDimension(R.dimen.kds_space_16)
        set(value) {
            if (subheader.isNotEmpty()) {
                field = value
                val textViewLayoutParams =
                    findViewById<TextView>(R.id.kds_divider_subheader).layoutParams as LayoutParams
                // The dimension is truncated to whole pixels, so 16.7px becomes a 16px margin.
                textViewLayoutParams.marginStart = value.toInt()
                findViewById<TextView>(R.id.kds_divider_subheader).layoutParams = textViewLayoutParams
            } else {
                // Without a subheader there is nothing to indent
                field = resources.getDimension(R.dimen.kds_size_0)
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflation must come before the property assignments below, since both setters look up
        // the subheader text view.
        LayoutInflater.from(context).inflate(R.layout.kds_divider, this, true)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.KdsDivider, 0, 0)
        subheader = typedArray.getString(R.styleable.KdsDivider_subheader).orEmpty()
        subheaderMarginStart = typedArray.getDimension(
            R.styleable.KdsDivider_subheaderMarginStart,
            typedArray.resources.getDimension(R.dimen.kds_space_16)
        )
        typedArray.recycle()
    }
}
