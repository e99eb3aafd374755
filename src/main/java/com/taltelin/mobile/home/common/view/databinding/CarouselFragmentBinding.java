/*
 * Binds the carousel_fragment layout, whose ConstraintLayout root holds one included section. That
 * section is bound by CarouselFragmentCoreBinding rather than kept as a plain view. Callers either
 * inflate the layout here or pass an existing tree to bind. bind finds the included child, binds
 * it in turn and returns both together, or throws if the child is absent.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.common.view.R;

public final class CarouselFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CarouselFragmentCoreBinding carouselFragmentCore;

    private CarouselFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CarouselFragmentCoreBinding carouselFragmentCore) {
        this.rootView = rootView;
        this.carouselFragmentCore = carouselFragmentCore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for it, but attaching is left
        // false here and done below only on request. attachToParent set to true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.carousel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselFragmentBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.carousel_fragment_core;
            // The search covers the root's descendants but not the root itself. A root that is not
            // a ViewGroup yields null, which leads to the throw below.
            View carouselFragmentCore = ViewBindings.findChildViewById(rootView, id);
            if (carouselFragmentCore == null) {
                break missingId;
            }
            // A view missing inside the included layout makes this call throw with that view's own
            // ID, so this class's error is never reached in that case.
            CarouselFragmentCoreBinding binding_carouselFragmentCore = CarouselFragmentCoreBinding.bind(carouselFragmentCore);


            // Casting the root fails with ClassCastException if bind is given a tree whose top
            // view is not a ConstraintLayout.
            return new CarouselFragmentBinding(
                (ConstraintLayout) rootView, binding_carouselFragmentCore);
        }
        // Reached only through the break, so id still holds the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
