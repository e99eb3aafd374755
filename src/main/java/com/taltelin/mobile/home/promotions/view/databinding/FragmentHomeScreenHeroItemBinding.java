/*
 * Connects the hero item layout to a typed image field. inflate builds
 * fragment_home_screen_hero_item and passes the root to bind, which finds the ImageView by ID and
 * pairs it with the CoordinatorLayout root. bind throws if the image is absent.
 */
package com.taltelin.mobile.home.promotions.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.promotions.view.R;

public final class FragmentHomeScreenHeroItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView heroImage;

  private FragmentHomeScreenHeroItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView heroImage) {
    this.rootView = rootView;
    this.heroImage = heroImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_screen_hero_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenHeroItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, id always holds heroImage's ID whenever the block is left by
    // break.
    missingId: {
      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentHomeScreenHeroItemBinding((CoordinatorLayout) rootView, heroImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
