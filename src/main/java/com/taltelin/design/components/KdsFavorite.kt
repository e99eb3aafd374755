/*
 * Implements a checkable heart-shaped favorite toggle that swaps between two layered icons and
 * ripple overlays on click. Construction sets a square size, padding and a transparent background,
 * shows the unchecked state and reads android:clickable, and setClickable then dims or restores
 * the button. State changes go through setChecked, which does nothing while the button is not
 * clickable and otherwise notifies the listener, redraws the icon and updates the accessibility
 * description. Each layered drawable is built lazily the first time its state is shown.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.taltelin.design.R
import com.taltelin.design.extensions.getDrawableCompat
import com.taltelin.design.extensions.resolveColorAttribute

class KdsFavorite(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    interface Listener {
        fun onCheckChange(isChecked: Boolean)
    }

    private var checkedState = false

    private var listener: Listener? = null

    private val transparentColor: Int by lazy { Color.TRANSPARENT }

    /**
     * Used as both the width and the height of the layout params set in init, which makes the
     * default footprint square.
     */
    private val size: Int by lazy {
        resources.getDimension(R.dimen.kds_size_control_button_compact_height).toInt()
    }

    private val uncheckedDrawable: LayerDrawable by lazy { buildUncheckedDrawable() }
    private val checkedDrawable: LayerDrawable by lazy { buildCheckedDrawable() }

    private val defaultOpacity: Float = 1.0f
    private val fullAlpha = 255
    private var opacity = TypedValue()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Passing true resolves references, so the TypedValue ends up holding the final float used
        // as the disabled alpha.
        resources.getValue(R.dimen.kds_opacity_disabled, opacity, true)
        var padding = resources.getDimension(R.dimen.kds_space_8).toInt()
        val favoriteParams = LinearLayout.LayoutParams(size, size)
        favoriteParams.setMargins(padding, padding, padding, padding)
        layoutParams = favoriteParams
        setPadding(padding, padding, padding, padding)
        scaleType = ScaleType.FIT_CENTER
        setContentDescription()
        // Must run before toggleDrawable. Below API 23 the ripple then replaces this background,
        // while on newer versions the ripple goes to foreground and this transparent color stays
        // as the background.
        setBackgroundColor(transparentColor)
        toggleDrawable()
        setOnClickListener {
            toggle()
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsFavorite, 0, 0)
        // Assigning isClickable goes through the overridden setClickable, so a false attribute
        // also applies the disabled opacity right after construction.
        isClickable = typedArray.getBoolean(R.styleable.KdsFavorite_android_clickable, true)
        typedArray.recycle()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        updateEnabledState(clickable)
    }

    override fun setChecked(checked: Boolean) {
        if (isClickable) {
            checkedState = checked
            // The listener fires on every accepted call, even when the new value equals the old
            // one, and it fires before the icon changes.
            listener?.onCheckChange(checkedState)
            toggleDrawable()
            setContentDescription()
        }
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    private fun updateEnabledState(isEnabled: Boolean) {
        if (!isEnabled) {
            alpha = opacity.float
            // For example, if the resource held 0.5, the view alpha becomes 0.5 and the background
            // alpha becomes (0.5 * 255).toInt() = 127.
            background.alpha = (opacity.float * fullAlpha).toInt()
        } else {
            alpha = defaultOpacity
            background.alpha = fullAlpha
        }
    }

    private fun toggleDrawable() {
        if (checkedState) {
            setImageDrawable(checkedDrawable)
            // View.setForeground exists only from API 23, so older versions put the ripple in the
            // background slot instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = context.getDrawableCompat(R.drawable.kds_favorite_checked_ripple)
            } else {
                background = context.getDrawableCompat(R.drawable.kds_favorite_checked_ripple)
            }
        } else {
            setImageDrawable(uncheckedDrawable)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = context.getDrawableCompat(R.drawable.kds_favorite_unchecked_ripple)
            } else {
                background = context.getDrawableCompat(R.drawable.kds_favorite_unchecked_ripple)
            }
        }
    }

    /**
     * Sets the content description matching the current checked state.
     */
    private fun setContentDescription() {
        contentDescription = if (checkedState) {
            context.getString(R.string.kds_favorite_checked_content_description)
        } else {
            context.getString(R.string.kds_favorite_not_checked_content_description)
        }
    }

    internal fun buildCheckedDrawable(): LayerDrawable {
        val checkedHeart = ContextCompat.getDrawable(context, R.drawable.kds_icons_favorite_solid)
        val checkedHeartColor = context.resolveColorAttribute(R.attr.inkAction)
        // mutate gives this drawable its own state, so the color filter does not tint other uses
        // of the same resource; SRC_ATOP recolors only the icon's opaque pixels.
        checkedHeart?.mutate()
            ?.setColorFilter(
                checkedHeartColor,
                PorterDuff.Mode.SRC_ATOP
            )

        val layerDrawable =
            context.getDrawableCompat(R.drawable.kds_favorite_checked) as LayerDrawable
        // Replaces the layer tagged heart in the layered resource with the tinted icon.
        layerDrawable.setDrawableByLayerId(R.id.heart, checkedHeart)

        return layerDrawable
    }


    internal fun buildUncheckedDrawable(): LayerDrawable {
        val unCheckedHeart = ContextCompat.getDrawable(context, R.drawable.kds_icons_favorite)
        val unCheckedHeartColor = context.resolveColorAttribute(R.attr.inkDefault)
        unCheckedHeart?.mutate()
            ?.setColorFilter(
                unCheckedHeartColor,
                PorterDuff.Mode.SRC_ATOP
            )

        val layerDrawable =
            context.getDrawableCompat(R.drawable.kds_favorite_unchecked) as LayerDrawable
        layerDrawable.setDrawableByLayerId(R.id.heart, unCheckedHeart)

        return layerDrawable
    }

    fun registerListener(listener: Listener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener
    }
}
