/*
 * Holds typed references to the five identified views of the scan history item layout, plus one
 * bindable click listener, and supplies the static entry points that inflate or bind that layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.scan_history_item, so the data binding runtime chooses and builds the concrete
 * subclass. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The listener is written only through the abstract setter, whose implementation also schedules
 * the rebind that applies it to the views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.R;

public abstract class ScanHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivScanHistoryItemImage;

  @NonNull
  public final LinearLayout scanTextContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScanTitle;

  @Bindable
  protected View.OnClickListener mOnCLick;

  protected ScanHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivScanHistoryItemImage, LinearLayout scanTextContainer,
      TextView tvDate, TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivScanHistoryItemImage = ivScanHistoryItemImage;
    this.scanTextContainer = scanTextContainer;
    this.tvDate = tvDate;
    this.tvScanTitle = tvScanTitle;
  }

  /**
   * Implementations must store the value in mOnCLick and request a rebind, otherwise the view
   * keeps its previous listener.
   */
  public abstract void setOnCLick(@Nullable View.OnClickListener onCLick);

  @Nullable
  public View.OnClickListener getOnCLick() {
    return mOnCLick;
  }

  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the returned view has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScanHistoryItemBinding>inflateInternal(inflater, R.layout.scan_history_item, null, false, component);
  }

  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanHistoryItemBinding>inflateInternal(inflater, R.layout.scan_history_item, root, attachToRoot, component);
  }

  public static ScanHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime result is cast to this type, and the lookup is keyed by the scan_history_item
    // layout id, so the view passed in should come from that layout.
    return (ScanHistoryItemBinding)bind(component, view, R.layout.scan_history_item);
  }
}
