/*
 * Adapts the generated binding's static inflate method to a function type, so the weekly-ad
 * circulars layout can be inflated wherever such a lambda is expected.
 */
package com.taltelin.mobile.circular.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.mobile.databinding.FragmentWeeklyAdCircularsBinding

private class WeeklyAdBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWeeklyAdCircularsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentWeeklyAdCircularsBinding {
        return FragmentWeeklyAdCircularsBinding.inflate(inflater, container, attachToParent)
    }
}
