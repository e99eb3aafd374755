/*
 * Binds the fragment_bottom_nav layout, whose root is a TaltelinBottomNavigation containing a
 * RecyclerView. inflate builds the layout and optionally adds it to a parent. bind finds the
 * RecyclerView by id and wraps both views, or throws if the RecyclerView is absent.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;
import com.taltelin.mobile.ui.navigation.bottom.TaltelinBottomNavigation;

/**
 * The root and bottomNav field are the same TaltelinBottomNavigation instance.
 */
public final class FragmentBottomNavBinding implements ViewBinding {
  @NonNull
  private final TaltelinBottomNavigation rootView;

  @NonNull
  public final TaltelinBottomNavigation bottomNav;

  @NonNull
  public final RecyclerView bottomNavRecyclerView;

  private FragmentBottomNavBinding(@NonNull TaltelinBottomNavigation rootView,
      @NonNull TaltelinBottomNavigation bottomNav, @NonNull RecyclerView bottomNavRecyclerView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavRecyclerView = bottomNavRecyclerView;
  }

  @Override
  @NonNull
  public TaltelinBottomNavigation getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TaltelinBottomNavigation itself. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_recycler_view;
      // Only one child is required, so when the lookup fails the error can only name
      // bottom_nav_recycler_view.
      RecyclerView bottomNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavRecyclerView == null) {
        break missingId;
      }

      // The root is cast once for each of the two fields. A root of another type fails here with
      // ClassCastException, after the RecyclerView lookup has already succeeded.
      return new FragmentBottomNavBinding((TaltelinBottomNavigation) rootView,
          (TaltelinBottomNavigation) rootView, bottomNavRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
