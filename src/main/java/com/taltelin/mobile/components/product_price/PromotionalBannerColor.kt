/*
 * Lists the two banner colours ProductPromotionalBannerView can render.
 */
package com.taltelin.mobile.components.product_price

enum class PromotionalBannerColor { YELLOW, PURPLE }
