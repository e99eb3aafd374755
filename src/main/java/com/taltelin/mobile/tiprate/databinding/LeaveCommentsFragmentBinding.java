package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.R;
import com.taltelin.mobile.tiprate.TipRateViewModel;

/**
 * This class holds all of the {@link View}s with IDs in the leave_comments_fragment layout
 * as properties.
 */
public abstract class LeaveCommentsFragmentBinding extends ViewDataBinding {
  /**
   * This field holds the {@code EditText} with the ID {@code R.id.etTipRateComment}.
   *
   * @see R.id#etTipRateComment
   * @see View#findViewById(int)
   */
  @NonNull
  public final EditText etTipRateComment;

  @Bindable
  protected TipRateViewModel mTipRateData;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected LeaveCommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTipRateComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTipRateComment = etTipRateComment;
  }

  public abstract void setTipRateData(@Nullable TipRateViewModel tipRateData);

  @Nullable
  public TipRateViewModel getTipRateData() {
    return mTipRateData;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static LeaveCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static LeaveCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LeaveCommentsFragmentBinding)ViewDataBinding.<LeaveCommentsFragmentBinding>inflateInternal(inflater, R.layout.leave_comments_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static LeaveCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static LeaveCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LeaveCommentsFragmentBinding)ViewDataBinding.<LeaveCommentsFragmentBinding>inflateInternal(inflater, R.layout.leave_comments_fragment, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static LeaveCommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static LeaveCommentsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LeaveCommentsFragmentBinding)ViewDataBinding.<LeaveCommentsFragmentBinding>bind(bindingComponent, view, R.layout.leave_comments_fragment);
  }
}
