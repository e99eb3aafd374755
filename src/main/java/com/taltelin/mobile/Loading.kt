package com.taltelin.mobile

/**
 * Represents an asynchronous operation still in progress
 */
object Loading : Lce<Nothing>()
