package com.taltelin.bedrock.model

/**
 * Mutable compound upper bound of new value type
 *
 * @param T upper bound of new value type
 */
open class MutableCompound<T : Any>(firstValue: T, vararg additionalValues: T) : Compound<T>(firstValue, *additionalValues), Compound.Mutable<T> {
    /**
     * This list is separate from the one built in Compound, so has and getAs read this mutable
     * list through the override.
     */
    override val compoundValues: MutableList<T> = mutableListOf(firstValue, *additionalValues)

    /**
     * Set compound value as type [U] replacing existing value of type [U]
     *
     * @param U
     * @param newValue
     */
    inline fun <reified U : T> setAs(newValue: U) {
        // An exception from compoundSet is rethrown by getOrThrow, and in that case the list is
        // left unchanged.
        runCatching { compoundSet(newValue) }
            .onSuccess {
                // Only the first value of type U is replaced, and if there is none the new value
                // is appended at the end.
                compoundValues.filterIsInstance<U>().firstOrNull()
                    ?.apply { compoundValues[compoundValues.indexOf(this)] = newValue }
                    ?: kotlin.run { compoundValues.add(newValue) }
            }
            .getOrThrow()
    }

    override fun <U : T> compoundSet(newValue: U) {}
}
