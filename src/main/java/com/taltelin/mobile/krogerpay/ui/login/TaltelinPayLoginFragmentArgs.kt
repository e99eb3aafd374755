/*
 * Carries the login screen's one navigation argument, a session-timed-out flag, and converts it to
 * and from a Bundle under the key "extraSessionTimedOut", so a round trip through toBundle and
 * fromBundle keeps the value.
 */
package com.taltelin.mobile.krogerpay.ui.login

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class TaltelinPayLoginFragmentArgs(
  val extraSessionTimedOut: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("extraSessionTimedOut", this.extraSessionTimedOut)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaltelinPayLoginFragmentArgs {
      bundle.setClassLoader(TaltelinPayLoginFragmentArgs::class.java.classLoader)
      val __extraSessionTimedOut : Boolean?
      if (bundle.containsKey("extraSessionTimedOut")) {
        __extraSessionTimedOut = bundle.getBoolean("extraSessionTimedOut")
      } else {
        // A missing key yields false, the same as the constructor default.
        __extraSessionTimedOut = false
      }
      return TaltelinPayLoginFragmentArgs(__extraSessionTimedOut)
    }
  }
}
