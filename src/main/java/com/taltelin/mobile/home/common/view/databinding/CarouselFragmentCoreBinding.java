/*
 * Binds the carousel_fragment_core layout to typed references: two TextViews, a TabLayout, a
 * ViewPager and an ImageView, all under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and stops at the first one
 * absent, reporting its ID in a NullPointerException. CarouselFragmentBinding.bind also reaches
 * this bind for its included child. The fields are final, so a binding keeps the views found at
 * bind time.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.home.common.view.R;

public final class CarouselFragmentCoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView carouselActionButton;

    @NonNull
    public final TabLayout carouselTabs;

    @NonNull
    public final ViewPager carouselViewPager;

    @NonNull
    public final ImageView ctaArrow;

    @NonNull
    public final TextView headerText;

    private CarouselFragmentCoreBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView carouselActionButton,
        @NonNull TabLayout carouselTabs,
        @NonNull ViewPager carouselViewPager,
        @NonNull ImageView ctaArrow,
        @NonNull TextView headerText) {
        this.rootView = rootView;
        this.carouselActionButton = carouselActionButton;
        this.carouselTabs = carouselTabs;
        this.carouselViewPager = carouselViewPager;
        this.ctaArrow = ctaArrow;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselFragmentCoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselFragmentCoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the inflater can still use parent for layout params. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.carousel_fragment_core, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselFragmentCoreBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        // Each lookup sets id before searching, and a null result breaks out of this block to the
        // throw. So when several views are missing, only the first in this order is named. For
        // example, with carousel_tabs and header_text both absent, carousel_tabs is reported.
        missingId: {
            id = R.id.carousel_action_button;
            // The found view is cast to the declared type without a check. A view with this ID but
            // of another class throws ClassCastException on assignment.
            TextView carouselActionButton = ViewBindings.findChildViewById(rootView, id);
            if (carouselActionButton == null) {
                break missingId;
            }

            id = R.id.carousel_tabs;
            TabLayout carouselTabs = ViewBindings.findChildViewById(rootView, id);
            if (carouselTabs == null) {
                break missingId;
            }

            id = R.id.carousel_view_pager;
            // The ViewPager is only located here. Its adapter and its link to carouselTabs are not
            // set in this class.
            ViewPager carouselViewPager = ViewBindings.findChildViewById(rootView, id);
            if (carouselViewPager == null) {
                break missingId;
            }

            id = R.id.cta_arrow;
            ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
            if (ctaArrow == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The root itself is cast, so bind throws ClassCastException for a top view that is
            // not a ConstraintLayout, even when every child is found.
            return new CarouselFragmentCoreBinding((ConstraintLayout) rootView, carouselActionButton,
                carouselTabs, carouselViewPager, ctaArrow, headerText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
