/*
 * Binds the fragment_sign_in_and_create_account layout, a ConstraintLayout root with two Button
 * children. bind finds both buttons among the root's descendants and returns them with the root,
 * or throws a NullPointerException naming the first missing ID. inflate builds the tree and
 * delegates to bind. The buttons are only located here, and no click handling is set.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.common.view.R;

public final class FragmentSignInAndCreateAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button createAccountButton;

    @NonNull
    public final Button signInButton;

    private FragmentSignInAndCreateAccountBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button createAccountButton, @NonNull Button signInButton) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.signInButton = signInButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInAndCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInAndCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_sign_in_and_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInAndCreateAccountBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        // create_account_button is searched first, so if both buttons are absent, it is the one
        // named in the error.
        missingId: {
            id = R.id.create_account_button;
            // The result is cast unchecked, so a view with this ID that is not a Button throws
            // ClassCastException.
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }

            id = R.id.sign_in_button;
            Button signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the top view is not a
            // ConstraintLayout.
            return new FragmentSignInAndCreateAccountBinding((ConstraintLayout) rootView,
                createAccountButton, signInButton);
        }
        // Reached only by a break, so id holds the button that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
