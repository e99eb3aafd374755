/*
 * Has Dagger build an injector for PushEnrollmentFragment whose subcomponent includes
 * PushEnrollmentModule, so the view model binding is reachable.
 */
package com.taltelin.mobile.home.pushenrollment.wiring

import com.taltelin.mobile.home.pushenrollment.view.PushEnrollmentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PushEnrollmentFeatureModule {
    @ContributesAndroidInjector(modules = [PushEnrollmentModule::class])
    fun contributePushEnrollmentFragment(): PushEnrollmentFragment
}
