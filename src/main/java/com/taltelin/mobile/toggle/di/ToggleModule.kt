/*
 * Supplies the Toggles binding, choosing the override-aware implementation only when the shared
 * flag is set at the moment the provider runs.
 */
package com.taltelin.mobile.toggle.di

import com.taltelin.mobile.toggle.ProductionToggles
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.toggle.TogglesWithOverride
import dagger.Module
import dagger.Provides

/**
 * Provides Toggles
 */
@Module
object ToggleModule {

  @Provides
  fun provideToggle(toggles: ProductionToggles, withOverride: TogglesWithOverride): Toggles =
    if (Toggles.isOverrideEnabled) withOverride else toggles
}
