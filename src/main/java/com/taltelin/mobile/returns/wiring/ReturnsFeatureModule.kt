/*
 * Dagger wiring for the returns flow. Each @ContributesAndroidInjector method declares a
 * subcomponent that injects one screen: the activity in ActivityScope, the fragments in
 * FragmentScope. The view model goes into a ViewModel map keyed by its class. The navigator
 * interface is bound to its implementation. The interface holds only abstract @Binds and injector
 * methods, so the API, which takes code to build, is provided from the companion object.
 */
package com.taltelin.mobile.returns.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.returns.ReturnsNavigator
import com.taltelin.mobile.returns.navigation.ReturnsNavigatorImpl
import com.taltelin.mobile.returns.network.ReturnsApi
import com.taltelin.mobile.returns.view.ReturnsActivity
import com.taltelin.mobile.returns.view.ReturnsDetailsFragment
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.result.ReturnsResultFragment
import com.taltelin.mobile.returns.view.review.ReturnsReviewFragment
import com.taltelin.mobile.returns.view.select.ReturnsSelectFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * The returns flow: its activity and fragments, the view model they share, its API and the
 * navigator purchase details use to start it.
 */
@Module
interface ReturnsFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeReturnsActivity(): ReturnsActivity

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeReturnsDetailsFragment(): ReturnsDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeReturnsSelectFragment(): ReturnsSelectFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeReturnsReviewFragment(): ReturnsReviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeReturnsResultFragment(): ReturnsResultFragment

    /**
     * Binding rather than providing means Dagger has to construct ReturnsViewModel itself. The key
     * must be the same class the screens request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReturnsViewModel::class)
    fun bindReturnsViewModel(viewModel: ReturnsViewModel): ViewModel

    /**
     * Anything that injects ReturnsNavigator receives ReturnsNavigatorImpl.
     */
    @Binds
    fun bindReturnsNavigator(impl: ReturnsNavigatorImpl): ReturnsNavigator

    companion object {
        /**
         * Retrofit generates the ReturnsApi implementation from the interface. The method is
         * unscoped, so every injection calls create again.
         */
        @Provides
        fun provideReturnsApi(retrofit: Retrofit): ReturnsApi = retrofit.create(ReturnsApi::class.java)
    }
}
