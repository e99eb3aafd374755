/*
 * Declares the typed view fields for the allow_substitutions_header data-binding layout: a
 * ConstraintLayout holding an info ImageView and an AppCompatCheckBox. The class is abstract, so
 * instances come from ViewDataBinding.inflateInternal or bind, which work from
 * R.layout.allow_substitutions_header. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads, which take
 * the component as a plain Object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.R;

public abstract class AllowSubstitutionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allowSubstitutesInfoImg;

  @NonNull
  public final ConstraintLayout allowSubstitutionsHeader;

  @NonNull
  public final AppCompatCheckBox checkboxAllowAllSubstitutes;

  protected AllowSubstitutionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allowSubstitutesInfoImg, ConstraintLayout allowSubstitutionsHeader,
      AppCompatCheckBox checkboxAllowAllSubstitutes) {
    // The binding component, root and local field count go to ViewDataBinding unchanged. Only the
    // three view references are kept in this class, and each is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowSubstitutesInfoImg = allowSubstitutesInfoImg;
    this.allowSubstitutionsHeader = allowSubstitutionsHeader;
    this.checkboxAllowAllSubstitutes = checkboxAllowAllSubstitutes;
  }

  @NonNull
  public static AllowSubstitutionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that have no component of their own get
    // the one DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.allow_substitutions_header, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static AllowSubstitutionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.allow_substitutions_header and returns its binding. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<AllowSubstitutionsHeaderBinding>inflateInternal(inflater, R.layout.allow_substitutions_header, root, attachToRoot, component);
  }

  @NonNull
  public static AllowSubstitutionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.allow_substitutions_header, null, false, component)
   */
  @Deprecated
  @NonNull
  public static AllowSubstitutionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<AllowSubstitutionsHeaderBinding>inflateInternal(inflater, R.layout.allow_substitutions_header, null, false, component);
  }

  public static AllowSubstitutionsHeaderBinding bind(@NonNull View view) {
    // Unlike inflate, this method carries no @NonNull annotation. Callers get whatever the
    // component-taking overload returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AllowSubstitutionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind binds the view against this layout id. The cast assumes the result is a
    // binding for this layout.
    return (AllowSubstitutionsHeaderBinding)bind(component, view, R.layout.allow_substitutions_header);
  }
}
