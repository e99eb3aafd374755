/*
 * Shows a sign-in prompt whose optional instruction string comes from build, is applied to the
 * login text once the view exists, and is kept across recreation through saved state. Login clicks
 * are forwarded to host, which the caller assigns and which is not saved.
 */
package com.taltelin.mobile.authentication.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.taltelin.mobile.authentication.R
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Shows optional sign-in instructions and a login button whose clicks
 * are passed on to the [Host].
 */
class UnauthenticatedFragment : BaseFragment(R.layout.signin_required, false) {

  /**
   * Zero means no custom instructions, leaving the layout's own login text in place.
   */
  @StringRes
  private var instructions: Int = 0

  interface Host {
    /**
     * Invoked when the user clicks the login button
     */
    fun onSignInClick()
  }

  // Receives the login button clicks.
  var host: Host? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      // Needed because build sets the field only on the first instance; a recreated fragment gets
      // it back only from here.
      instructions = savedInstanceState.getInt(INSTRUCTION_ID_KEY)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putInt(INSTRUCTION_ID_KEY, instructions)
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (instructions != 0) {
      val loginText = requireView().findViewById<TextView>(R.id.loginText)
      loginText.text = getString(instructions)
    }

    val loginButton = requireView().findViewById<View>(R.id.login_button)
    loginButton.setSafeOnClickListener {
      // With no host assigned, clicks do nothing.
      host?.onSignInClick()
    }
  }

  companion object {

    const val TAG = "UNAUTHENTICATED_FRAGMENT"
    private const val INSTRUCTION_ID_KEY = "instructions"

    /**
     * Stores the resource ID on the instance rather than in the arguments, so later survival
     * depends on onSaveInstanceState.
     */
    fun build(@StringRes instructionsResId: Int): UnauthenticatedFragment {
      val fragment = UnauthenticatedFragment()
      fragment.instructions = instructionsResId
      return fragment
    }
  }
}
