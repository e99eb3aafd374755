/*
 * Lists the search deep-link entries as a registry. Each entry maps a URI template to an
 * intent-builder method on BaseSearchActivity's companion.
 */
package com.taltelin.mobile.search.view.di

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity

/**
 * Returns three entries in this order: category, in-app search, web search. Both search entries
 * share the identifier "search" but use different templates and builders. Braced names such as
 * {categoryValue} and {querystring} are template placeholders. All flags are empty strings.
 */
internal fun <T : SearchDeepLinkModule.DeepLinkRegistry> SearchDeepLinkModule.createDeepLinkRegistry(
): SearchDeepLinkModule.DeepLinkRegistry = SearchDeepLinkModule.DeepLinkRegistry(
  entries = (
      mutableListOf(
          DeepLinkEntry(
            identifier = "departments",
            uriTemplate = "banner://departments/?categoryid={categoryValue}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClass = BaseSearchActivity.Companion::class,
            targetIntentBuilder = BaseSearchActivity.Companion::buildIntentForCategoryDeepLink,
            flags = ""
          ),
          DeepLinkEntry(
            identifier = "search",
            uriTemplate = "banner://search/?{querystring}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClass = BaseSearchActivity.Companion::class,
            targetIntentBuilder = BaseSearchActivity.Companion::buildSearchDeepLinkIntent,
            flags = ""
          ),
          DeepLinkEntry(
            identifier = "search",
            uriTemplate = "https://www.banner.com/search?{querystring}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClass = BaseSearchActivity.Companion::class,
            targetIntentBuilder = BaseSearchActivity.Companion::buildWebSearchDeepLinkIntent,
            flags = ""
          )
      )
  )
)
