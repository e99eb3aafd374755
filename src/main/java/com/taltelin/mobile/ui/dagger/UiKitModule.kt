package com.taltelin.mobile.ui.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the shared ui kit's own screens.
 */
@Module
interface UiKitModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProgressDialogFragment(): ProgressDialogFragment
}
