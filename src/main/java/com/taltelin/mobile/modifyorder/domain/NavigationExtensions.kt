package com.taltelin.mobile.modifyorder.domain

import androidx.navigation.NavController

/**
 * Pops navigation to the first screen by using the navigation's startDestination identifier.
 */
internal fun NavController.popToStart() =
    popBackStack(this.graph.startDestinationId, inclusive = false)
