/*
 * Declares a list of modality strings and an isHideStoreBasedFeaturesEnabled flag.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithModalityView {
    var modalities: List<String>
    var isHideStoreBasedFeaturesEnabled: Boolean
}
