/*
 * Wraps a nullable list of enriched products in a Gson-exposed items field.
 */
package com.taltelin.mobile.commons.domains

import com.google.gson.annotations.Expose

data class CouponUPCProductWrapper(
    @Expose
    var items: List<EnrichedProduct>?
)
