/*
 * Wraps the generated binding's inflate call as a function value, so code taking a three-argument
 * inflater can build this screen's view binding.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.mobile.databinding.FragmentFuelPaySelectionScreenBinding

private object FuelPaySelectionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    FragmentFuelPaySelectionScreenBinding> {
    /**
     * Arguments pass straight through; with attachToParent false the inflated root is not added to
     * parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean):
        FragmentFuelPaySelectionScreenBinding =
            FragmentFuelPaySelectionScreenBinding.inflate(inflater, parent, attachToParent)
}
