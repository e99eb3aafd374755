package com.taltelin.design.util.indicators

/**
 * What an [IndicatorSeekBar] reports on each move: the bar, its new progress and whether the user
 * moved it.
 */
class SeekParams(val seekBar: IndicatorSeekBar, val progress: Int, val fromUser: Boolean)
