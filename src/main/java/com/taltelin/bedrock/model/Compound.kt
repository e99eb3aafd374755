package com.taltelin.bedrock.model

/**
 * Compound is a lighter weight pilfered version of Kotlin.Pair and Kotlin.Triple
 *
 * @param T soft type of all values stored in this compound
 */
open class Compound<T : Any>(firstValue: T, vararg additionalValues: T) {
    /**
     * Compound values.
     *
     */
    open val compoundValues: List<T> = listOf(firstValue, *additionalValues)

    /**
     * Compound has or has not of type [U]
     *
     * @param U
     * @return true if compound contains type [U]
     */
    inline fun <reified U : T> has(): Boolean = run { compoundValues.filterIsInstance<U>().any() }

    /**
     * Compound get as type [U] if exists within
     *
     * @param U
     * @return value of type [U] if exists, else null
     */
    inline fun <reified U : T> getAs(): U? = run { compoundValues.filterIsInstance<U>().firstOrNull() }

    /**
     * Interface for mutable upper bound of set
     *
     * @param T
     */
    interface Mutable<T> {
        /**
         * Set value as type [U] if soft type is upper bound of type [U]
         *
         * @param U
         * @param newValue
         */
        fun <U : T> compoundSet(newValue: U)
    }
}
