/*
 * Generates Dagger-Android subcomponents so each checkout screen, including the payment dialog,
 * can be injected. Each one is FragmentScoped and is a child of the checkout activity's
 * subcomponent. That lets fragment-scoped bindings live for one fragment instance while
 * activity-scoped ones are shared across the steps. A new step fragment must be added here, or its
 * injection fails at runtime.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection.PharmacySelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionSelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The pharmacy checkout's steps: pharmacy, prescriptions, review and the payment dialog.
 */
@Module
interface PharmacyCheckoutFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacySelectionFragment(): PharmacySelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePrescriptionSelectionFragment(): PrescriptionSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacyReviewOrderFragment(): PharmacyReviewOrderFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSubmitPaymentDialog(): SubmitPaymentDialog
}
