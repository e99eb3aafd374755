/*
 * Binds the coupon_fragment_tabs layout, whose root is itself a ViewPager that contains a
 * TabLayout. inflate creates the tree and passes the root to bind. bind uses the root as the pager
 * and looks up only the tabs by id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class CouponFragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager couponPager;

  @NonNull
  public final TabLayout couponTabs;

  private CouponFragmentTabsBinding(@NonNull ViewPager rootView, @NonNull ViewPager couponPager,
      @NonNull TabLayout couponTabs) {
    this.rootView = rootView;
    this.couponPager = couponPager;
    this.couponTabs = couponTabs;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ViewPager itself; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.coupon_fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentTabsBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The pager is the root view, which findChildViewById would never return because it searches
      // only children, so it is cast directly. A root of another type throws ClassCastException
      // here rather than the missing-view error.
      ViewPager couponPager = (ViewPager) rootView;

      id = R.id.coupon_tabs;
      TabLayout couponTabs = ViewBindings.findChildViewById(rootView, id);
      if (couponTabs == null) {
        break missingId;
      }

      // rootView and couponPager end up as the same object.
      return new CouponFragmentTabsBinding((ViewPager) rootView, couponPager, couponTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
