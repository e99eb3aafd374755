/*
 * Binds the orders fragment layout: a FrameLayout root with one required ViewPager2 child. inflate
 * passes the view to bind, which looks up the pager by ID and throws a NullPointerException naming
 * that ID if it is absent. A returned binding therefore always holds a non-null pager.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltelin.mobile.R;

public final class MyPurchasesOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 myPurchasesViewPager;

  private MyPurchasesOrdersFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 myPurchasesViewPager) {
    this.rootView = rootView;
    this.myPurchasesViewPager = myPurchasesViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout root. Passing attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.my_purchases_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesOrdersFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is a single lookup, so when the break is taken id can only be this value and the
      // error always names my_purchases_view_pager.
      id = R.id.my_purchases_view_pager;
      ViewPager2 myPurchasesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesViewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
      return new MyPurchasesOrdersFragmentBinding((FrameLayout) rootView, myPurchasesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
