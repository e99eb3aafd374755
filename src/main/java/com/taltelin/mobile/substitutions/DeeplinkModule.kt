package com.taltelin.mobile.substitutions

/**
 * Always throws, because no [SubstitutionsDeepLinkModule.DeepLinkRegistry] has been generated
 * for this module. The message tells the developer to make sure deeplink-processor is included
 * as an annotation processor.
 */
public inline fun <reified T : SubstitutionsDeepLinkModule.DeepLinkRegistry> createDeepLinkRegistry(): T =
    error(
        "DeepLinkRegistry wasn't generated for ${SubstitutionsDeepLinkModule.DeepLinkRegistry::class}; " +
            "Is deeplink-processor included as an annotation processor?",
    )
