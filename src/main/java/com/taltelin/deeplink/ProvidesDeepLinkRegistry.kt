package com.taltelin.deeplink

/**
 * Used to annotate a class as a registry provider
 *
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ProvidesDeepLinkRegistry
