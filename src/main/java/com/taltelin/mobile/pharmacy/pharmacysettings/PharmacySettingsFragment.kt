package com.taltelin.mobile.pharmacy.pharmacysettings

import androidx.fragment.app.Fragment

/**
 * The pharmacy settings page's fragment, which [PharmacySettingsActivity] adds to its content.
 */
class PharmacySettingsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun build(): PharmacySettingsFragment = PharmacySettingsFragment()
    }
}
