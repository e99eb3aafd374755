/*
 * Maps the views of a two-pane drawer screen to typed fields. The root DrawerLayout carries a
 * coordinator wrapper, a content LinearLayout, left and right FrameLayout panes, a plain View
 * divider, a fragment container and a toolbar. inflate creates the tree and calls bind. bind looks
 * up each child by ID in field order, reuses the root as drawerLayout and throws with the name of
 * the first ID not found. The content_container ID is a FrameLayout in the pharmacy binding but a
 * LinearLayout here, so each binding must be used with its own layout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding class for the layout file menu_fragment_container_primary_left.xml
 */
public final class MenuFragmentContainerPrimaryLeftBinding implements ViewBinding {
  /**
   * The root DrawerLayout; drawerLayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Typed as LinearLayout here, so a root whose content_container is a FrameLayout fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftPane;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * Typed only as View, so callers get no widget-specific methods for the divider.
   */
  @NonNull
  public final View paneDivider;

  @NonNull
  public final FrameLayout rightPane;

  @NonNull
  public final Toolbar toolbar;

  private MenuFragmentContainerPrimaryLeftBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout leftPane, @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull View paneDivider, @NonNull FrameLayout rightPane, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.leftPane = leftPane;
    this.networkNotificationFragment = networkNotificationFragment;
    this.paneDivider = paneDivider;
    this.rightPane = rightPane;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentContainerPrimaryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params, then attaches through addView when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static MenuFragmentContainerPrimaryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_fragment_container_primary_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a DrawerLayout root that holds all seven child IDs; the root is cast once when
   * drawerLayout is taken and again when the binding is built.
   */
  @NonNull
  public static MenuFragmentContainerPrimaryLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves the failing ID for the message. For
    // example, if only right_pane is missing, the five lookups before it succeed and right_pane is
    // reported.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for and cannot be
      // missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_pane;
      FrameLayout leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView,
          id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.pane_divider;
      View paneDivider = ViewBindings.findChildViewById(rootView, id);
      if (paneDivider == null) {
        break missingId;
      }

      id = R.id.right_pane;
      FrameLayout rightPane = ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      // The toolbar ID resolves through com.dratetia.mobile.R, while the other IDs here come from
      // com.taltelin.mobile.R.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new MenuFragmentContainerPrimaryLeftBinding((DrawerLayout) rootView, contentContainer,
          contentContainerWrapper, drawerLayout, leftPane, networkNotificationFragment, paneDivider,
          rightPane, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
