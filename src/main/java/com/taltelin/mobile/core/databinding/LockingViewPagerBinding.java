/*
 * Binds the locking_view_pager layout, whose root is a LockingViewPager exposed both through
 * getRoot and through the lockingViewPager field.
 */
package com.taltelin.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.components.LockingViewPager;
import com.taltelin.mobile.core.R;

import java.util.Objects;

/**
 * The "locking_view_pager" layout.
 * File built off of file : locking_view_pager.xml.
 */
public final class LockingViewPagerBinding implements ViewBinding {
  @NonNull
  private final LockingViewPager rootView;

  @NonNull
  public final LockingViewPager lockingViewPager;

  private LockingViewPagerBinding(@NonNull LockingViewPager rootView,
      @NonNull LockingViewPager lockingViewPager) {
    this.rootView = rootView;
    this.lockingViewPager = lockingViewPager;
  }

  @Override
  @NonNull
  public LockingViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LockingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply; it is added to the parent only
    // on request, and then the parent must not be null.
    final View root = inflater.inflate(R.layout.locking_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockingViewPagerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the pager, so no child lookup happens; a root of another type fails this
    // cast with ClassCastException.
    LockingViewPager lockingViewPager = (LockingViewPager) rootView;

    return new LockingViewPagerBinding((LockingViewPager) rootView, lockingViewPager);
  }
}
