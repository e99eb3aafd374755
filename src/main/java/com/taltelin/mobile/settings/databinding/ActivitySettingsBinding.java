/*
 * Binds the settings activity layout, whose DrawerLayout root holds a navigation host fragment
 * container. inflate builds the view tree from the layout and hands it to bind. bind looks up the
 * container by id and either returns a binding holding both views or throws an exception naming
 * the missing id.
 */
package com.taltelin.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.settings.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView settingsNavHostFragment;

  private ActivitySettingsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView settingsNavHostFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.settingsNavHostFragment = settingsNavHostFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the drawer, so no lookup is needed; a root of another type throws a
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.settings_nav_host_fragment;
      FragmentContainerView settingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavHostFragment == null) {
        // Leaves the block with id still holding the missing view's id, which the message below
        // reports.
        break missingId;
      }

      return new ActivitySettingsBinding((DrawerLayout) rootView, drawerLayout,
          settingsNavHostFragment);
    }
    // Turns the numeric id into its full resource name, so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
