package com.taltelin.mobile.coupon.browse

/**
 * Deletes the stored generic errors when [forceLoadingState] is set.
 */
internal suspend fun BrowseCategoryRepo.deleteGenericJob(forceLoadingState: Boolean) {
    // When the flag is false, stored generic errors are left in place.
    if (forceLoadingState) {
        browseCategoryDao.deleteGenericErrors()
    }
}
