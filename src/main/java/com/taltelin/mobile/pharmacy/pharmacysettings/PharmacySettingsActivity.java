/*
 * Hosts the pharmacy settings screen. onCreate sets the title, replaces the drawer icon with a
 * back button, and attaches a PharmacySettingsFragment under the tag "Primary" only when that tag
 * finds nothing. The toolbar home button is routed to onBackPressed, and every path through
 * onOptionsItemSelected pairs the Callback enter hook with an exit hook.
 */
package com.taltelin.mobile.pharmacy.pharmacysettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dynatrace.android.callback.Callback;
import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;

public class PharmacySettingsActivity extends BasePharmacyFragmentActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, PharmacySettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.ada_pharmacy_settings_header));

        replaceDrawerIconWithBackButton();
        loadFragment();
    }

    private void loadFragment() {
        final PharmacySettingsFragment fragment =
                (PharmacySettingsFragment) FragmentHelper.getFragmentByTag(this, "Primary");

        // The tag lookup stops onCreate from adding a second settings fragment when one is already
        // registered under "Primary", for example after the activity is recreated.
        if (fragment == null) {
            FragmentHelper.addFragmentToActivity(this,
                    PharmacySettingsFragment.build(),
                    "Primary");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // Both returns and the rethrow of any Throwable call onOptionsItemSelected_EXIT first, so
        // each enter call is matched by exactly one exit.
        try {
            // Consuming android.R.id.home makes the toolbar arrow act like the system back button,
            // and returning true ends menu handling there.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();

                Callback.onOptionsItemSelected_EXIT();
                return true;
            }

            boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_EXIT();
            return onOptionsItemSelected;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

}
