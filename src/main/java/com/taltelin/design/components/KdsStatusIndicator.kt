/*
 * Shows a status as a colored round icon with a text label, inflating its own child layout into
 * this ConstraintLayout. Setting `status` calls configureIndicatorStatus, which maps the status
 * through getResSet to a fill color, a border color and a default string. It recolors the two
 * layers of the icon's background and writes the text and content description. A non-blank
 * `customString` takes priority, so status changes then recolor only the icon. Init reads
 * `customStatusText` and then `status` from XML.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute
import android.view.View
import android.widget.TextView

/**
 * Each access does a fresh findViewById lookup; nothing is cached.
 */
private val View.status_icon get() = findViewById<View>(R.id.status_icon)
private val View.status_text get() = findViewById<TextView>(R.id.status_text)
private val View.view_container get() = findViewById<ConstraintLayout>(R.id.view_container)

/**
 * Status indicator showing a colored icon and a status text.
 * By default the status is complete.
 */
class KdsStatusIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var customString: String? = null
        set(value) {
            field = value
            status_text.text = value
            view_container.contentDescription = value
            // Once the custom text is cleared, reapplying the current status replaces the null or
            // blank text with the status's default string.
            if (value.isNullOrBlank()) configureIndicatorStatus(status)
        }

    var status: Status = Status.COMPLETE
        set(value) {
            field = value
            configureIndicatorStatus(value)
        }

    private val boarderWidth: Int

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.kds_status_indicator_layout, this, true)
        // Must be set before the attributes below are read, because both setters reach
        // configureIndicatorStatus, which uses this width.
        boarderWidth =
            resources.getDimension(R.dimen.kds_border_width_control).toInt()

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsStatusIndicator,
            0,
            0
        ).apply {
            customString = getString(R.styleable.KdsStatusIndicator_customStatusText)
            // Assigning `status` runs the setter even when the value is unchanged, so an indicator
            // without XML attributes is still configured as COMPLETE. An unknown int such as 7
            // gives null and keeps the current status.
            status = Status.fromInt(
                getInt(R.styleable.KdsStatusIndicator_status, status.status)
            ) ?: status
            recycle()
        }
    }

    private fun configureIndicatorStatus(status: Status) {
        val resSet = getResSet(status)
        // mutate() keeps the color changes from reaching other views that share this background's
        // drawable state. If the background is not a LayerDrawable, both color steps are skipped.
        val statusIcon = status_icon.background?.mutate() as? LayerDrawable
        (statusIcon?.getDrawable(0) as? GradientDrawable)?.setColor(
            context.resolveColorAttribute(resSet.first)
        )
        (statusIcon?.getDrawable(1) as? GradientDrawable)?.setStroke(
            boarderWidth,
            context.resolveColorAttribute(resSet.second)
        )
        if (customString.isNullOrBlank()) {
            status_text.text = resources.getText(resSet.third)
            view_container.contentDescription = status_text.text.toString()
        }
    }

    @VisibleForTesting
    fun getIndicatorText(): String = status_text.text.toString()

    /**
     * Returns the three values needed for setting the status indicator, i.e:
     * 1. Status specific color attribute for the fill of the status icon
     * 2. Status specific color attribute for the border of the status icon
     * 3. Status specific text for the StatusIndicator
     * @param status
     * @return Triple value holding all data above
     */
    private fun getResSet(status: Status): Triple<Int, Int, Int> {
        // For example, PENDING gives a surfaceCalloutInverse fill, an inkCallout border and the
        // pending string.
        return when (status) {
            Status.COMPLETE -> Triple(
                R.attr.surfacePositiveInverse,
                R.attr.inkPositive,
                R.string.loading_status_complete
            )
            Status.PENDING -> Triple(
                R.attr.surfaceCalloutInverse,
                R.attr.inkCallout,
                R.string.loading_status_pending
            )
            Status.CANCELLED -> Triple(
                R.attr.surfaceNegativeInverse,
                R.attr.inkNegative,
                R.string.loading_status_cancelled
            )
            Status.INFORMATION -> Triple(
                R.attr.surfaceNeutralInverse,
                R.attr.inkNeutral,
                R.string.loading_status_information
            )
        }
    }

    enum class Status(val status: Int) {
        COMPLETE(0),
        PENDING(1),
        CANCELLED(2),
        INFORMATION(3);

        companion object {
            /**
             * Keyed by each entry's int, so fromInt returns null for any value outside 0 to 3.
             */
            private val map = values().associateBy(Status::status)
            fun fromInt(status: Int) = map[status]
        }
    }
}
