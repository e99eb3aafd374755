/*
 * Sealed set of singleton launch origins, so a `when` over them can be exhaustive.
 */
package com.taltelin.mobile.pharmacy.domain.ui

sealed class LaunchSource {
    object PharmacyHome : LaunchSource()
    object AppHomeWidget : LaunchSource()
    object AppDeepLink : LaunchSource()
}
