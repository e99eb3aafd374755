/*
 * Places FeedbackCardViewModel into the ViewModel map under its class key, so a map-based factory
 * can create it.
 */
package com.taltelin.mobile.qualtrics

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeedbackCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackCardViewModel::class)
    abstract fun bindFeedbackCardViewModel(feedbackCardViewModel: FeedbackCardViewModel): ViewModel
}
