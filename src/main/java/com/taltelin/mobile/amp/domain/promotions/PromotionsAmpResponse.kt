/*
 * A mutable model tree for promotions AMP content in which every field is nullable. Data holds
 * promotions, and each promotion holds content entries. Each entry pairs ContentData with its
 * AmpSchema, and ContentData can carry an ImageSet of images.
 */
package com.taltelin.mobile.amp.domain.promotions

import com.taltelin.mobile.amp.domain.common.AmpSchema

class PromotionsAmpResponse {
    var data: Data? = null
    var schema: AmpSchema? = null

    class Data {
        var promotions: List<Promotion>? = null
    }
    class Promotion {
        var content: List<Content>? = null
    }
    class Content {
        var data: ContentData? = null
        var schema: AmpSchema? = null
    }
    class ContentData {
        var nativeUrl: String? = null
        var url: String? = null
        var overlayText: String? = null
        var alignOverlayText: String? = null
        var altText: String? = null
        var imageSet: ImageSet? = null
        /**
         * ContentData refers to itself here, so espot items can nest to any depth the data
         * supplies.
         */
        var espotItems: List<ContentData>? = null
    }

    class ImageSet {
        var data: ImageSetData? = null
        var schema: AmpSchema? = null
    }

    class ImageSetData {
        var images: List<Image>? = null
    }

    class Image {
        var ext: String? = null
        var height: Int? = null
        var name: String? = null
        var target: String? = null
        var thumbnail: String? = null
        var url: String? = null
        var width: Int? = null
    }
}
