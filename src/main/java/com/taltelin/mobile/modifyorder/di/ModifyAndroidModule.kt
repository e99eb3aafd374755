/*
 * Declares the Dagger Android injectors for the modify-order activity and its fragments and
 * sheets. Each abstract method makes dagger.android generate a subcomponent for the returned type,
 * built from the modules listed in its annotation, and any scope annotation on the method scopes
 * that subcomponent. ModifyModule is installed in every one of these subcomponents, so each screen
 * resolves its own unscoped copies of those bindings. FaqNavigatorModule and
 * ModifyRecentItemsModule are added only where a screen lists them.
 */
package com.taltelin.mobile.modifyorder.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule
import com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment
import com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.modifyorder.view.ModifyOrderSummaryFragment
import com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment
import com.taltelin.mobile.modifyorder.view.ModifyReviewFragment
import com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment
import com.taltelin.mobile.modifyorder.view.preferredsubs.ChoosePreferredSubSheet
import com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Android entry point for modify dependency injection that is to live for the lifetime
 * of the modify order activity.
 *
 */
@Module
interface ModifyAndroidModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyOrderActivityInjector(): ModifyOrderActivity

    /**
     * The fallout, review, complete, tabbed add-items and payment screens are the only ones that
     * install FaqNavigatorModule alongside ModifyModule; dropping it from one of them removes
     * those bindings for that screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class,
            FaqNavigatorModule::class
        ]
    )
    fun contributeModificationItemFalloutFragmentInjector(): ModifyFalloutFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyRecommendedFragmentInjector(): ModifyRecommendedFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class,
            FaqNavigatorModule::class
        ]
    )
    fun contributeModifyReviewFragmentInjector(): ModifyReviewFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class,
            FaqNavigatorModule::class
        ]
    )
    fun contributeModifyOrderCompleteFragmentInjector(): ModifyCompleteFragment

    /**
     * Only this subcomponent installs ModifyRecentItemsModule, so the recent-items fragment wiring
     * and the Modify recent-items scope exist only for the tabbed add-items screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class,
            FaqNavigatorModule::class,
            ModifyRecentItemsModule::class
        ]
    )
    fun contributeModifyAddItemsTabbedFragmentInjector(): ModifyAddItemsTabbedFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class
        ]
    )
    fun contributeModifySaleItemsFragmentInjector(): ModifySaleItemsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ModifyModule::class
        ]
    )
    fun contributeOrderSummaryFragment(): ModifyOrderSummaryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeAddToModifyBaseFragmentInjector(): AddToModifyBaseFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules =
        [
            ModifyModule::class,
            FaqNavigatorModule::class
        ]
    )
    fun contributeModifyPaymentFragmentInjector(): ModifyPaymentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyDateOfBirthCaptureFragmentInjector(): ModifyDateOfBirthCaptureFragment

    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributesPreferredSubBottomSheet(): ChoosePreferredSubSheet

    /**
     * The search fragment comes from the preferredsubpicker package but is injected with
     * ModifyModule, which is where PreferredSubViewModel is bound into the ViewModel map.
     */
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributesPreferredSubSearchFragment(): PreferredSubSearchFragment
}
