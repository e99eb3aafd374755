package com.taltelin.design.extensions

import android.content.Context

import com.google.android.material.tabs.TabLayout
import com.taltelin.design.util.KdsTabViewProvider

/**
 *
 * This method sets the custom inverted view on an KDS tab widget.
 * When using this method, be aware that the associated [title] followed by " Tab" will be
 * used as the content description. Developers must ensure that the title,
 * is well formanted for talkback: ie "Shopping List" -> "Shopping List Tab" etc.
 *
 * Example on how to set the correct tab and still use the method
 *
 *  tab.setInverseCustomViewWithTabAda(context, "Shopping List")
 */
fun TabLayout.Tab?.setInverseCustomViewWithTabAda(
    context: Context,
    title: CharSequence,
    image: Int? = null,
) {
    // A null tab makes this a no-op, so callers can pass getTabAt results straight in.
    this?.apply {
        // The inverse provider view replaces any existing custom view on the tab.
        customView = KdsTabViewProvider.getInverseTabView(context, title, image)
        // TalkBack reads this as "<title> Tab", for example "Shopping List" becomes "Shopping List
        // Tab", so the title must not already end in Tab.
        contentDescription = "$title Tab"
    }
}

/**
 *
 * This method sets the custom view on an KDS tab widget.
 * When using this method, be aware that the associated [title] followed by " Tab" will be
 * used as the content description. Developers must ensure that the title,
 * is well formanted for talkback: ie "Shopping List" -> "Shopping List Tab" etc.
 *
 * Example on how to set the correct tab and still use the method
 *
 *  tab.setCustomViewWithTabAda(context, "Shopping List")
 */
fun TabLayout.Tab?.setCustomViewWithTabAda(
    context: Context,
    title: CharSequence,
    image: Int? = null,
) {
    // A null tab does nothing, so callers need no null check.
    this?.apply {
        customView = KdsTabViewProvider.getTabView(context, title, image)
        // The suffix is always added, so a title of "Deals Tab" would be read as "Deals Tab Tab".
        contentDescription = "$title Tab"
    }
}
