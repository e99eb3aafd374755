package com.taltelin.deeplink

/**
 * Names the object that will hold the default deep link registry.
 *
 * @property objectName the name of the DeepLinkRegistry object
 *
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class DefaultDeepLinkRegistry(val objectName: String = "defaultDeepLinkRegistry")
