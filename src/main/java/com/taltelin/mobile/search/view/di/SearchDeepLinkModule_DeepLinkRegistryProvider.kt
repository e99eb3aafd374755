package com.taltelin.mobile.search.view.di

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity

/**
 * Member extension on the module; inside the module it is chosen over the top-level
 * createDeepLinkRegistry, which only throws.
 */
internal fun <T : SearchDeepLinkModule.DeepLinkRegistry> SearchDeepLinkModule.createDeepLinkRegistry(
): SearchDeepLinkModule.DeepLinkRegistry = SearchDeepLinkModule.DeepLinkRegistry(
  entries = (
      mutableListOf(
          DeepLinkEntry(
            name = "departments",
            url = "banner://departments/?categoryid={categoryValue}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClassType = BaseSearchActivity.Companion::class,
            targetGetter = BaseSearchActivity.Companion::buildIntentForCategoryDeepLink,
            extras = ""
          ),
          DeepLinkEntry(
            name = "search",
            url = "banner://search/?{querystring}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClassType = BaseSearchActivity.Companion::class,
            targetGetter = BaseSearchActivity.Companion::buildSearchDeepLinkIntent,
            extras = ""
          ),
          DeepLinkEntry(
            name = "search",
            url = "https://www.banner.com/search?{querystring}",
            targetType = DeepLinkEntry.TargetType.METHOD,
            targetClassType = BaseSearchActivity.Companion::class,
            targetGetter = BaseSearchActivity.Companion::buildWebSearchDeepLinkIntent,
            extras = ""
          )
      )
  )
)
