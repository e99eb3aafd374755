/*
 * Builds a ComposeView for a Fragment that renders the given content and drops its composition
 * when the fragment's view lifecycle ends.
 */
package com.taltelin.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
  val context = requireContext()
  val view = ComposeView(context)

  // Call only while the fragment's view exists, since viewLifecycleOwner throws before
  // onCreateView and after onDestroyView.
  view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
  view.setContent { content() }

  return view
}
