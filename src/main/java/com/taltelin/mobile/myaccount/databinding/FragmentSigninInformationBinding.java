/*
 * Wraps the fragment_signin_information layout, whose NestedScrollView root holds two
 * FragmentContainerView children kept as final fields. inflate builds the tree and gives its root
 * to bind. bind finds both ids in order and throws naming the first absent one; otherwise it calls
 * the private constructor.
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

public final class FragmentSigninInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView childFragmentName;

  @NonNull
  public final FragmentContainerView passwordFragment;

  private FragmentSigninInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView childFragmentName,
      @NonNull FragmentContainerView passwordFragment) {
    this.rootView = rootView;
    this.childFragmentName = childFragmentName;
    this.passwordFragment = passwordFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_* attributes produce no layout params in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root. The manual addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signin_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      // R.id.child_fragment_name is also looked up by FragmentProfileInformationBinding. Each
      // lookup is limited to the rootView passed in, so the shared id resolves within this layout
      // only.
      id = R.id.child_fragment_name;
      FragmentContainerView childFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentName == null) {
        break missingId;
      }

      id = R.id.password_fragment;
      FragmentContainerView passwordFragment = ViewBindings.findChildViewById(rootView, id);
      if (passwordFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a NestedScrollView.
      return new FragmentSigninInformationBinding((NestedScrollView) rootView, childFragmentName,
          passwordFragment);
    }
    // Example: if password_fragment is absent, the message is "Missing required view with ID:
    // package:id/password_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
