package com.taltelin.mobile

/**
 * Interface defining the action used to set the share link.
 */
interface ProductDetailsShareLink {
    /** set the share link URL */
    fun setShareLinkUrl(url: String)
}
