/*
 * Gives each substitutions step its own fragment-scoped injector, created as a child of the
 * activity's injector so that every step can use the activity's bindings. Of the six steps, only
 * the completed step installs modules of its own.
 */
package com.taltelin.mobile.postorder.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import com.taltelin.mobile.purchasehistory.wiring.PostOrderNavHelperModule
import com.taltelin.mobile.substitutions.fragments.SubstitutionsActionFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsConfirmationFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsGetOrderErrorFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsIntroFragment
import com.taltelin.mobile.substitutions.fragments.SubstitutionsSubmissionErrorDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The substitutions screen's steps, injected inside the screen's activity; the view model and its
 * API come with the activity's graph.
 */
@Module(includes = [SubstitutionsViewModelModule::class])
interface SubstitutionsFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubstitutionsIntroFragment(): SubstitutionsIntroFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubstitutionsActionFragment(): SubstitutionsActionFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubstitutionsConfirmationFragment(): SubstitutionsConfirmationFragment

    /** The completed step links to the order's details, on my way and check in. */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PostOrderNavHelperModule::class, PendingOrderViewModelModule::class])
    fun contributeSubstitutionsCompletedFragment(): SubstitutionsCompletedFragment

    /**
     * With no modules of its own, this error step takes its dependencies from the activity's
     * graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubstitutionsGetOrderErrorFragment(): SubstitutionsGetOrderErrorFragment

    /**
     * The submission error dialog is injected the same way as the other steps, as a child of the
     * activity's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubstitutionsSubmissionErrorDialogFragment(): SubstitutionsSubmissionErrorDialogFragment
}
