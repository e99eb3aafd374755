package com.taltelin.mobile.provider.util

/**
 * Commonly used operators in where clauses
 */
enum class WhereConditionalOperator(val value: String) {
    /**
     * value is placed between clauses in squashWhere, so it must stay valid SQL keyword text.
     */
    AND("AND"),
    OR("OR")
}
