/*
 * Binds the cart tabs layout, a ConstraintLayout holding a tab bar, a pager, a progress bar,
 * sign-in widgets and a swipe-refresh container, to typed fields. Every field, including the
 * ConstraintLayout helpers Group and Guideline, is looked up by id in bind and must be present, or
 * bind throws before any construction. Callers reach bind either directly with an existing view or
 * through one of the two inflate overloads.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.swiperefresh.CartSwipeRefreshLayout;

public final class CartTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cartProgressBar;

  @NonNull
  public final Button cartSignInButton;

  /**
   * Group is a ConstraintLayout helper that is itself a View in the tree, so it has to be found
   * like any widget for bind to succeed.
   */
  @NonNull
  public final Group cartSignInGroup;

  @NonNull
  public final TextView cartSignInText;

  @NonNull
  public final ImageView cartSigninIcon;

  @NonNull
  public final TabLayout cartTabLayout;

  @NonNull
  public final ViewPager cartTabPager;

  /**
   * Guideline is also a View child of the layout, so it is looked up and required like the visible
   * widgets.
   */
  @NonNull
  public final Guideline fiftyPercentGuideline;

  /**
   * Project-specific refresh container; bind checks only that it is present and of this type.
   */
  @NonNull
  public final CartSwipeRefreshLayout swipeRefreshLayout;

  private CartTabsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cartProgressBar, @NonNull Button cartSignInButton,
      @NonNull Group cartSignInGroup, @NonNull TextView cartSignInText,
      @NonNull ImageView cartSigninIcon, @NonNull TabLayout cartTabLayout,
      @NonNull ViewPager cartTabPager, @NonNull Guideline fiftyPercentGuideline,
      @NonNull CartSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cartProgressBar = cartProgressBar;
    this.cartSignInButton = cartSignInButton;
    this.cartSignInGroup = cartSignInGroup;
    this.cartSignInText = cartSignInText;
    this.cartSigninIcon = cartSigninIcon;
    this.cartTabLayout = cartTabLayout;
    this.cartTabPager = cartTabPager;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates cart_tabs_layout against parent to get layout params, then adds it only when asked;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CartTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartTabsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in declaration order, and the block breaks on the first null, leaving
    // id set to that resource.
    missingId: {
      id = R.id.cart_progress_bar;
      ProgressBar cartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressBar == null) {
        break missingId;
      }

      id = R.id.cart_sign_in_button;
      Button cartSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (cartSignInButton == null) {
        break missingId;
      }

      id = R.id.cart_sign_in_group;
      Group cartSignInGroup = ViewBindings.findChildViewById(rootView, id);
      if (cartSignInGroup == null) {
        break missingId;
      }

      id = R.id.cart_sign_in_text;
      TextView cartSignInText = ViewBindings.findChildViewById(rootView, id);
      if (cartSignInText == null) {
        break missingId;
      }

      id = R.id.cart_signin_icon;
      ImageView cartSigninIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartSigninIcon == null) {
        break missingId;
      }

      id = R.id.cart_tab_layout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException.
      TabLayout cartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartTabLayout == null) {
        break missingId;
      }

      id = R.id.cart_tab_pager;
      ViewPager cartTabPager = ViewBindings.findChildViewById(rootView, id);
      if (cartTabPager == null) {
        break missingId;
      }

      id = R.id.fifty_percent_guideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CartSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type shows up as
      // ClassCastException only when every child was found.
      return new CartTabsLayoutBinding((ConstraintLayout) rootView, cartProgressBar,
          cartSignInButton, cartSignInGroup, cartSignInText, cartSigninIcon, cartTabLayout,
          cartTabPager, fiftyPercentGuideline, swipeRefreshLayout);
    }
    // Example: with cart_tab_pager absent and all earlier views present, the message ends in
    // "id/cart_tab_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
