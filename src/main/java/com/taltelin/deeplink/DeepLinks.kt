/*
 * Runtime-retained annotation grouping several DeepLink annotations on one class.
 */
package com.taltelin.deeplink

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinks(val value: Array<DeepLink>)
