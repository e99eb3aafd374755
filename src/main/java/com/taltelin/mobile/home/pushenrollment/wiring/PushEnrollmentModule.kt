/*
 * Puts PushEnrollmentViewModel into the multibound ViewModel map under its own class key, where a
 * ViewModelProvider.Factory can find it when the fragment requests this type.
 */
package com.taltelin.mobile.home.pushenrollment.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.pushenrollment.view.PushEnrollmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PushEnrollmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(PushEnrollmentViewModel::class)
    fun bindPushEnrollmentViewModel(viewModel: PushEnrollmentViewModel): ViewModel
}
