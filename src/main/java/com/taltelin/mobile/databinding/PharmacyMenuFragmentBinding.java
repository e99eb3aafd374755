/*
 * Binds the pharmacy menu layout, rooted at a NestedScrollView, to typed references for a barrier,
 * the enroll, sign-in and sign-out buttons, a progress bar, a footer fragment container and a
 * recycler. Callers pass an already inflated view to bind, or use an inflate overload, which
 * inflates the layout and then delegates to bind. bind resolves every child up front, so a
 * returned instance holds only non-null views. A missing child throws instead of yielding a
 * partial binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyMenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the concrete NestedScrollView type
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button menuEnrollBtn;

  @NonNull
  public final ProgressBar menuProgressBar;

  @NonNull
  public final Button menuSignInBtn;

  @NonNull
  public final Button menuSignOutBtn;

  @NonNull
  public final FragmentContainerView pharmacyFooterFragment;

  @NonNull
  public final RecyclerView pharmacyMenuRecycler;

  private PharmacyMenuFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull Button menuEnrollBtn,
      @NonNull ProgressBar menuProgressBar, @NonNull Button menuSignInBtn,
      @NonNull Button menuSignOutBtn, @NonNull FragmentContainerView pharmacyFooterFragment,
      @NonNull RecyclerView pharmacyMenuRecycler) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.menuEnrollBtn = menuEnrollBtn;
    this.menuProgressBar = menuProgressBar;
    this.menuSignInBtn = menuSignInBtn;
    this.menuSignOutBtn = menuSignOutBtn;
    this.pharmacyFooterFragment = pharmacyFooterFragment;
    this.pharmacyMenuRecycler = pharmacyMenuRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params;
    // inflating with attach true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.pharmacy_menu_fragment, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyMenuFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out of the block, id still names
    // the view that was not found, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.menu_enroll_btn;
      Button menuEnrollBtn = ViewBindings.findChildViewById(rootView, R.id.menu_enroll_btn);
      if (menuEnrollBtn == null) {
        break missingId;
      }

      id = R.id.menu_progress_bar;
      ProgressBar menuProgressBar = ViewBindings.findChildViewById(rootView, R.id.menu_progress_bar);
      if (menuProgressBar == null) {
        break missingId;
      }

      id = R.id.menu_sign_in_btn;
      Button menuSignInBtn = ViewBindings.findChildViewById(rootView, R.id.menu_sign_in_btn);
      if (menuSignInBtn == null) {
        break missingId;
      }

      id = R.id.menu_sign_out_btn;
      Button menuSignOutBtn = ViewBindings.findChildViewById(rootView, R.id.menu_sign_out_btn);
      if (menuSignOutBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_fragment;
      FragmentContainerView pharmacyFooterFragment = ViewBindings.findChildViewById(rootView, R.id.pharmacy_footer_fragment);
      if (pharmacyFooterFragment == null) {
        break missingId;
      }

      id = R.id.pharmacy_menu_recycler;
      RecyclerView pharmacyMenuRecycler = ViewBindings.findChildViewById(rootView, R.id.pharmacy_menu_recycler);
      if (pharmacyMenuRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root fails with
      // ClassCastException here, after all children were found.
      return new PharmacyMenuFragmentBinding((NestedScrollView) rootView, barrier, menuEnrollBtn,
          menuProgressBar, menuSignInBtn, menuSignOutBtn, pharmacyFooterFragment,
          pharmacyMenuRecycler);
    }
    // Reached only through a break. getResourceName gives the full resource name, so the message
    // names the first missing view in lookup order; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
