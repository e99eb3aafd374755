/*
 * Contract a tag view exposes to the group and its Listener: selection state, icon, label text and
 * a mutable integer type.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags

import androidx.annotation.DrawableRes

public interface KdsUnavailableTagView {
    public fun setTagSelectedState(isSelected: Boolean)
    public fun setTagIconDrawable(@DrawableRes drawable: Int?)
    public fun setTagLabelString(string: String)
    public val isSelected: Boolean
    public val tagLabel: String
    public var tagType: Int
}
