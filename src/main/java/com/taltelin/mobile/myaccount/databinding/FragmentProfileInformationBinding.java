/*
 * Binds fragment_profile_information, whose NestedScrollView root holds two FragmentContainerView
 * children kept as final fields. inflate builds the tree and passes its root to bind. bind looks
 * up both ids in order, throws naming the first one that is absent, and otherwise creates the
 * instance.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class FragmentProfileInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView childFragmentName;

  @NonNull
  public final FragmentContainerView childFragmentPhoneNumber;

  private FragmentProfileInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView childFragmentName,
      @NonNull FragmentContainerView childFragmentPhoneNumber) {
    this.rootView = rootView;
    this.childFragmentName = childFragmentName;
    this.childFragmentPhoneNumber = childFragmentPhoneNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes get no layout params; pass a parent
    // through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the layout root rather than the parent.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      // child_fragment_name is checked first, so if both containers are absent the error names it
      // rather than child_fragment_phone_number.
      id = R.id.child_fragment_name;
      FragmentContainerView childFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentName == null) {
        break missingId;
      }

      id = R.id.child_fragment_phone_number;
      FragmentContainerView childFragmentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentPhoneNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a NestedScrollView.
      return new FragmentProfileInformationBinding((NestedScrollView) rootView, childFragmentName,
          childFragmentPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
