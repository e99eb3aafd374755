/*
 * Binds a gift-card screen whose root is a DrawerLayout wrapping a coordinator layout, an app bar,
 * a content container, a fragment container for network notices, and four text entries with a
 * divider view. inflate builds the tree and bind resolves it. bind checks nine children by id in a
 * fixed order, reuses the root itself as the drawerLayout field, and throws a NullPointerException
 * naming the first absent id. Once built, the binding holds only final references, so callers read
 * the views straight from the public fields and the root from getRoot.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class BuyManageGiftCardsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView buyManageBuyActivateCards;

  @NonNull
  public final TextView buyManageBuyBannerCards;

  @NonNull
  public final View buyManageBuyBannerCardsRule;

  @NonNull
  public final TextView buyManageBuyRetailerCards;

  @NonNull
  public final TextView buyManageCardBalance;

  @NonNull
  public final AppBarLayout buyManageGiftCardsAppBar;

  @NonNull
  public final CoordinatorLayout buyManageGiftCardsCoordinatorLayout;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * Takes the root and the resolved views exactly as bind found and checked them.
   */
  private BuyManageGiftCardsBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView buyManageBuyActivateCards, @NonNull TextView buyManageBuyBannerCards,
      @NonNull View buyManageBuyBannerCardsRule, @NonNull TextView buyManageBuyRetailerCards,
      @NonNull TextView buyManageCardBalance, @NonNull AppBarLayout buyManageGiftCardsAppBar,
      @NonNull CoordinatorLayout buyManageGiftCardsCoordinatorLayout,
      @NonNull LinearLayout contentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.buyManageBuyActivateCards = buyManageBuyActivateCards;
    this.buyManageBuyBannerCards = buyManageBuyBannerCards;
    this.buyManageBuyBannerCardsRule = buyManageBuyBannerCardsRule;
    this.buyManageBuyRetailerCards = buyManageBuyRetailerCards;
    this.buyManageCardBalance = buyManageCardBalance;
    this.buyManageGiftCardsAppBar = buyManageGiftCardsAppBar;
    this.buyManageGiftCardsCoordinatorLayout = buyManageGiftCardsCoordinatorLayout;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyManageGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyManageGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root instead of parent, while still using
    // parent for layout params; addView does the attaching only when requested.
    View root = inflater.inflate(R.layout.buy_manage_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyManageGiftCardsBinding bind(@NonNull View rootView) {
    // id tracks the required view being looked up, for the error when it is missing.
    int id;
    // Breaking out of this block skips the return and lands on the error code, with id set to the
    // lookup that failed.
    missingId: {
      // The first five ids come from a different R class than the layout, but they are searched in
      // the same view tree and are equally required.
      id = com.dratetia.mobile.R.id.buy_manage_buy_activate_cards;
      TextView buyManageBuyActivateCards = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.buy_manage_buy_activate_cards);
      if (buyManageBuyActivateCards == null) {
        break missingId;
      }
      id = com.dratetia.mobile.R.id.buy_manage_buy_banner_cards;
      TextView buyManageBuyBannerCards = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.buy_manage_buy_banner_cards);
      if (buyManageBuyBannerCards == null) {
        break missingId;
      }
      id = com.dratetia.mobile.R.id.buy_manage_buy_banner_cards_rule;
      View buyManageBuyBannerCardsRule = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.buy_manage_buy_banner_cards_rule);
      if (buyManageBuyBannerCardsRule == null) {
        break missingId;
      }
      id = com.dratetia.mobile.R.id.buy_manage_buy_retailer_cards;
      TextView buyManageBuyRetailerCards = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.buy_manage_buy_retailer_cards);
      if (buyManageBuyRetailerCards == null) {
        break missingId;
      }
      id = com.dratetia.mobile.R.id.buy_manage_card_balance;
      TextView buyManageCardBalance = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.buy_manage_card_balance);
      if (buyManageCardBalance == null) {
        break missingId;
      }
      id = R.id.buy_manage_gift_cards_app_bar;
      AppBarLayout buyManageGiftCardsAppBar = ViewBindings.findChildViewById(rootView, R.id.buy_manage_gift_cards_app_bar);
      if (buyManageGiftCardsAppBar == null) {
        break missingId;
      }
      id = R.id.buy_manage_gift_cards_coordinator_layout;
      CoordinatorLayout buyManageGiftCardsCoordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.buy_manage_gift_cards_coordinator_layout);
      if (buyManageGiftCardsCoordinatorLayout == null) {
        break missingId;
      }
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }
      // No lookup is needed here, because the root itself is the drawer; the cast throws
      // ClassCastException if the layout root is some other type. id is not updated, since this
      // step cannot yield null.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Last required check; if only the notification fragment were missing, the eight earlier
      // lookups succeed and id ends up holding R.id.network_notification_fragment.
      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, R.id.network_notification_fragment);
      if (networkNotificationFragment == null) {
        break missingId;
      }
      // The root is cast a second time for the root field, so rootView and drawerLayout refer to
      // the same object.
      return new BuyManageGiftCardsBinding((DrawerLayout) rootView, buyManageBuyActivateCards,
          buyManageBuyBannerCards, buyManageBuyBannerCardsRule, buyManageBuyRetailerCards,
          buyManageCardBalance, buyManageGiftCardsAppBar, buyManageGiftCardsCoordinatorLayout,
          contentContainer, drawerLayout, networkNotificationFragment);
    }
    // getResourceName turns id into its package:type/entry name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
