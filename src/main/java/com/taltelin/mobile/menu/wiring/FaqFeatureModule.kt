/*
 * Registers Dagger Android injectors for the FAQ screens, with two activities under ActivityScope
 * and four fragments under FragmentScope. A subcomponent is created per injected instance, so
 * scoped bindings are shared only within that activity or fragment.
 */
package com.taltelin.mobile.menu.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.menu.faq.FaqDetailsFragment
import com.taltelin.mobile.menu.faq.FaqFragment
import com.taltelin.mobile.menu.faq.FaqFragmentActivity
import com.taltelin.mobile.menu.faq.FaqListFragment
import com.taltelin.mobile.menu.faq.WebViewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FaqFeatureModule {
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeFaqFragmentActivity(): FaqFragmentActivity

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeFaqDetailFragmentActivity(): FaqDetailFragmentActivity

    /**
     * Installing FaqModule gives this fragment's subcomponent the FaqViewModel map entry.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FaqModule::class
        ]
    )
    fun contributeFaqFragment(): FaqFragment

    /**
     * Unlike the other three fragments, WebViewFragment does not install FaqModule, so this
     * subcomponent adds no FaqViewModel binding of its own.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeWebViewFragment(): WebViewFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FaqModule::class
        ]
    )
    fun contributeFaqListFragment(): FaqListFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FaqModule::class
        ]
    )
    fun contributeFaqDetailsFragment(): FaqDetailsFragment
}
