/*
 * Adds QualtricsFeedbackViewModel to the multibound ViewModel map under its class key, so the
 * injected ViewModelProvider.Factory can create it.
 */
package com.taltelin.mobile.qualtrics

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QualtricsFeedbackModule {

    @Binds
    @IntoMap
    @ViewModelKey(QualtricsFeedbackViewModel::class)
    abstract fun bindQualtricsFeedbackViewModel(qualtricsFeedbackViewModel: QualtricsFeedbackViewModel): ViewModel
}
