/*
 * Binds a details view-holder layout that exposes no child views, keeping only its LinearLayout
 * root for getRoot. inflate creates the tree and passes it to bind, which rejects a null root and
 * then casts it. There is no id lookup, so the layout's contents do not affect whether binding
 * succeeds.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ShipThirdPartyDetailsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShipThirdPartyDetailsViewHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipThirdPartyDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipThirdPartyDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes no parent, so the root stays detached. Otherwise
    // attachToParent decides attachment after inflation.
    View root = inflater.inflate(R.layout.ship_third_party_details_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipThirdPartyDetailsViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout throws ClassCastException here.
    return new ShipThirdPartyDetailsViewHolderBinding((LinearLayout) rootView);
  }
}
