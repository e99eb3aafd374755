/*
 * Binds the view_holder_empty layout, a CardView root with one required TextView,
 * empty_search_term. The inflate overloads inflate without attaching, optionally add the root to
 * parent, and then call bind. bind throws with the resource name when the TextView is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ViewHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptySearchTerm;

  private ViewHolderEmptyBinding(@NonNull CardView rootView, @NonNull TextView emptySearchTerm) {
    this.rootView = rootView;
    this.emptySearchTerm = emptySearchTerm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the card's LayoutParams while still returning the
    // card itself rather than parent.
    View root = inflater.inflate(R.layout.view_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_search_term;
      TextView emptySearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTerm == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException here, after
      // the TextView lookup has already succeeded.
      return new ViewHolderEmptyBinding((CardView) rootView, emptySearchTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
