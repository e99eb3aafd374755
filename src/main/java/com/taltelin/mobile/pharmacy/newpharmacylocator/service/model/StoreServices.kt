package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

/**
 * The services a store offers, keyed by service code (the "StoreServices" object of the store
 * response, read the same way as the store model of the store locator reads it).
 */
typealias StoreServices = HashMap<String, Boolean>
