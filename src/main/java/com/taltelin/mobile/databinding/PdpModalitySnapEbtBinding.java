/*
 * Binds the pdp_modality_snap_ebt layout, whose CoordinatorLayout root holds one app bar found by
 * id. inflate builds the tree and hands the root to bind. bind either returns the binding or
 * throws naming the app bar's id when that view is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class PdpModalitySnapEbtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  private PdpModalitySnapEbtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout contentContainerWrapper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpModalitySnapEbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpModalitySnapEbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attaching is requested, addView does it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pdp_modality_snap_ebt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpModalitySnapEbtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The wrapper is the root itself, cast instead of searched for, so this field and getRoot
      // return the same CoordinatorLayout.
      CoordinatorLayout contentContainerWrapper = (CoordinatorLayout) rootView;

      return new PdpModalitySnapEbtBinding((CoordinatorLayout) rootView, appBarLayout,
          contentContainerWrapper);
    }
    // The app bar lookup is the only one in the block, so reaching this line always means that
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
