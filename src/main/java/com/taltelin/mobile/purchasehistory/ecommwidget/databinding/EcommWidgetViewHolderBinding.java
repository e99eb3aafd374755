/*
 * Binds the e-commerce widget view holder layout, whose root view is itself an EcommWidgetView.
 * bind casts the given view rather than searching its children, so getRoot and ecommWidget return
 * the same object.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetView;
import com.taltelin.mobile.purchasehistory.ecommwidget.R;

public final class EcommWidgetViewHolderBinding implements ViewBinding {
  @NonNull
  private final EcommWidgetView rootView;

  @NonNull
  public final EcommWidgetView ecommWidget;

  private EcommWidgetViewHolderBinding(@NonNull EcommWidgetView rootView,
      @NonNull EcommWidgetView ecommWidget) {
    this.rootView = rootView;
    this.ecommWidget = ecommWidget;
  }

  @Override
  @NonNull
  public EcommWidgetView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcommWidgetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcommWidgetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the view is
    // added to parent on the next line, so parent must not be null.
    View root = inflater.inflate(R.layout.ecomm_widget_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcommWidgetViewHolderBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException naming rootView even though the parameter is
    // annotated non-null, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EcommWidgetView ecommWidget = (EcommWidgetView) rootView;

    return new EcommWidgetViewHolderBinding((EcommWidgetView) rootView, ecommWidget);
  }
}
