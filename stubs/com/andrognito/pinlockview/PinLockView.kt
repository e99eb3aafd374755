// Stand-in for the PinLockView library (com.andrognito.pinlockview:pinlockview), which no registry
// here serves. A keypad of the digits 0-9 and a delete key: it builds the PIN typed on it, shows
// its length on the attached IndicatorDots and tells its listener of each change and of the
// complete PIN.
package com.andrognito.pinlockview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

interface PinLockListener {
    fun onComplete(pin: String)

    fun onEmpty()

    fun onPinChange(pinLength: Int, intermediatePin: String)
}

class PinLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null

    var pinLength = 4
        set(value) {
            field = value
            indicatorDots?.pinLength = value
            resetPinLockView()
        }

    init {
        orientation = VERTICAL
        listOf("123", "456", "789", " 0<").forEach { keys ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                keys.forEach { key -> addView(key(key), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
            })
        }
    }

    private fun key(key: Char) = Button(context).apply {
        gravity = Gravity.CENTER
        when (key) {
            ' ' -> visibility = INVISIBLE
            '<' -> { text = "⌫"; contentDescription = "Delete"; setOnClickListener { delete() } }
            else -> { text = key.toString(); setOnClickListener { type(key) } }
        }
    }

    fun setPinLockListener(listener: PinLockListener?) {
        this.listener = listener
    }

    fun attachIndicatorDots(dots: IndicatorDots) {
        indicatorDots = dots
        dots.pinLength = pinLength
        dots.updateDot(pin.length)
    }

    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDot(0)
    }

    private fun type(digit: Char) {
        if (pin.length >= pinLength) return
        pin += digit
        indicatorDots?.updateDot(pin.length)
        if (pin.length == pinLength) listener?.onComplete(pin) else listener?.onPinChange(pin.length, pin)
    }

    private fun delete() {
        if (pin.isEmpty()) return
        pin = pin.dropLast(1)
        indicatorDots?.updateDot(pin.length)
        if (pin.isEmpty()) listener?.onEmpty() else listener?.onPinChange(pin.length, pin)
    }
}
