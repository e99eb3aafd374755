package com.taltelin.mobile.yellowtag.ui.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.yellowtag.ui.YellowTagSelectStoreFragment;

/**
 * Shown instead of the sale items when no store is selected: asks the customer to pick a store.
 */
public class YellowTagSelectStoreActivity extends AbstractMenuFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.yellow_tag_items_title));
		// Reuses the fragment restored after recreation instead of adding a second one.
		if (FragmentHelper.getFragmentByTag(this, "Primary") == null) {
			FragmentHelper.addFragmentToActivity(this, new YellowTagSelectStoreFragment(), "Primary");
		}
	}

	@NonNull
	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory.getApplicationNavigationItemById("YELLOW_TAG");
	}
}
