/*
 * Binds the drawer_row_footer_compound layout, a LinearLayout holding two text views. inflate
 * builds the layout and optionally adds it to a parent. bind finds nav_app_trademark and then
 * nav_app_version by id, and constructs the binding only when both exist.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class DrawerRowFooterCompoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navAppTrademark;

  @NonNull
  public final TextView navAppVersion;

  private DrawerRowFooterCompoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navAppTrademark, @NonNull TextView navAppVersion) {
    this.rootView = rootView;
    this.navAppTrademark = navAppTrademark;
    this.navAppVersion = navAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRowFooterCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRowFooterCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the LinearLayout itself because attaching is left to addView;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.drawer_row_footer_compound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRowFooterCompoundBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view, whose full
    // resource name goes into the thrown NullPointerException.
    int id;
    missingId: {
      id = R.id.nav_app_trademark;
      TextView navAppTrademark = ViewBindings.findChildViewById(rootView, id);
      if (navAppTrademark == null) {
        break missingId;
      }

      id = R.id.nav_app_version;
      TextView navAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (navAppVersion == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after both text views were found.
      return new DrawerRowFooterCompoundBinding((LinearLayout) rootView, navAppTrademark,
          navAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
