/*
 * Binds the item preferences screen: a LinearLayout root with an app bar, a toolbar, a search bar
 * for substitution items and a fragment container for the preference content. inflate builds the
 * tree, then bind checks each required id in order and throws an error naming the first one that
 * is absent. The search bar is an included layout, so it is exposed as its own binding object
 * rather than as a View.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.modifyorder.databinding.ModifyOrderToolbarBinding;

public final class ActivityItemPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Only the container view is bound; this class does not reach into whatever fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView itemPreferencesHostFragment;

  @NonNull
  public final Toolbar itemPreferencesToolbar;

  /**
   * Nested binding wrapping the root of the included toolbar layout.
   */
  @NonNull
  public final ModifyOrderToolbarBinding searchSubstitutionItemsBar;

  private ActivityItemPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView itemPreferencesHostFragment,
      @NonNull Toolbar itemPreferencesToolbar,
      @NonNull ModifyOrderToolbarBinding searchSubstitutionItemsBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.itemPreferencesHostFragment = itemPreferencesHostFragment;
    this.itemPreferencesToolbar = itemPreferencesToolbar;
    this.searchSubstitutionItemsBar = searchSubstitutionItemsBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the returned view is the layout root even when a
    // parent is given; adding happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.dratetia.mobile.R, not the R imported above. The layout's app bar
      // must carry that id value.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.item_preferences_host_fragment;
      FragmentContainerView itemPreferencesHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesHostFragment == null) {
        break missingId;
      }

      id = R.id.item_preferences_toolbar;
      Toolbar itemPreferencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesToolbar == null) {
        break missingId;
      }

      id = R.id.search_substitution_items_bar;
      // Found as a plain View so its absence is reported under this id; only then is it passed to
      // the nested binding.
      View searchSubstitutionItemsBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSubstitutionItemsBar == null) {
        break missingId;
      }
      ModifyOrderToolbarBinding searchSubstitutionItemsBarBinding = ModifyOrderToolbarBinding.bind(searchSubstitutionItemsBar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityItemPreferencesBinding((LinearLayout) rootView, appBarLayout,
          itemPreferencesHostFragment, itemPreferencesToolbar, searchSubstitutionItemsBarBinding);
    }
    // id holds the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
