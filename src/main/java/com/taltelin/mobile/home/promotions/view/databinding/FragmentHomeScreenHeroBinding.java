/*
 * Connects the hero section layout to typed view fields. inflate builds the tree from
 * fragment_home_screen_hero and passes its root to bind, which finds the tab strip, the pager and
 * the card by ID and wraps them together with the root. A binding is created only when all three
 * children are present; otherwise bind throws. Callers reach the ConstraintLayout through getRoot
 * and the children through the public fields.
 */
package com.taltelin.mobile.home.promotions.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.home.promotions.view.R;

public final class FragmentHomeScreenHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout heroProgressIndicatorTabs;

  @NonNull
  public final ViewPager2 homeHeroPager;

  @NonNull
  public final CardView homeHeroPagerCard;

  private FragmentHomeScreenHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout heroProgressIndicatorTabs, @NonNull ViewPager2 homeHeroPager,
      @NonNull CardView homeHeroPagerCard) {
    this.rootView = rootView;
    this.heroProgressIndicatorTabs = heroProgressIndicatorTabs;
    this.homeHeroPager = homeHeroPager;
    this.homeHeroPagerCard = homeHeroPagerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params, and any attaching is
    // done afterward by hand; that is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_screen_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenHeroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first ID not found, checked in the order tabs, pager, card.
    missingId: {
      id = R.id.hero_progress_indicator_tabs;
      TabLayout heroProgressIndicatorTabs = ViewBindings.findChildViewById(rootView, id);
      if (heroProgressIndicatorTabs == null) {
        break missingId;
      }

      id = R.id.home_hero_pager;
      ViewPager2 homeHeroPager = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroPager == null) {
        break missingId;
      }

      id = R.id.home_hero_pager_card;
      CardView homeHeroPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroPagerCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeScreenHeroBinding((ConstraintLayout) rootView,
          heroProgressIndicatorTabs, homeHeroPager, homeHeroPagerCard);
    }
    // Reached only by a break. Resolving the ID to its resource name makes the message name the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
