package com.taltelin.mobile.provider.util

/**
 * Helper to abstract where clause generation
 */
class QueryHelper {
    /**
     * Held in a companion so callers use QueryHelper.squashWhere without an instance.
     */
    companion object {
        /**
         * Squash an array of where clauses into a single where clause, skipping blank clauses
         * ie ["id = 1", "id = 2"] => "(id = 1) [WhereConditionalOperator] (id = 2)"
         *
         * @param clauses the list of clauses to squash together
         * @param operator how to join the clauses
         */
        fun squashWhere(
            clauses: Array<String>,
            operator: WhereConditionalOperator = WhereConditionalOperator.AND
        ) = clauses.filter { it.isNotBlank() }.joinToString(
            separator = " ${operator.value} "
        ) { "($it)"
        }
    }
}
