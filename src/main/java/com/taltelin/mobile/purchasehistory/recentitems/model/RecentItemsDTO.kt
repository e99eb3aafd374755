/*
 * Carries one page of enriched products with the page number and page size.
 */
package com.taltelin.mobile.purchasehistory.recentitems.model

import com.taltelin.mobile.commons.domains.EnrichedProduct

class RecentItemsDTO(val items: List<EnrichedProduct>, val pageNo: Int, val pageSize: Int)
