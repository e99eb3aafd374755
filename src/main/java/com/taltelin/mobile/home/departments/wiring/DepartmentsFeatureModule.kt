/*
 * Registers a Dagger Android injector for ShopAllDepartmentFragment, whose subcomponent includes
 * the view-model bindings so the fragment can receive them.
 */
package com.taltelin.mobile.home.departments.wiring

import com.taltelin.mobile.home.departments.view.ShopAllDepartmentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DepartmentsFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            DepartmentsViewModelModule::class,
        ]
    )
    fun contributePushEnrollmentFragment(): ShopAllDepartmentFragment
}
