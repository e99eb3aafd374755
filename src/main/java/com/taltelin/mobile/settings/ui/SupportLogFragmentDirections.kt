/*
 * Supplies the navigation action from the support log screen to settings as a NavDirections with
 * no arguments.
 */
package com.taltelin.mobile.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.settings.R

public class SupportLogFragmentDirections private constructor() {
  public companion object {
    public fun actionSupportLogFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportLogFragment_to_settingsFragment)
  }
}
