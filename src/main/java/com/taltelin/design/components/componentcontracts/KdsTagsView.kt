/*
 * Contract for a selectable tag: its text label, optional drawable icon, integer type and selected
 * state are each set and read through it.
 */
package com.taltelin.design.components.componentcontracts

import androidx.annotation.DrawableRes

public interface KdsTagsView {

  public fun setTagSelectedState(isSelected: Boolean)

  public fun getTagLabel(): String

  public fun setTagLabelString(string: String)

  public fun setTagIconDrawable(@DrawableRes drawable: Int?)

  public fun setTagType(type: Int)

  public fun getTagType(): Int

  public fun isSelected(): Boolean
}
