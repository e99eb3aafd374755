/*
 * Gathers the pharmacy feature modules into one module, so any component that includes it also
 * gets the checkout screen injectors and each listed feature's bindings. It also declares Dagger
 * Android injectors for the pharmacy intent services and for PatientProfileRepository. Each of
 * these injectors installs PharmacyModule in its own subcomponent and carries no scope annotation.
 * The coroutine opt-in annotations sit on the class, so code that refers to this module must opt
 * in as well.
 */
package com.taltelin.mobile.pharmacy.dagger

import com.taltelin.mobile.home.pharmacy.di.HomePharmacyFeatureModule
import com.taltelin.mobile.pharmacy.autorefill.di.AutoRefillFeatureModule
import com.taltelin.mobile.pharmacy.checkout.wallet.di.PharmacyWalletFeatureModule
import com.taltelin.mobile.pharmacy.footer.di.PharmacyFooterFragmentModule
import com.taltelin.mobile.pharmacy.guestrefill.di.GuestRefillFeatureModule
import com.taltelin.mobile.pharmacy.newaddprescription.di.AddPrescriptionFeatureModule
import com.taltelin.mobile.pharmacy.newcheckout.di.PharmacyCheckoutFeatureModule
import com.taltelin.mobile.pharmacy.newhome.di.PharmacyMenuFeatureModule
import com.taltelin.mobile.pharmacy.newlogin.di.PharmacyLoginFeatureModule
import com.taltelin.mobile.pharmacy.newnotifications.di.NotificationsFeatureModule
import com.taltelin.mobile.pharmacy.newpatientprofile.di.PatientProfileFeatureModule
import com.taltelin.mobile.pharmacy.newpharmacylocator.di.PharmacyLocatorFeatureModule
import com.taltelin.mobile.pharmacy.newprescriptiondetails.di.PrescriptionDetailsFeatureModule
import com.taltelin.mobile.pharmacy.prescriptionhistory.di.PrescriptionHistoryFeatureModule
import com.taltelin.mobile.pharmacy.refills.di.RefillsFeatureModule
import com.taltelin.mobile.pharmacy.rxtracker.di.PharmacyRxTrackerFeatureModule
import com.taltelin.mobile.pharmacy.service.`is`.RefillsFromListIntentService
import com.taltelin.mobile.pharmacy.service.`is`.RefillsFromListMailOrderSubmitIntentService
import com.taltelin.mobile.pharmacy.service.`is`.RefillsIntentService
import com.taltelin.mobile.pharmacy.service.`is`.ShippingMethodsIntentService
import com.taltelin.mobile.pharmacy.service.`is`.UpdateRefillVisibilityIntentService
import com.taltelin.mobile.pharmacy.service.ws.PatientProfileRepository
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Dagger module that groups the pharmacy feature modules and contributes injectors for pharmacy services.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Module(
    includes = [
        PharmacyCheckoutModule::class,
        HomePharmacyFeatureModule::class,
        PharmacyWalletFeatureModule::class,
        PharmacyRxTrackerFeatureModule::class,
        PrescriptionHistoryFeatureModule::class,
        PharmacyMenuFeatureModule::class,
        PharmacyFooterFragmentModule::class,
        NotificationsFeatureModule::class,
        PharmacyLocatorFeatureModule::class,
        PharmacyCheckoutFeatureModule::class,
        PatientProfileFeatureModule::class,
        GuestRefillFeatureModule::class,
        PrescriptionDetailsFeatureModule::class,
        AutoRefillFeatureModule::class,
        AddPrescriptionFeatureModule::class,
        PharmacyLoginFeatureModule::class,
        RefillsFeatureModule::class
    ]
)
/**
 * Dagger merges every included module into the installing component at compile time. If two of
 * these modules bind the same type with the same qualifier, that component fails with a
 * duplicate-binding error.
 */
internal abstract class PharmacyFeatureModule {

    /**
     * Unlike the screen injectors, these carry no scope annotation. Dagger Android builds a fresh
     * subcomponent for each injected instance, so a service shares no subcomponent state with any
     * screen or with an earlier run of itself.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributeRefillsIntentService():
        RefillsIntentService

    /**
     * Gets its own copy of PharmacyModule's bindings, separate from the copy installed for the
     * refills list screens.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributeRefillsFromListIntentService():
        RefillsFromListIntentService

    /**
     * The mail-order submit service is injected separately from the list service above, even
     * though both use the same module.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributeRefillsFromListMailOrderSubmitIntentService():
        RefillsFromListMailOrderSubmitIntentService

    /**
     * The injector targets ShippingMethodsIntentService, but the method name drops the plural.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributeShippingMethodIntentService():
        ShippingMethodsIntentService

    /**
     * PatientProfileRepository is injected through the same Dagger Android mechanism as the
     * services, so it must be a type Dagger Android knows how to inject.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributePatientProfileRepository():
        PatientProfileRepository

    /**
     * The last service injector also installs PharmacyModule and nothing else.
     */
    @ContributesAndroidInjector(modules = [PharmacyModule::class])
    abstract fun contributeUpdateRefillVisibilityIntentService():
        UpdateRefillVisibilityIntentService
}
