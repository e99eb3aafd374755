/*
 * Bindings installed in the nutrition insight activity's subcomponent: a fragment-scoped injector
 * for the fragment, and a map entry that exposes the view model.
 */
package com.taltelin.mobile.optup.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.optup.ui.NutritionInsightFragment
import com.taltelin.mobile.optup.ui.viewmodel.NutritionInsightViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal interface OptUPModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeNutritionInsightFragment(): NutritionInsightFragment

    /**
     * Adds NutritionInsightViewModel to the multibound ViewModel map under its class key, so a
     * map-backed factory can create it; the view model must itself be obtainable from the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NutritionInsightViewModel::class)
    fun bindNutritionInsightViewModel(viewModel: NutritionInsightViewModel): ViewModel
}
