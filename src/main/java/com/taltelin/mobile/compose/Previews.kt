/*
 * Light and dark background colors for Compose previews, stored as Long constants.
 */
package com.taltelin.mobile.compose

const val LIGHT_MODE_PREVIEW_BACKGROUND: Long = 4293914865L

const val DARK_MODE_PREVIEW_BACKGROUND: Long = 4279374354L
