package com.taltelin.mobile.shoppinglist.viewmodel

/**
 * These strings are shown as user-facing text.
 */
const val CAN_NOT_FIND_PRODUCTS = "We cannot find products at this time."

const val KEY_NOT_AVAILABLE = "Not Available"
const val KEY_COMPLETED = "Completed"
