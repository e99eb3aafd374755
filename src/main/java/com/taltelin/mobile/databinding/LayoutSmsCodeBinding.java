/*
 * Wraps the layout_sms_code view tree in typed fields: a LinearLayout root holding six
 * KdsGenericInput children, so callers reach each input without their own lookups. The inflate
 * overloads build the tree and pass it to bind, which can also be called on a view inflated
 * elsewhere. bind looks up the six IDs in order and builds the object only when every one is
 * found. Otherwise it throws NullPointerException naming the first absent ID, so a returned
 * binding never has a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class LayoutSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six final inputs, numbered 1 to 6 to match their sms_field IDs; each is set once by
   * the constructor.
   */
  @NonNull
  public final KdsGenericInput smsField1;

  @NonNull
  public final KdsGenericInput smsField2;

  @NonNull
  public final KdsGenericInput smsField3;

  @NonNull
  public final KdsGenericInput smsField4;

  @NonNull
  public final KdsGenericInput smsField5;

  @NonNull
  public final KdsGenericInput smsField6;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull KdsGenericInput smsField1,
      @NonNull KdsGenericInput smsField2, @NonNull KdsGenericInput smsField3,
      @NonNull KdsGenericInput smsField4, @NonNull KdsGenericInput smsField5,
      @NonNull KdsGenericInput smsField6) {
    this.rootView = rootView;
    this.smsField1 = smsField1;
    this.smsField2 = smsField2;
    this.smsField3 = smsField3;
    this.smsField4 = smsField4;
    this.smsField5 = smsField5;
    this.smsField6 = smsField6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; attaching is done by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id still holding the ID that
    // failed. For example, if sms_field4 is absent, fields 1 to 3 were found, id is sms_field4,
    // and fields 5 and 6 are never looked up.
    missingId: {
      id = R.id.sms_field1;
      KdsGenericInput smsField1 = ViewBindings.findChildViewById(rootView, id);
      if (smsField1 == null) {
        break missingId;
      }

      id = R.id.sms_field2;
      KdsGenericInput smsField2 = ViewBindings.findChildViewById(rootView, id);
      if (smsField2 == null) {
        break missingId;
      }

      id = R.id.sms_field3;
      KdsGenericInput smsField3 = ViewBindings.findChildViewById(rootView, id);
      if (smsField3 == null) {
        break missingId;
      }

      id = R.id.sms_field4;
      KdsGenericInput smsField4 = ViewBindings.findChildViewById(rootView, id);
      if (smsField4 == null) {
        break missingId;
      }

      id = R.id.sms_field5;
      KdsGenericInput smsField5 = ViewBindings.findChildViewById(rootView, id);
      if (smsField5 == null) {
        break missingId;
      }

      id = R.id.sms_field6;
      KdsGenericInput smsField6 = ViewBindings.findChildViewById(rootView, id);
      if (smsField6 == null) {
        break missingId;
      }

      return new LayoutSmsCodeBinding((LinearLayout) rootView, smsField1, smsField2, smsField3,
          smsField4, smsField5, smsField6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
