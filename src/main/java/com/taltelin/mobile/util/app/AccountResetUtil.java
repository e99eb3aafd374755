package com.taltelin.mobile.util.app;

import android.content.Intent;

public class AccountResetUtil {

    /** Action to identify a broadcast receiver for a account reset completion */
    public static final String ACTION_ACCOUNT_RESET = "com.taltelin.mobile.util.app.AccountResetUtil.ACTION_ACCOUNT_RESET";

    /** Constants to identify the service */
    public static final String SERVICE_ERROR_ACCOUNT_RESET = "ACCOUNT_RESET";

    /**
     * Returns an intent for account reset.
     */
    public static Intent getIntent(final String savedCartUpc) {
        // The UPC travels under the SERVICE_ERROR_ACCOUNT_RESET extra key, and receivers must read
        // it with that same key.
        Intent intent = new Intent(ACTION_ACCOUNT_RESET);
        intent.putExtra(SERVICE_ERROR_ACCOUNT_RESET, savedCartUpc);
        return intent;
    }

}
