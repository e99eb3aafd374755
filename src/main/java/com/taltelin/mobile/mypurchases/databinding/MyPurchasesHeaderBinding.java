/*
 * Wraps the my_purchases_header layout, whose root view is itself a TextView. rootView and
 * myPurchasesHeaderText therefore refer to the same object, so text set through either field
 * changes one view.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.mypurchases.R;

public final class MyPurchasesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, not a child of it.
   */
  @NonNull
  public final TextView myPurchasesHeaderText;

  private MyPurchasesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView myPurchasesHeaderText) {
    this.rootView = rootView;
    this.myPurchasesHeaderText = myPurchasesHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so a null parent combined with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.my_purchases_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text view is the root itself; a root that is not a TextView fails here with
    // ClassCastException.
    TextView myPurchasesHeaderText = (TextView) rootView;

    return new MyPurchasesHeaderBinding((TextView) rootView, myPurchasesHeaderText);
  }
}
