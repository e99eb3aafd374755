/*
 * Extension functions on the companion resolve a theme color attribute through the view's context
 * and apply it as TextView text color or ListView background color.
 */
package com.taltelin.mobile.pharmacy.util

import android.widget.ListView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.taltelin.design.extensions.resolveColorAttribute

class ColorsUtil {
  companion object {
    @JvmStatic
    fun TextView.setTextViewDrawableColorAttr(@AttrRes color: Int) {
      setTextColor(context.resolveColorAttribute(color))
    }

    @JvmStatic
    fun ListView.setListViewDrawableBackgroundColorAttr(@AttrRes color: Int) {
      setBackgroundColor(context.resolveColorAttribute(color))
    }
  }
}
