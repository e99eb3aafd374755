package com.taltelin.mobile.amp.service

/**
 * An object containing slugs for A-layer calls.
 *
 * These values map to A-layer slugs.
 *
 * Please keep them organized alphabetically by unique slug name!
 */
object AmpSlugs {
    /**
     * Each slug has the form name/version/resource; changing the version segment requests a
     * different A-layer config.
     */
    const val ALERT_MESSAGES_SLUG = "alert/1.0.0/alerts"
    const val BOOST_SLUG = "subscriptionslist/1.0.0/boost"
    const val CUSTOMER_SERVICE_HOURS_SLUG = "customerservicehours/1.0.0/customerservicehours"
    /**
     * Unlike the other slugs this ends after the version, so callers append the article and
     * version name before using it.
     */
    const val ESPOT_SLUG = "espot/1.0.0/" // add additional article, and versionName after the APIVersion of the slug
    const val GEO_JSON_SLUG = "geojson/1.0.0/geojson"
    const val POLY_GEO_SLUG = "polygeo/1.0.0/polygeo"
    const val PROMOTIONS_SLUG = "mobilepromotion/1.0.0/promotions"
}
