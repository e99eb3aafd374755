/*
 * Binds the pager layout: a LinearLayout root holding a ViewPager and a TabLayout. bind reuses the
 * root itself as contentContainer and looks up the other two by ID, throwing with the resource
 * name of the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class BannerLoyaltyCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ViewPager loyaltyCardPager;

  @NonNull
  public final TabLayout loyaltyCardTl;

  private BannerLoyaltyCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ViewPager loyaltyCardPager,
      @NonNull TabLayout loyaltyCardTl) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loyaltyCardPager = loyaltyCardPager;
    this.loyaltyCardTl = loyaltyCardTl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLoyaltyCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLoyaltyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_loyalty_card_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLoyaltyCardFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // contentContainer is the root, not a child: findChildViewById never checks rootView itself,
      // so the root is cast directly, and this field and getRoot return the same object. If the
      // root is not a LinearLayout, the cast throws ClassCastException before any lookup.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = com.dratetia.mobile.R.id.loyalty_card_pager;
      ViewPager loyaltyCardPager = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardPager == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.loyalty_card_tl;
      TabLayout loyaltyCardTl = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardTl == null) {
        break missingId;
      }

      return new BannerLoyaltyCardFragmentBinding((LinearLayout) rootView, contentContainer,
          loyaltyCardPager, loyaltyCardTl);
    }
    // Only the pager or the tab layout lookup can lead here, since the root cast never breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
