package com.taltelin.design.components

/**
 * *******  KDS Badge Component - Common KDS component in the app. *******
 *     _____________
 *     |   500     |   Badge places small information on top of the content.
 *     |___________|
 *
 *   KDS badge has different flavors for variations:
 *     - PRIMARY: Allows you to place indicators on top of the content, regardless of the content
 *                being numbers, icons, etc.
 *     - POSITIVE: Same as primary, but has a custom color.
 *     - INVERSE: Same as PRIMARY but was created for low contrast situations.
 */
object KdsBadge {

    /**
     * Default style is Primary.
     */
    const val PRIMARY = 0

    /**
     * Positive has the same characteristics as PRIMARY badge.
     */
    const val POSITIVE = 1

    /**
     * Inverse has the same characteristics as PRIMARY, but was created for low contrast situations.
     */
    const val INVERSE = 2
}
