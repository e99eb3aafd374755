package com.taltelin.mobile.ui

import android.view.KeyEvent

/**
 * What every fragment of the app offers its host activity: a chance to handle a key event, and a
 * hook to set the action bar when it is shown.
 */
interface CommonFragment {

    /**
     * @return true if the fragment handled the key event, false to let the activity handle it.
     */
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean

    /**
     * Sets the host's action bar (title, icons) for this fragment.
     */
    fun updateActionBar()
}
