package com.taltelin.mobile.home.quicklinks.view

interface QuickLinkClickListener {

    /**
     * [position] is the adapter position of the tapped link, or RecyclerView.NO_POSITION.
     */
    fun onQuickLinkClicked(position: Int)
}
