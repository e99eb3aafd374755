/*
 * Gives View, ViewGroup and ConstraintLayout Group short helpers that resolve colors, drawables
 * and strings through the view's own context, set visibility, and inflate layouts. The Group
 * helpers take each id in referencedIds, look it up from the group's rootView, and apply the same
 * change to every view found.
 */
package com.taltelin.design.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

fun View.getColorStateListAsValue(@ColorRes resId: Int): ColorStateList {
    return ColorStateList.valueOf(getColor(resId))
}

fun View.getColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(context, resId)
}

/**
 * A null id returns null without touching resources.
 */
fun View.getDrawable(@DrawableRes resId: Int?): Drawable? {
    return if (resId == null) null else ContextCompat.getDrawable(context, resId)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * False selects GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
@Deprecated("Set the value of the Android KTX View.isVisible extension property")
fun View.visibleIf(condition: Boolean) {
    if (condition) {
        visible()
    } else {
        gone()
    }
}

fun View.setContentDescription(@StringRes res: Int, vararg args: String) {
    this.contentDescription = context.getString(res, *args)
}

/**
 * Each vararg id is resolved to its string first, and the strings fill the format placeholders
 * in order.
 */
fun View.setContentDescription(@StringRes res: Int, vararg args: Int) {
    this.contentDescription = context.getString(res, *args.map { context.getString(it) }.toTypedArray())
}

/**
 * With attachToRoot true, LayoutInflater returns this group rather than the inflated child; with
 * the default false, the child comes back unattached but with layout params from this group.
 */
@JvmOverloads
fun ViewGroup.inflate(
    layoutRes: Int,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun Group.setGroupVisible() = referencedIds
    .forEach {
        rootView.findViewById<View>(it).visible()
    }

fun Group.setGroupInvisible() = referencedIds
    .forEach {
        rootView.findViewById<View>(it).invisible()
    }

fun Group.setGroupGone() = referencedIds
    .forEach {
        rootView.findViewById<View>(it).gone()
    }

/**
 * Views that are not TextViews are skipped by the safe cast.
 */
fun Group.setTextColor(color: ColorStateList) = referencedIds
    .forEach {
        (rootView.findViewById<View>(it) as? TextView)?.setTextColor(color)
    }
