/*
 * Registers each refills screen (fragments, a dialog and a bottom sheet) with dagger.android so it
 * can be member-injected. Each method generates a subcomponent with FragmentScope. These are
 * children of the RefillsActivity subcomponent that installs this module, so every screen can
 * reach activity-scoped bindings and the RefillsModule view model map.
 */
package com.taltelin.mobile.pharmacy.refills.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype.RefillChooseTypeFragment
import com.taltelin.mobile.pharmacy.refills.ui.confirmation.RefillsOrderConfirmationDialog
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListFragment
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsFragment
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsFragment
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewFragment
import com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsBottomSheet
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A Dagger Module for Refills Fragments
 */
@Module
interface RefillsFragmentModule {

    /**
     * Declared without modules, so this fragment's subcomponent adds no bindings of its own and
     * sees only what its parent graph offers.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeMailOrderDetailsFragment(): MailOrderDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePickupPharmacyDetailsFragment(): PickupPharmacyDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRefillChooseTypeFragment(): RefillChooseTypeFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRefillListFragment(): RefillListFragment

    /**
     * The confirmation dialog gets its own FragmentScope subcomponent like the fragments, so
     * objects in that scope are not shared with them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRefillsOrderConfirmationDialog(): RefillsOrderConfirmationDialog

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRefillsReviewFragment(): RefillsReviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeReviewPrescriptionsBottomSheet(): ReviewPrescriptionsBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRxCartFragment(): RxCartFragment
}
