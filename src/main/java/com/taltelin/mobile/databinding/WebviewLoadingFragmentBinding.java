/*
 * Binds the web view screen layout. inflate() creates a FrameLayout-rooted tree, and bind()
 * resolves the loading group, its text, the WebView and the web container by ID before building
 * the holder. Nothing here changes visibility or loads content; callers do both through the public
 * fields. A binding exists only when all four views were found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class WebviewLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout webviewLoadingGroup;

  @NonNull
  public final TextView webviewLoadingText;

  @NonNull
  public final WebView webviewView;

  @NonNull
  public final FrameLayout webviewWebGroup;

  private WebviewLoadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout webviewLoadingGroup, @NonNull TextView webviewLoadingText,
      @NonNull WebView webviewView, @NonNull FrameLayout webviewWebGroup) {
    this.rootView = rootView;
    this.webviewLoadingGroup = webviewLoadingGroup;
    this.webviewLoadingText = webviewLoadingText;
    this.webviewView = webviewView;
    this.webviewWebGroup = webviewWebGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root and it stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below via addView. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.webview_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLoadingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with `id` set to its resource ID.
    int id;
    // Lookups run in the order group, text, WebView, web group. A layout missing both the WebView
    // and the web group reports only the WebView.
    missingId: {
      // IDs here mix com.dratetia.mobile.R and com.taltelin.mobile.R, so webview_loading_text must
      // resolve in the latter and the other three in the former for every lookup to succeed.
      id = com.dratetia.mobile.R.id.webview_loading_group;
      LinearLayout webviewLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingGroup == null) {
        break missingId;
      }

      id = R.id.webview_loading_text;
      TextView webviewLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.webview_view;
      // The result is cast on assignment, so a view with this ID that is not a WebView throws
      // ClassCastException rather than the missing-view error.
      WebView webviewView = ViewBindings.findChildViewById(rootView, id);
      if (webviewView == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.webview_web_group;
      FrameLayout webviewWebGroup = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebGroup == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind() is given a view that is not a
      // FrameLayout.
      return new WebviewLoadingFragmentBinding((FrameLayout) rootView, webviewLoadingGroup,
          webviewLoadingText, webviewView, webviewWebGroup);
    }
    // For example, if only webview_web_group is absent, id still holds it after the first three
    // lookups succeeded, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
