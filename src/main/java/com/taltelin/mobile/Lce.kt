package com.taltelin.mobile

/**
 * Base type for loading / content / error states.
 */
sealed class Lce<out T>
