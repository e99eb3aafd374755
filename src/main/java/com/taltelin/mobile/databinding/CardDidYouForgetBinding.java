/*
 * Binds card_did_you_forget, a CardView root with one required FrameLayout container; inflate
 * hands the inflated root to bind, which either finds the container among the root's children or
 * throws naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Holds typed references to the card_did_you_forget layout: a CardView holding the container the
 * "did you forget" suggestions are placed in.
 */
public final class CardDidYouForgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout didYouForgetContainer;

  private CardDidYouForgetBinding(@NonNull CardView rootView,
      @NonNull FrameLayout didYouForgetContainer) {
    this.rootView = rootView;
    this.didYouForgetContainer = didYouForgetContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDidYouForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDidYouForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the CardView
    // itself; attaching, when asked, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_did_you_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDidYouForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.did_you_forget_container;
      FrameLayout didYouForgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (didYouForgetContainer == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout root is one; a different root throws
      // ClassCastException.
      return new CardDidYouForgetBinding((CardView) rootView, didYouForgetContainer);
    }
    // Reached only when the container lookup broke out; id names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
