/*
 * Wraps the my_purchases_completed_item layout, whose root is a CardView; the binding exposes no
 * child views. Both inflate overloads end in bind, which only null-checks the root and casts it.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.mypurchases.R;

public final class MyPurchasesCompletedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private MyPurchasesCompletedItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that would come from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_purchases_completed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesCompletedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a CardView, for example a view from a
    // different layout.
    return new MyPurchasesCompletedItemBinding((CardView) rootView);
  }
}
