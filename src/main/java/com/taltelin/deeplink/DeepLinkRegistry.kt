/*
 * Contract for a list of deep link entries and URI lookup among them.
 */
package com.taltelin.deeplink

interface DeepLinkRegistry {
    val registeredDeepLinks: List<DeepLinkEntry>
    fun findEntryMatchingUri(uri: DeepLinkUri): DeepLinkMatch?
}
