/*
 * Gives typed access to the store ordering screen layout: its app bar, toolbar, error message and
 * fragment content container. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id in a fixed order, then either builds the holder or
 * throws naming the first id it could not find. The holder keeps only final references taken at
 * bind time and never looks views up again.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final KdsMessage smohErrorMessage;

  @NonNull
  public final FragmentContainerView storeOrderingContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after all four children have been checked as
   * present.
   */
  private StoreOrderingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull KdsMessage smohErrorMessage,
      @NonNull FragmentContainerView storeOrderingContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.smohErrorMessage = smohErrorMessage;
    this.storeOrderingContent = storeOrderingContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout attributes, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.store_ordering_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // A break from any step skips the return and falls through to the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.smoh_error_message;
      KdsMessage smohErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (smohErrorMessage == null) {
        break missingId;
      }

      id = R.id.store_ordering_content;
      FragmentContainerView storeOrderingContent = ViewBindings.findChildViewById(rootView, id);
      if (storeOrderingContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new StoreOrderingActivityBinding((ConstraintLayout) rootView, appBarLayout,
          smohErrorMessage, storeOrderingContent, toolbar);
    }
    // For example, if only the toolbar is absent, the first three checks pass and the message
    // carries the toolbar id in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
