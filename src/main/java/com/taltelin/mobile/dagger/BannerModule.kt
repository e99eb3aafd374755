/*
 * Supplies the banner to the Dagger graph; being unscoped, it reads CurrentBanner.banner anew on
 * every injection.
 */
package com.taltelin.mobile.dagger

import com.taltelin.mobile.CurrentBanner
import com.taltelin.mobile.context.TaltelinBanner
import dagger.Module
import dagger.Provides

@Module
internal class BannerModule {
    @Provides
    @JvmName("providerBanner\$app_dratetiaRelease")
    internal fun providerBanner(): TaltelinBanner = CurrentBanner.banner
}
