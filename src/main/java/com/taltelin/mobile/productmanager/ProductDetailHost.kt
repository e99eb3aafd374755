/*
 * Host contract for opening product complements, given a UPC, optional analytics and view
 * scenario, and an adapter position.
 */
package com.taltelin.mobile.productmanager

import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic

interface ProductDetailHost {
   fun launchForProductComplements(
    upc: String?,
    productAnalytic: ProductAnalytic?,
    productViewScenario: ProductViewScenario?,
    adapterPosition: Int
  )
}
