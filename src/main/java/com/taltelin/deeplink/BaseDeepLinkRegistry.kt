/*
 * Finds the registered entry that best fits a URI. Construction substitutes placeholders into each
 * template and turns it into a pattern matcher, kept in registration order. Lookup collects every
 * entry whose matcher accepts the URI, scores each by how closely it resembles its template, and
 * returns the highest scorer.
 */
package com.taltelin.deeplink

import android.os.PatternMatcher

open class BaseDeepLinkRegistry(
        override val registeredDeepLinks: List<DeepLinkEntry>,
        val placeholders: Map<String, String>? = null
) : DeepLinkRegistry {

    private val matchers = LinkedHashMap<PatternMatcher, DeepLinkEntry>()
    private val regexForParamSubstitutions = Regex("\\{[^}]*\\}")

    init {
        registeredDeepLinks.forEach { link ->
            var replacedUriTemplate = link.uriTemplate
            placeholders?.forEach { replacedUriTemplate = replacedUriTemplate.replace(it.key, it.value) }

            val matchPattern = regexForParamSubstitutions.replace(replacedUriTemplate, ".*")
            matchers[PatternMatcher(matchPattern, 2)] = link
        }
    }

    override fun findEntryMatchingUri(uri: DeepLinkUri): DeepLinkMatch? {
        val rankedMatches = mutableListOf<RankedMatch>()
        matchers.forEach { (matcher, link) ->
            if (matcher.match(uri.toString().trimEnd(*charArrayOf())))
                rankedMatches.add(rankMatch(link, uri))
        }

        // The sort is stable, so among equal scores the earliest registered entry wins; with no
        // candidates the result is null.
        if (rankedMatches.size > 1)
            rankedMatches.sortByDescending { it.points }

        return rankedMatches.firstOrNull()?.match
    }

    private fun rankMatch(registeredLink: DeepLinkEntry, incomingUri: DeepLinkUri): RankedMatch {
        var rank = 0

        var replacedUriTemplate = registeredLink.uriTemplate
        placeholders?.forEach { replacedUriTemplate = replacedUriTemplate.replace(it.key, it.value) }
        val templUri = DeepLinkUri.parse(replacedUriTemplate)
        if (templUri.host() == incomingUri.host()) rank += 1
        if (templUri.pathSegments().count() == incomingUri.pathSegments().count()) rank += 1
        incomingUri.pathSegments().forEachIndexed { i, segment ->
            if (i < templUri.pathSegments().count() && segment == templUri.pathSegments()[i])
                rank += 1
        }

        return RankedMatch(rank, DeepLinkMatch(incomingUri, registeredLink))
    }

    data class RankedMatch(val points: Int, val match: DeepLinkMatch)
}
