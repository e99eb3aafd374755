/*
 * Gives the navigation action from settings to the support log as a NavDirections that carries
 * only the action id, with no arguments.
 */
package com.taltelin.mobile.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.settings.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToSupportLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_supportLogFragment)
  }
}
