/*
 * Binds the did-you-forget layout, a ConstraintLayout root with a toolbar, tabs, a ViewPager2, a
 * progress bar, an empty message, an error view and a bottom bar with two buttons, to typed
 * fields. Both inflate overloads end in bind, which resolves the ten child views one after another
 * and passes them to the private constructor. The constructor runs only after every lookup has
 * succeeded. The fields are final and set once, so the binding keeps the references found at bind
 * time.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentDidYouForgetBinding implements ViewBinding {
  /**
   * The root as given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout didYouForgetButtonContainer;

  @NonNull
  public final TextView didYouForgetEmptyMessage;

  @NonNull
  public final KdsMessage didYouForgetError;

  @NonNull
  public final ViewPager2 didYouForgetPager;

  @NonNull
  public final ProgressBar didYouForgetProgressBar;

  @NonNull
  public final TabLayout didYouForgetTabs;

  @NonNull
  public final Toolbar didYouForgetToolbar;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentDidYouForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarBorder, @NonNull Button checkOutButton, @NonNull Button closeButton,
      @NonNull LinearLayout didYouForgetButtonContainer,
      @NonNull TextView didYouForgetEmptyMessage, @NonNull KdsMessage didYouForgetError,
      @NonNull ViewPager2 didYouForgetPager, @NonNull ProgressBar didYouForgetProgressBar,
      @NonNull TabLayout didYouForgetTabs, @NonNull Toolbar didYouForgetToolbar) {
    this.rootView = rootView;
    this.bottomBarBorder = bottomBarBorder;
    this.checkOutButton = checkOutButton;
    this.closeButton = closeButton;
    this.didYouForgetButtonContainer = didYouForgetButtonContainer;
    this.didYouForgetEmptyMessage = didYouForgetEmptyMessage;
    this.didYouForgetError = didYouForgetError;
    this.didYouForgetPager = didYouForgetPager;
    this.didYouForgetProgressBar = didYouForgetProgressBar;
    this.didYouForgetTabs = didYouForgetTabs;
    this.didYouForgetToolbar = didYouForgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDidYouForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDidYouForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, which is what bind must receive. Attaching, when asked for, happens through
    // addView below. Passing parent still lets the root's layout attributes become params for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_did_you_forget, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDidYouForgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both the pager and the toolbar were absent, only the pager's
    // id would be reported, since it is checked seventh and the toolbar tenth.
    missingId: {
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_bar_border);
      if (bottomBarBorder == null) {
        id = R.id.bottom_bar_border;
        break missingId;
      }
      Button checkOutButton = ViewBindings.findChildViewById(rootView, R.id.check_out_button);
      if (checkOutButton == null) {
        id = R.id.check_out_button;
        break missingId;
      }
      Button closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }
      LinearLayout didYouForgetButtonContainer = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_button_container);
      if (didYouForgetButtonContainer == null) {
        id = R.id.did_you_forget_button_container;
        break missingId;
      }
      TextView didYouForgetEmptyMessage = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_empty_message);
      if (didYouForgetEmptyMessage == null) {
        id = R.id.did_you_forget_empty_message;
        break missingId;
      }
      KdsMessage didYouForgetError = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_error);
      if (didYouForgetError == null) {
        id = R.id.did_you_forget_error;
        break missingId;
      }
      ViewPager2 didYouForgetPager = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_pager);
      if (didYouForgetPager == null) {
        id = R.id.did_you_forget_pager;
        break missingId;
      }
      ProgressBar didYouForgetProgressBar = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_progress_bar);
      if (didYouForgetProgressBar == null) {
        id = R.id.did_you_forget_progress_bar;
        break missingId;
      }
      TabLayout didYouForgetTabs = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_tabs);
      if (didYouForgetTabs == null) {
        id = R.id.did_you_forget_tabs;
        break missingId;
      }
      Toolbar didYouForgetToolbar = ViewBindings.findChildViewById(rootView, R.id.did_you_forget_toolbar);
      if (didYouForgetToolbar == null) {
        id = R.id.did_you_forget_toolbar;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentDidYouForgetBinding((ConstraintLayout) rootView, bottomBarBorder,
          checkOutButton, closeButton, didYouForgetButtonContainer, didYouForgetEmptyMessage,
          didYouForgetError, didYouForgetPager, didYouForgetProgressBar, didYouForgetTabs,
          didYouForgetToolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
