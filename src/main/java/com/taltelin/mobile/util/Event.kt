package com.taltelin.mobile.util

/**
 * Wraps a value that should be acted on once, such as a navigation or a message sent through
 * LiveData or a StateFlow: [get] hands it out the first time only, [peek] always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The value the first time it is asked for, null after that. */
    fun get(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    /** The value, whether or not it has been handled. */
    fun peek(): T = content
}
