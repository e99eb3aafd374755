/*
 * Dagger module for the alert details screen: it lets Dagger inject the details activity and adds
 * the detail view model to the multibound ViewModel map.
 */
package com.taltelin.mobile.alerts.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.alerts.model.ImportantAlertDetailViewModel
import com.taltelin.mobile.alerts.view.ImportantAlertDetailsActivity
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface ImportantAlertDetailsModule {

    /**
     * Generates a subcomponent injector under ActivityScope, so the activity can be injected at
     * runtime through dagger.android.
     */
    @ContributesAndroidInjector
    @ActivityScope
    fun contributeAmpAlertDetailsActivity(): ImportantAlertDetailsActivity

    @Binds
    @IntoMap
    @ViewModelKey(ImportantAlertDetailViewModel::class)
    fun bindImportantAlertDetailViewModel(importantAlertDetailViewModel: ImportantAlertDetailViewModel): ViewModel
}
