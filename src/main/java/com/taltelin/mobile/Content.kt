package com.taltelin.mobile

/**
 * Represents a successful result from a data fetch
 *
 * @param data The fetched data
 */
data class Content<out T>(val data: T) : Lce<T>()
