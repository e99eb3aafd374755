package com.taltelin.mobile.alerts.network.contract

data class AlertItemLinkData(
    val size: String? = null,
    val kind: String? = null,
    val dismissible: Boolean,
    val showOnce: Boolean,
    val children: String? = null,
    private val to: String? = null,
    private val deepLink: String? = null,
    val implied: Boolean,
    val inverse: Boolean
) {
    companion object {
        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"
        private const val WWW_PREFIX = "www."
        private const val LEADING_FORWARD = "/"
    }

    internal fun getDeepLink(bannerUrlName: String): String? {
        return deepLink?.let { "$bannerUrlName:/$it" }
    }

    internal fun getExternalLink(bannerUrl: String): String? {
        return to?.let {
            var returnStr = ""

            // Adding the leading https:// if both http:// and https:// prefixes are not found
            if (!to.startsWith(HTTP_PREFIX) && !to.startsWith(HTTPS_PREFIX)) {
                returnStr += HTTPS_PREFIX
            }

            // Adding the leading www. if to lacks it and a scheme was just added
            if (!to.contains(WWW_PREFIX) && returnStr.isNotEmpty()) {
                returnStr += WWW_PREFIX
            }

            // Adding the bannerUrl if to does not already include a link back to your service
            if (!to.startsWith(HTTP_PREFIX) &&
                !to.startsWith(HTTPS_PREFIX) &&
                !to.startsWith(WWW_PREFIX) &&
                !to.contains(bannerUrl)
            ) {
                returnStr += bannerUrl
                // Adding a leading slash if it is missing
                if (!to.startsWith(LEADING_FORWARD)) {
                    returnStr += LEADING_FORWARD
                }
            }

            "$returnStr$to"
        }
    }
}
