/*
 * Declares the data binding for a past-order list row: five views and three bindable values,
 * header, subheader and total. The setters are abstract, so values are stored only through
 * PastOrderWidgetListItemBindingImpl, which also schedules the view updates. Every static inflate
 * and bind overload ends in the library's inflateInternal or bind with the
 * past_order_widget_list_item layout. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.mypurchases.R;

public abstract class PastOrderWidgetListItemBinding extends ViewDataBinding {
  /**
   * The chevron and icon ImageViews are exposed for direct use; no bindable value writes to them.
   */
  @NonNull
  public final ImageView myPurchasesNavigationChevron;

  @NonNull
  public final TextView pastOrderWidgetHeader;

  @NonNull
  public final ImageView pastOrderWidgetIcon;

  @NonNull
  public final TextView pastOrderWidgetSubHeader;

  @NonNull
  public final TextView pastOrderWidgetTotal;

  /**
   * Backing value returned by getHeader. The subclass setter writes it before marking the binding
   * dirty.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected String mSubheader;

  /**
   * Boxed so that null can be stored. The subclass turns it into text with String.valueOf, so a
   * null total displays as "null".
   */
  @Bindable
  protected Double mTotal;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected PastOrderWidgetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myPurchasesNavigationChevron, TextView pastOrderWidgetHeader,
      ImageView pastOrderWidgetIcon, TextView pastOrderWidgetSubHeader,
      TextView pastOrderWidgetTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPurchasesNavigationChevron = myPurchasesNavigationChevron;
    this.pastOrderWidgetHeader = pastOrderWidgetHeader;
    this.pastOrderWidgetIcon = pastOrderWidgetIcon;
    this.pastOrderWidgetSubHeader = pastOrderWidgetSubHeader;
    this.pastOrderWidgetTotal = pastOrderWidgetTotal;
  }

  /**
   * Implementations must store the value in mHeader so that getHeader reflects it.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setSubheader(@Nullable String subheader);

  @Nullable
  public String getSubheader() {
    return mSubheader;
  }

  public abstract void setTotal(@Nullable Double total);

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  @NonNull
  public static PastOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default instead of taking one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and view lookup to the library, which returns the binding class
    // registered for this layout.
    return ViewDataBinding.<PastOrderWidgetListItemBinding>inflateInternal(inflater, R.layout.past_order_widget_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PastOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PastOrderWidgetListItemBinding>inflateInternal(inflater, R.layout.past_order_widget_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from past_order_widget_list_item.
   */
  public static PastOrderWidgetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastOrderWidgetListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (PastOrderWidgetListItemBinding)bind(component, view, R.layout.past_order_widget_list_item);
  }
}
