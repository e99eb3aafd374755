package com.taltelin.mobile.util

/**
 * Central place for the job ids used by the app's background jobs, so that they stay unique.
 */
object JobIdManager {
    /**
     * Job Id for the shopping list sync job
     */
    const val SHOPPING_LIST_SYNC_JOB_ID = 91001

    /**
     * Job Id for the coupon refresh job
     */
    const val COUPON_REFRESH_JOB_ID = 91002

    /**
     * Job Id for the yellow tag download job
     */
    const val YELLOW_TAG_DOWNLOAD_JOB_ID = 91003

    /**
     * Job Id for the yellow tag purge job
     */
    const val YELLOW_TAG_PURGE_JOB_ID = 91004

    /**
     * Job Id for the analytics manager job
     */
    const val ANALYTICS_MANAGER_JOB_ID = 91005

    /**
     * Job Id for the item cache job
     */
    const val ITEM_CACHE_JOB_ID = 91006

    /**
     * Job Id for the dump log job
     */
    const val DUMP_LOG_JOB_ID = 5035

    /**
     * Job Id for the shopping list management action job
     */
    const val SHOPPING_LIST_MANAGMENT_ACTION_JOB_ID = 91009

    /**
     * Job Id for the cart background sync job
     */
    const val CART_BACKGROUND_SYNC_JOB_ID = 91010

    /**
     * Job Id for the shopping list action job
     */
    const val SHOPPING_LIST_ACTION_JOB_ID = 91011
}
