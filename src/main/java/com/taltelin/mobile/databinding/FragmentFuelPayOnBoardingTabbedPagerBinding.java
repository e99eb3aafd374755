/*
 * Binds the fragment_fuel_pay_on_boarding_tabbed_pager layout: a ConstraintLayout with a
 * ViewPager2, a TabLayout, a skip text, a FrameLayout, and done and next buttons. inflate creates
 * the layout and hands its root to bind, which finds all six children by ID in the order the
 * fields are declared and builds the holder. Callers with an already inflated root call bind
 * directly. Because bind throws on any view not found, a returned holder always has every field
 * set, and callers can wire the pager, tabs and buttons without null checks.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class FragmentFuelPayOnBoardingTabbedPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID from the root like the other views; bind does not check which views sit inside
   * it.
   */
  @NonNull
  public final FrameLayout fuelPayOnBoardingBtnContainer;

  /**
   * The done and next buttons are both required, so both must be in the tree for bind to succeed;
   * bind does not read their visibility.
   */
  @NonNull
  public final Button fuelPayOnBoardingDoneBtn;

  @NonNull
  public final Button fuelPayOnBoardingNextBtn;

  @NonNull
  public final TextView fuelPayOnBoardingSkip;

  @NonNull
  public final TabLayout fuelPayOnBoardingTabs;

  /**
   * The holder only keeps the reference; adapter, current item and any link to the tabs are left
   * to callers.
   */
  @NonNull
  public final ViewPager2 fuelPayOnBoardingViewPager;

  private FragmentFuelPayOnBoardingTabbedPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fuelPayOnBoardingBtnContainer, @NonNull Button fuelPayOnBoardingDoneBtn,
      @NonNull Button fuelPayOnBoardingNextBtn, @NonNull TextView fuelPayOnBoardingSkip,
      @NonNull TabLayout fuelPayOnBoardingTabs, @NonNull ViewPager2 fuelPayOnBoardingViewPager) {
    this.rootView = rootView;
    this.fuelPayOnBoardingBtnContainer = fuelPayOnBoardingBtnContainer;
    this.fuelPayOnBoardingDoneBtn = fuelPayOnBoardingDoneBtn;
    this.fuelPayOnBoardingNextBtn = fuelPayOnBoardingNextBtn;
    this.fuelPayOnBoardingSkip = fuelPayOnBoardingSkip;
    this.fuelPayOnBoardingTabs = fuelPayOnBoardingTabs;
    this.fuelPayOnBoardingViewPager = fuelPayOnBoardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelPayOnBoardingTabbedPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPayOnBoardingTabbedPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, while passing parent still yields
    // its layout params. The addView below attaches when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_on_boarding_tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPayOnBoardingTabbedPagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first view not found stops the rest.
      id = R.id.fuel_pay_on_boarding_btn_container;
      FrameLayout fuelPayOnBoardingBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingBtnContainer == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_done_btn;
      Button fuelPayOnBoardingDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingDoneBtn == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_next_btn;
      Button fuelPayOnBoardingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingNextBtn == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_skip;
      TextView fuelPayOnBoardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingSkip == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_tabs;
      TabLayout fuelPayOnBoardingTabs = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingTabs == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_view_pager;
      ViewPager2 fuelPayOnBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingViewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root of another class throws
      // ClassCastException, not the missing-view error.
      return new FragmentFuelPayOnBoardingTabbedPagerBinding((ConstraintLayout) rootView,
          fuelPayOnBoardingBtnContainer, fuelPayOnBoardingDoneBtn, fuelPayOnBoardingNextBtn,
          fuelPayOnBoardingSkip, fuelPayOnBoardingTabs, fuelPayOnBoardingViewPager);
    }
    // id holds the last ID tried. If the tabs and the pager are both absent, the message names the
    // tabs' ID, because the tabs are looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
