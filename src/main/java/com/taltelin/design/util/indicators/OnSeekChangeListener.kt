package com.taltelin.design.util.indicators

/**
 * Told by an [IndicatorSeekBar] while the user drags it: when the touch starts, on every move, and
 * when the touch ends.
 */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
