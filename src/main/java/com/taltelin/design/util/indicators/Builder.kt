/*
 * Holds every setting for an IndicatorSeekBar, with defaults filled in at construction. Callers
 * change the value range and starting progress through chained setters. build passes this same
 * instance, with its current field values, to IndicatorSeekBar.
 */
package com.taltelin.design.util.indicators

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.design.R
import com.taltelin.design.util.SizeUtils

@StabilityInferred(parameters = 0)
class Builder(internal val context: Context) {

    internal var showIndicatorType: Int
    internal var indicatorColor: Int
    internal var indicatorTextColor: Int
    internal var indicatorTextSize: Int
    internal var min: Float
    internal var max: Float
    internal var progress: Float
    internal var tickCount: Int
    internal var showTickMarksType: Int
    internal var tickMarksColor: Int
    internal var tickMarksSize: Int
    internal var tickMarksDrawable: Drawable?
    internal var tickMarksColorStateList: ColorStateList?
    internal var tickMarksEndsHide: Boolean
    internal var tickMarksSweptHide: Boolean
    internal var trackBackgroundSize: Int
    internal var trackBackgroundColor: Int
    internal var trackProgressSize: Int
    internal var trackProgressColor: Int
    internal var thumbSize: Int
    internal var thumbColor: Int
    internal var thumbTextColor: Int
    internal var thumbDrawable: Drawable?
    internal var thumbColorStateList: ColorStateList?
    internal var showThumbText: Boolean
    internal var trackRoundedCorners: Boolean
    internal var userSeekable: Boolean

    internal var seekSmoothly: Boolean

    internal var onlyThumbDraggable: Boolean

    // custom indicator view
    internal var indicatorContentView: View?
    internal var indicatorTopContentView: View?

    internal var clearPadding: Boolean
    internal var progressValueFloat: Boolean

    init {
        this.showIndicatorType = 1
        // The color fields and indicatorTextSize hold resource IDs from R, not resolved colors or
        // pixel sizes.
        this.indicatorColor = R.color.kds_surface_color_action_800
        this.indicatorTextColor = R.color.kds_ink_color_white
        this.indicatorTextSize = R.dimen.kds_font_size_text_body_small

        // The default range is 0 to 100, with progress at its start.
        this.min = 0f
        this.max = 100f
        this.progress = 0f

        this.tickCount = 0
        this.showTickMarksType = 0
        this.tickMarksColor = R.color.kds_surface_color_action_800
        // tickMarksSize and the two track sizes keep plain numbers. thumbSize is different: it
        // goes through SizeUtils.dp2px with the builder's context.
        this.tickMarksSize = 14
        this.tickMarksDrawable = null
        this.tickMarksColorStateList = null
        this.tickMarksEndsHide = false
        this.tickMarksSweptHide = false

        this.trackBackgroundSize = 2
        this.trackBackgroundColor = R.color.kds_surface_color_action_800
        this.trackProgressSize = 2
        this.trackProgressColor = R.color.kds_surface_color_action_800

        this.thumbColor = R.color.kds_surface_color_action_800
        this.thumbTextColor = R.color.kds_ink_color_white
        this.thumbSize = SizeUtils.dp2px(context, 14f)
        this.thumbDrawable = null
        this.thumbColorStateList = null
        this.showThumbText = false

        this.trackRoundedCorners = false
        this.userSeekable = true
        this.seekSmoothly = false
        this.onlyThumbDraggable = false

        this.indicatorContentView = null
        this.indicatorTopContentView = null

        this.clearPadding = false
        this.progressValueFloat = false
    }

    /**
     * Each setter returns the same Builder so calls can chain, as in
     * Builder(ctx).min(10f).max(50f).progress(20f).build(). None of them checks that min is below
     * max or that progress lies between the two.
     */
    fun min(min: Float): Builder {
        this.min = min
        return this
    }

    fun max(max: Float): Builder {
        this.max = max
        return this
    }

    fun progress(progress: Float): Builder {
        this.progress = progress
        return this
    }

    /**
     * Each call creates a new IndicatorSeekBar from the current values. The builder is not reset
     * afterwards, so later builds start from the same settings.
     */
    fun build(): IndicatorSeekBar {
        return IndicatorSeekBar(this)
    }
}
