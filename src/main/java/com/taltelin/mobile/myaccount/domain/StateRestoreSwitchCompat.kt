package com.taltelin.mobile.myaccount.domain

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

// Switch that keeps its checked-change listener from firing
// while its saved state is being restored.
class StateRestoreSwitchCompat(
    context: Context,
    attrs: AttributeSet
) : SwitchCompat(context, attrs) {

    /**
     * Last listener passed to setListener, kept so it can be reattached after state restore; null
     * after clearListener.
     */
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun onRestoreInstanceState(state: Parcelable) {

        // remove listener, call super, add listener

        setOnCheckedChangeListener(null)

        // Restoring state sets the checked value, which would otherwise fire the listener as if
        // the user had toggled it.
        super.onRestoreInstanceState(state)

        setOnCheckedChangeListener(listener)
    }

    /**
     * Use this instead of setOnCheckedChangeListener, or the listener is lost after the next state
     * restore.
     */
    fun setListener(listener: CompoundButton.OnCheckedChangeListener) {
        this.listener = listener
        setOnCheckedChangeListener(listener)
    }

    fun clearListener() {
        this.listener = null
        setOnCheckedChangeListener(null)
    }

}
