package com.taltelin.mobile.http.error

import com.taltelin.mobile.context.TaltelinBanner
import okhttp3.HttpUrl

/**
 * Turns request urls into the endpoint names that error events report.
 */
object ErrorEventUtils {

    /**
     * The url's path without the banner's path segment, e.g. /mobileprofile/api/v1/token/validate
     * for /mobileprofile/api/v1/token/validate/kroger; empty when there is no url.
     */
    @JvmStatic
    fun stripUrl(banner: TaltelinBanner, url: HttpUrl?): String {
        if (url == null) return ""
        val segments = url.pathSegments().filter {
            it.isNotEmpty() && !it.equals(banner.bannerKey, ignoreCase = true)
        }
        return segments.joinToString(separator = "/", prefix = "/")
    }

    /**
     * The path of an endpoint given as a full url or a path, without host and query; null when
     * there is none.
     */
    @JvmStatic
    fun sanitizeEndpoint(endpoint: String?): String? {
        if (endpoint.isNullOrBlank()) return null
        val path = HttpUrl.parse(endpoint)?.encodedPath() ?: endpoint.substringBefore('?')
        return path.takeIf { it.isNotBlank() }
    }
}
