/*
 * Wraps the fragment_validate_otp layout, whose NonFocusingScrollView root holds a
 * FragmentContainerView and a sub-header text, both kept as final fields. inflate builds the tree
 * and passes its root to bind. bind checks both ids in order, throws naming the first absent one,
 * and otherwise creates the binding, whose getRoot returns that NonFocusingScrollView.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.myaccount.R;

public final class FragmentValidateOtpBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final FragmentContainerView childFragmentContainer;

  @NonNull
  public final AppCompatTextView enterCodeSubHeader;

  private FragmentValidateOtpBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull FragmentContainerView childFragmentContainer,
      @NonNull AppCompatTextView enterCodeSubHeader) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.enterCodeSubHeader = enterCodeSubHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_* attributes produce no layout params in this
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so inflate returns the layout root; addView then attaches it, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validate_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      // child_fragment_container is checked before enter_code_sub_header, so if both are absent
      // the error names child_fragment_container.
      id = R.id.child_fragment_container;
      FragmentContainerView childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.enter_code_sub_header;
      AppCompatTextView enterCodeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeSubHeader == null) {
        break missingId;
      }

      // The bound root must be a NonFocusingScrollView; any other root view throws
      // ClassCastException here.
      return new FragmentValidateOtpBinding((NonFocusingScrollView) rootView,
          childFragmentContainer, enterCodeSubHeader);
    }
    // Example: with only the sub-header absent, the message reads "Missing required view with ID:
    // package:id/enter_code_sub_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
