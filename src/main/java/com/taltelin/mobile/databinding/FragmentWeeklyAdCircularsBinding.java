/*
 * Binds the weekly ad circulars layout, whose root is a LinearLayoutCompat, to typed fields. These
 * are two text views, a SwipeRefreshLayout, a RecyclerView and a nested CartStoreRowBinding for a
 * store row. inflate builds the tree from the layout resource and passes the root to bind, which
 * looks up each child in order and throws naming the first missing id. The store row is found as a
 * plain view and then handed to CartStoreRowBinding.bind. Its own child views are therefore
 * reached through weeklyAdStoreRow, not through fields of this class.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentWeeklyAdCircularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emptyCircularsView;

  @NonNull
  public final TextView spanishWeeklyAdsLink;

  /**
   * Refers to the same object as rootView; both names point at the layout root.
   */
  @NonNull
  public final LinearLayoutCompat weeklyAdCircularsContainer;

  @NonNull
  public final SwipeRefreshLayout weeklyAdCircularsRefresh;

  @NonNull
  public final RecyclerView weeklyAdRecycler;

  /**
   * Holds a nested binding rather than a view. Callers use weeklyAdStoreRow.getRoot() for the row
   * view itself.
   */
  @NonNull
  public final CartStoreRowBinding weeklyAdStoreRow;

  private FragmentWeeklyAdCircularsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView emptyCircularsView, @NonNull TextView spanishWeeklyAdsLink,
      @NonNull LinearLayoutCompat weeklyAdCircularsContainer,
      @NonNull SwipeRefreshLayout weeklyAdCircularsRefresh, @NonNull RecyclerView weeklyAdRecycler,
      @NonNull CartStoreRowBinding weeklyAdStoreRow) {
    this.rootView = rootView;
    this.emptyCircularsView = emptyCircularsView;
    this.spanishWeeklyAdsLink = spanishWeeklyAdsLink;
    this.weeklyAdCircularsContainer = weeklyAdCircularsContainer;
    this.weeklyAdCircularsRefresh = weeklyAdCircularsRefresh;
    this.weeklyAdRecycler = weeklyAdRecycler;
    this.weeklyAdStoreRow = weeklyAdStoreRow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyAdCircularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyAdCircularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_weekly_ad_circulars, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyAdCircularsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_circulars_view;
      TextView emptyCircularsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCircularsView == null) {
        break missingId;
      }

      id = R.id.spanish_weekly_ads_link;
      TextView spanishWeeklyAdsLink = ViewBindings.findChildViewById(rootView, id);
      if (spanishWeeklyAdsLink == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast instead of through
      // findChildViewById, which searches only below the root. It has no missing-id check; a root
      // of another type throws ClassCastException.
      LinearLayoutCompat weeklyAdCircularsContainer = (LinearLayoutCompat) rootView;

      id = R.id.weekly_ad_circulars_refresh;
      SwipeRefreshLayout weeklyAdCircularsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdCircularsRefresh == null) {
        break missingId;
      }

      id = R.id.weekly_ad_recycler;
      RecyclerView weeklyAdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdRecycler == null) {
        break missingId;
      }

      id = R.id.weekly_ad_store_row;
      // Looked up as a plain View because only its id is needed here; its typed children are
      // resolved by the nested bind on the next step.
      View weeklyAdStoreRow = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdStoreRow == null) {
        break missingId;
      }
      // The nested binding is built only after the row view is confirmed present, so
      // CartStoreRowBinding.bind never receives null from this call.
      CartStoreRowBinding binding_weeklyAdStoreRow = CartStoreRowBinding.bind(weeklyAdStoreRow);

      return new FragmentWeeklyAdCircularsBinding((LinearLayoutCompat) rootView,
          emptyCircularsView, spanishWeeklyAdsLink, weeklyAdCircularsContainer,
          weeklyAdCircularsRefresh, weeklyAdRecycler, binding_weeklyAdStoreRow);
    }
    // id still holds the id of the first lookup that failed, since each assignment comes before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
