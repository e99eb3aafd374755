package com.taltelin.mobile.productcatalog.productdetails.model

import com.taltelin.mobile.espot.model.Espot

/**
 * Wraps a List of espots to be passed to fragments via arguments Bundle
 */
class EspotWrapper(val espots: List<Espot>)
