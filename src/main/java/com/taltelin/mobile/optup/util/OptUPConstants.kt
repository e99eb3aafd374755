/*
 * Collects the string keys used by OptUP: overall values such as scores, the maintain, moderate
 * and minimize percentages, the date range and counts, and a separate set of per-order values
 * prefixed with ORDER_. As const vals they are inlined at each use site, so changing a string here
 * changes the key every caller reads and writes.
 */
package com.taltelin.mobile.optup.util

/**
 * Constants to be used throughout OptUP
 */
object OptUPConstants {
    const val LOYALTY_ID = "loyalty_id"
    const val OVERALL_SCORE = "overall_score"
    const val AVERAGE_SCORE = "average_score"
    const val GOAL_SCORE = "goal_score"
    const val RECENT_CHANGE = "recent_change"
    const val OVERALL_MAINTAIN_PERCENTAGE = "overall_maintain_percentage"
    const val OVERALL_MODERATE_PERCENTAGE = "overall_moderate_percentage"
    const val OVERALL_MINIMIZE_PERCENTAGE = "overall_minimize_percentage"
    const val DATE_RANGE_TYPE = "date_range_type"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val PRODUCT_COUNT = "product_count"
    const val RECEIPT_COUNT = "receipt_count"
    const val LAST_RECEIPT_DATE = "last_receipt_date"
    /**
     * The ORDER_ keys use their own strings, so order values never share a key with the overall
     * values above.
     */
    const val ORDER_LOYALTY_ID = "order_loyalty_id"
    const val ORDER_SCORE = "order_score"
    const val ORDER_ITEM_COUNT = "order_item_count"
    const val ORDER_RECEIPT_DATE = "order_receipt_date"
    const val ORDER_MAINTAIN_PERCENTAGE = "order_maintain_percentage"
    const val ORDER_MODERATE_PERCENTAGE = "order_moderate_percentage"
    const val ORDER_MINIMIZE_PERCENTAGE = "order_minimize_percentage"
    const val ORDER_START_DATE = "order_start_date"
}
