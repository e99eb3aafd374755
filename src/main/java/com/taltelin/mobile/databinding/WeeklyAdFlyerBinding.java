/*
 * Wraps the weekly_ad_flyer layout so callers reach its seven child views through typed fields
 * instead of repeated id lookups. An instance comes from inflate, which inflates the layout and
 * passes the new tree to bind, or from calling bind on a tree that is already inflated. bind looks
 * up each child by id in a fixed order and builds the object only when all of them are found, so
 * every public field is non-null for the life of the binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipp.flyerkit.FlyerView;
import com.taltelin.mobile.R;

public final class WeeklyAdFlyerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultsHeader;

  @NonNull
  public final TextView spanishWeeklyAdsLink;

  @NonNull
  public final FrameLayout weeklyAdEspotPrintView;

  /**
   * Both groups are ConstraintLayout Group helpers, so a visibility change on either is applied to
   * every view that group references in the layout.
   */
  @NonNull
  public final Group weeklyAdHeaderGroup;

  @NonNull
  public final Group weeklyAdHeaderGroup2;

  @NonNull
  public final TextView weeklyadFlyerError;

  @NonNull
  public final FlyerView weeklyadFlyerView;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private WeeklyAdFlyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultsHeader, @NonNull TextView spanishWeeklyAdsLink,
      @NonNull FrameLayout weeklyAdEspotPrintView, @NonNull Group weeklyAdHeaderGroup,
      @NonNull Group weeklyAdHeaderGroup2, @NonNull TextView weeklyadFlyerError,
      @NonNull FlyerView weeklyadFlyerView) {
    this.rootView = rootView;
    this.searchResultsHeader = searchResultsHeader;
    this.spanishWeeklyAdsLink = spanishWeeklyAdsLink;
    this.weeklyAdEspotPrintView = weeklyAdEspotPrintView;
    this.weeklyAdHeaderGroup = weeklyAdHeaderGroup;
    this.weeklyAdHeaderGroup2 = weeklyAdHeaderGroup2;
    this.weeklyadFlyerError = weeklyadFlyerError;
    this.weeklyadFlyerView = weeklyadFlyerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies LayoutParams; attaching is done
    // separately by addView, and a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.weekly_ad_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdFlyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, so the code after
    // the block runs only when a view is missing. For example, if search_results_header is found
    // but spanish_weekly_ads_link is not, id still holds the spanish_weekly_ads_link id when the
    // block exits.
    missingId: {
      id = R.id.search_results_header;
      TextView searchResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeader == null) {
        break missingId;
      }

      id = R.id.spanish_weekly_ads_link;
      TextView spanishWeeklyAdsLink = ViewBindings.findChildViewById(rootView, id);
      if (spanishWeeklyAdsLink == null) {
        break missingId;
      }

      id = R.id.weekly_ad_espot_print_view;
      FrameLayout weeklyAdEspotPrintView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdEspotPrintView == null) {
        break missingId;
      }

      id = R.id.weekly_ad_header_group;
      Group weeklyAdHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderGroup == null) {
        break missingId;
      }

      id = R.id.weekly_ad_header_group2;
      Group weeklyAdHeaderGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderGroup2 == null) {
        break missingId;
      }

      id = R.id.weeklyad_flyer_error;
      TextView weeklyadFlyerError = ViewBindings.findChildViewById(rootView, id);
      if (weeklyadFlyerError == null) {
        break missingId;
      }

      id = R.id.weeklyad_flyer_view;
      FlyerView weeklyadFlyerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyadFlyerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new WeeklyAdFlyerBinding((ConstraintLayout) rootView, searchResultsHeader,
          spanishWeeklyAdsLink, weeklyAdEspotPrintView, weeklyAdHeaderGroup, weeklyAdHeaderGroup2,
          weeklyadFlyerError, weeklyadFlyerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the first view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
