/*
 * Pairs an incoming URI with the entry it matched and extracts parameter values from it.
 */
package com.taltelin.deeplink

class DeepLinkMatch(
        val matchedUri: DeepLinkUri,
        val entry: DeepLinkEntry
) {
    /**
     * Computed on first access; path values are read from the URI's host and segments at the
     * entry's indexes, and a same-named query parameter overrides them.
     */
    val matchedParametersAndValues: Map<String, String?> by lazy {
        val templateUriAsSegmentList = mutableListOf(matchedUri.host()).also { list -> list.addAll(matchedUri.pathSegments()) }.toList()
        val queryParams = matchedUri.queryParameterNames().map { Pair(it, matchedUri.queryParameterValues(it).firstOrNull()) }
        entry.parameterNamesBySegmentIndex
                .map { Pair(it.value, templateUriAsSegmentList[it.key]) }
                .let { it + queryParams }
                .toMap()
    }
}
