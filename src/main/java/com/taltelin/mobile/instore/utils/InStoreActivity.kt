package com.taltelin.mobile.instore.utils

/**
 * Marks a screen that can be opened from in-store mode: when launched that way,
 * [InStoreComponentUtils.handleOnCreate] turns its toolbar navigation into a back action and hides
 * the bottom navigation.
 */
interface InStoreActivity
