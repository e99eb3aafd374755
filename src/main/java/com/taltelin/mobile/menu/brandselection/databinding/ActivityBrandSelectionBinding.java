/*
 * Gives typed access to the views of the activity_brand_selection layout, whose root is a
 * DrawerLayout holding a FragmentContainerView. inflate builds the view tree and passes it to
 * bind. bind looks up the child by id and wraps both views in a binding. bind can also be called
 * directly on a view tree that already exists. A missing child view makes bind throw instead of
 * returning a partly filled binding.
 */
package com.taltelin.mobile.menu.brandselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.menu.brandselection.R;

public final class ActivityBrandSelectionBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, since bind passes the root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ActivityBrandSelectionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout root rather than the
   * parent. The root is then added by hand only when asked, which needs a non-null parent in that
   * case.
   */
  @NonNull
  public static ActivityBrandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSelectionBinding bind(@NonNull View rootView) {
    // The root view itself is the drawer, so no lookup is needed. A root of another type fails
    // here with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.network_notification_fragment;
    FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
    // Turns the numeric id back into its resource name so the message names the missing view, in
    // the form "Missing required view with ID: <package>:id/network_notification_fragment".
    if (networkNotificationFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityBrandSelectionBinding((DrawerLayout) rootView, drawerLayout,
        networkNotificationFragment);
  }
}
