/*
 * Builds the vendor inbox registry from two entries that lead to one screen, both carrying
 * SUB_ORDER_ID and LOGISTIC_ORDER_NUMBER placeholders in their path.
 */
@file:JvmName("VendorInboxDeepLinkModule_DeepLinkRegistryProviderKt")

package com.taltelin.mobile.vendorinbox.ui

import com.taltelin.deeplink.DeepLinkEntry

fun <T : VendorInboxDeepLinkModule.DeepLinkRegistry>
VendorInboxDeepLinkModule.createDeepLinkRegistry(): VendorInboxDeepLinkModule.DeepLinkRegistry = VendorInboxDeepLinkModule.DeepLinkRegistry(
    buildList<DeepLinkEntry> {
        // Custom-scheme link; as a METHOD target, its intent comes from buildAppDeepLink on
        // VendorInboxActivity's companion rather than from a class.
        add(
            DeepLinkEntry(
                identifier = "vendor inbox",
                uriTemplate = "banner://vendorinbox/mypurchases/pending/{SUB_ORDER_ID}/messages/{LOGISTIC_ORDER_NUMBER}",
                targetType = DeepLinkEntry.TargetType.METHOD,
                targetClass = VendorInboxActivity.Companion::class,
                targetIntentBuilder = VendorInboxActivity.Companion::buildAppDeepLink,
                flags = "",
            ),
        )
        // The same path under an https web URL, sharing the identifier but routed to
        // buildWebDeepLink instead.
        add(
            DeepLinkEntry(
                identifier = "vendor inbox",
                uriTemplate = "https://www.banner.com/mypurchases/pending/{SUB_ORDER_ID}/messages/{LOGISTIC_ORDER_NUMBER}",
                targetType = DeepLinkEntry.TargetType.METHOD,
                targetClass = VendorInboxActivity.Companion::class,
                targetIntentBuilder = VendorInboxActivity.Companion::buildWebDeepLink,
                flags = "",
            ),
        )
    },
)
