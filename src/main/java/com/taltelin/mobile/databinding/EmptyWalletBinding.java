/*
 * Binds the empty_wallet layout, whose LinearLayout root holds one required child container, so
 * callers get a typed reference instead of a repeated lookup. The one-argument inflate delegates
 * with no parent and no attaching, both inflate overloads end in bind, and bind either builds the
 * binding or throws with the name of the missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class EmptyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyWalletAddCardContainer;

  private EmptyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyWalletAddCardContainer) {
    this.rootView = rootView;
    this.emptyWalletAddCardContainer = emptyWalletAddCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below so that
    // bind always receives the inflated root itself. If attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.empty_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWalletBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // When the child is absent the block is left with id still holding the ID that failed, so the
    // code after the block can name that view in the error.
    missingId: {
      id = com.dratetia.mobile.R.id.empty_wallet_add_card_container;
      LinearLayout emptyWalletAddCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletAddCardContainer == null) {
        break missingId;
      }

      return new EmptyWalletBinding((LinearLayout) rootView, emptyWalletAddCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
