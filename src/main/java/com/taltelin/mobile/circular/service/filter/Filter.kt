package com.taltelin.mobile.circular.service.filter

/**
 * This interface defines functionality that allows for filtering
 * a list of items by parameter.
 *
 * @property filtered - the list of items after filter is applied
 * @property param - the parameter that is used to filter the list
 */
interface Filter<T, P> {
    /**
     * Result of the most recent setParam or reapply call, read by other filters as their input.
     */
    val filtered: List<T>
    /**
     * Null is a valid param and is passed through to setParam as given.
     */
    val param: P?

    /**
     * Filters the unfiltered list using the given param.
     *
     * @return the filtered list
     */
    suspend fun setParam(unfiltered: List<T>, filterParam: P?): List<T>

    /**
     *  Filters unfiltered list using existing param.
     *
     * @return the filtered list
     */
    suspend fun reapply(unfiltered: List<T>): List<T>
}
