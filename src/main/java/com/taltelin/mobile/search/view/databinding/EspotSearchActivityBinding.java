/*
 * Holds typed references to the views of the espot_search_activity layout so callers can reach
 * them without repeated id lookups. The inflate overloads turn the layout into a view tree and
 * hand it to bind. bind finds each child by id, casts the root to DrawerLayout and builds the
 * instance; callers that already have a tree can call bind directly. The finished object only
 * stores the references it was given. A tree lacking any required child makes bind throw rather
 * than return a partly filled binding.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.search.view.R;

public final class EspotSearchActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * Not found by a child search: bind casts the root itself into this field, so it and getRoot()
   * return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIcon;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final Toolbar toolbar;

  private EspotSearchActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout loadingContainer, @NonNull KdsLoadingIndicatorCircular loadingIcon,
      @NonNull TextView loadingMessage, @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout resultContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.loadingMessage = loadingMessage;
    this.networkNotificationFragment = networkNotificationFragment;
    this.resultContainer = resultContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout file have no parent to be
    // generated against and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned View is the layout's own
    // root rather than the parent; a given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.espot_search_activity, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id being searched for.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // The root is cast rather than searched for among children; a root of any other type throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      KdsLoadingIndicatorCircular loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EspotSearchActivityBinding((DrawerLayout) rootView, appBar,
          contentContainerWrapper, drawerLayout, loadingContainer, loadingIcon, loadingMessage,
          networkNotificationFragment, resultContainer, toolbar);
    }
    // getResourceName gives the package:type/entry form, so if loading_message is the first absent
    // view the message ends in id/loading_message rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
