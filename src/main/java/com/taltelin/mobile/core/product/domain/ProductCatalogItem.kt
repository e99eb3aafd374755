package com.taltelin.mobile.core.product.domain

/**
 * Marks a product as an item of the store's product catalog (e.g. a yellow tag sale item), as
 * opposed to an item the customer wrote on a list.
 */
interface ProductCatalogItem
