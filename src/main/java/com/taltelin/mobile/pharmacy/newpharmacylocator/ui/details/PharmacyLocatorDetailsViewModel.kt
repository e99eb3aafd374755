/*
 * Turns one pharmacy store into the flat header-and-row list the details adapter shows, and
 * forwards details-screen taps to analytics. It keeps no state of its own.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorAnalytics
import javax.inject.Inject

/**
 * The details of one pharmacy: its hours and the store departments it offers.
 */
class PharmacyLocatorDetailsViewModel @Inject constructor(
    private val analytics: PharmacyLocatorAnalytics
) : ViewModel() {

    sealed class DetailItem {
        /**
         * title is a string resource id, which the adapter passes to setText.
         */
        data class Header(val title: Int) : DetailItem()
        data class Hours(val day: String, val openHours: String) : DetailItem()
        data class Service(val name: String) : DetailItem()
    }

    fun init() = analytics.firePharmacyLocatorDetailsInit()

    /**
     * The hours section appears only when pharmacyHours is non-empty. Services come from
     * department names, where null departments count as none and blank names are dropped. For
     * example, two hours entries plus departments "Flu shots" and " " give Header(hours), Hours,
     * Hours, Header(services), Service("Flu shots").
     */
    fun buildDetailItems(store: PharmacyStore, hoursTitle: Int, servicesTitle: Int): List<DetailItem> {
        val items = mutableListOf<DetailItem>()
        if (store.pharmacyHours.isNotEmpty()) {
            items.add(DetailItem.Header(hoursTitle))
            store.pharmacyHours.forEach { items.add(DetailItem.Hours(it.day, it.openHours)) }
        }
        val services = store.storeDepartments.orEmpty().map { it.name }.filter { it.isNotBlank() }
        if (services.isNotEmpty()) {
            items.add(DetailItem.Header(servicesTitle))
            services.forEach { items.add(DetailItem.Service(it)) }
        }
        return items
    }

    fun onCallClicked(phoneNumber: String) = analytics.fireCallPharmacyFromPharmacyDetails(phoneNumber)

    fun onAddressClicked(usageContext: String) = analytics.fireAddressAnalytics(usageContext)
}
