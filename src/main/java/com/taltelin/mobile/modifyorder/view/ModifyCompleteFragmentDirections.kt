/*
 * Builds navigation directions for leaving the modify-complete fragment; the private constructor
 * leaves the companion object as the only entry point.
 */
package com.taltelin.mobile.modifyorder.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltelin.mobile.R

public class ModifyCompleteFragmentDirections private constructor() {
  public companion object {
    /**
     * Returns an ActionOnlyNavDirections that carries just the action id and no arguments.
     */
    public fun actionModifyCompleteFragmentToModifyFalloutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_modifyCompleteFragment_to_modifyFalloutFragment)
  }
}
