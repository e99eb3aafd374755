/*
 * Binds the three required views of the add_edit_webview_fragment_v2 layout under a FrameLayout
 * root: a loading container, the WebView, and the FrameLayout around it. inflate creates the tree
 * and bind resolves each child by ID. If any child is absent, bind throws a NullPointerException
 * that names the first absent one.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;

public final class AddEditWebviewFragmentV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addWebviewLoadingContainer;

  /**
   * The WebView is only referenced here; this class does not touch any of its settings.
   */
  @NonNull
  public final WebView addWebviewV2;

  @NonNull
  public final FrameLayout addWebviewWebContainer;

  private AddEditWebviewFragmentV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addWebviewLoadingContainer, @NonNull WebView addWebviewV2,
      @NonNull FrameLayout addWebviewWebContainer) {
    this.rootView = rootView;
    this.addWebviewLoadingContainer = addWebviewLoadingContainer;
    this.addWebviewV2 = addWebviewV2;
    this.addWebviewWebContainer = addWebviewWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditWebviewFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditWebviewFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for the root's layout params. The attach step below
    // depends on attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_edit_webview_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditWebviewFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, the loading container is reported before the WebView.
    missingId: {
      id = R.id.add_webview_loading_container;
      LinearLayout addWebviewLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWebviewLoadingContainer == null) {
        break missingId;
      }

      id = R.id.add_webview_v2;
      WebView addWebviewV2 = ViewBindings.findChildViewById(rootView, id);
      if (addWebviewV2 == null) {
        break missingId;
      }

      id = R.id.add_webview_web_container;
      FrameLayout addWebviewWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWebviewWebContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one or a
      // ClassCastException follows.
      return new AddEditWebviewFragmentV2Binding((FrameLayout) rootView,
          addWebviewLoadingContainer, addWebviewV2, addWebviewWebContainer);
    }
    // id holds the ID whose lookup failed at the break, and the root's resources turn it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
