/*
 * Binds coupon_activity, whose root is a DrawerLayout holding a content LinearLayout, a fragment
 * container, a search EditText and a Toolbar. bind looks each child up in order and builds the
 * binding only when all four are present, throwing with the first missing id otherwise. The root
 * is both rootView and the drawerLayout field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding for coupon_activity; every field is looked up once in bind and holds a view of that
 * single inflated tree.
 */
public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout couponActivityContent;

  @NonNull
  public final FragmentContainerView couponFragmentContainer;

  @NonNull
  public final EditText couponSearchInput;

  /**
   * The same object as rootView; it is not looked up by id but taken from the root in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  private CouponActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout couponActivityContent,
      @NonNull FragmentContainerView couponFragmentContainer, @NonNull EditText couponSearchInput,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.couponActivityContent = couponActivityContent;
    this.couponFragmentContainer = couponFragmentContainer;
    this.couponSearchInput = couponSearchInput;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the DrawerLayout root rather than parent;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_activity_content;
      LinearLayout couponActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (couponActivityContent == null) {
        break missingId;
      }
      id = R.id.coupon_fragment_container;
      FragmentContainerView couponFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponFragmentContainer == null) {
        break missingId;
      }
      id = R.id.coupon_search_input;
      EditText couponSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (couponSearchInput == null) {
        break missingId;
      }
      // findChildViewById only searches below the root, so the drawer, which is the root, is taken
      // by cast instead of lookup; a root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new CouponActivityBinding((DrawerLayout) rootView, couponActivityContent,
          couponFragmentContainer, couponSearchInput, drawerLayout, toolbar);
    }
    // id holds the lookup that failed, for example R.id.toolbar if only the toolbar is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
