/*
 * Binds the gift card balance screen layout to typed fields: a ConstraintLayout root holding an
 * app bar, a FragmentContainerView and a FrameLayout content area. inflate builds the tree from
 * gift_card_balance and calls bind. bind looks up the three children in order, throws with the
 * name of the first missing id, and otherwise reuses the root as contentContainerWrapper. The
 * object only holds references to views in that tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class GiftCardBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView cardNetworkNotificationFragment;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same object as the root, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentContainerWrapper;

  private GiftCardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView cardNetworkNotificationFragment,
      @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout contentContainerWrapper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardNetworkNotificationFragment = cardNetworkNotificationFragment;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.gift_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is read from the com.dratetia.mobile R class, unlike the others, so that class must
      // also define app_bar_layout.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_network_notification_fragment;
      // bind only locates this container and adds no fragment to it.
      FragmentContainerView cardNetworkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (cardNetworkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      ConstraintLayout contentContainerWrapper = (ConstraintLayout) rootView;

      return new GiftCardBalanceBinding((ConstraintLayout) rootView, appBarLayout,
          cardNetworkNotificationFragment, contentContainer, contentContainerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
