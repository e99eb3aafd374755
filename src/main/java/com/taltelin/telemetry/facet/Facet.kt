package com.taltelin.telemetry.facet

/**
 * Marker class to describe the type of behavior. Extend other classes to define rich metadata for
 * your facets.
 */
interface Facet {

    /**
     * Helps  compute complicated facets.
     * @param compute a lazy invocation that returns an object that is lazily computed at the point
     *   at which a relay liked to this facet needs access to it.
     */
    interface Computed<T> : Facet {
        /**
         * The lambda is only stored here; it runs each time a relay reads it.
         */
        val compute: () -> T
    }

    /**
     * Helps  compute complicated facets.
     * @param compute a lazy invocation that returns an object that is lazily computed at the point
     *   at which a relay liked to this facet needs access to it.
     * @param value by lazy it is compute using the supplied compute lambda
     * @see Computed
     */
    abstract class Lazy<T> : Computed<T> {
        /**
         * The lambda runs at most once on first read and later reads reuse that result, including
         * null.
         */
        val value: T by lazy { compute() }
    }
}
