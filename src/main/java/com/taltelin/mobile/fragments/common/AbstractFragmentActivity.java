/*
 * Base activity that wires up dependency injection, service handlers, analytics lifecycle
 * collection and tracking of the sign-in state. onCreate tries Dagger injection, creates the
 * service handler manager and restores the breadcrumb and the sign-in flag from the saved state or
 * from the intent. It then decides whether in-store mode applies. onPause stores the current
 * sign-in state, pauses the handlers and stops analytics collection. onResume compares that stored
 * state with the live one, calls onAuthenticationChanged when they differ, and resumes the
 * handlers and analytics. onPause and onResume dereference the handler manager, so they depend on
 * onCreate having completed.
 */
package com.taltelin.mobile.fragments.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.adobe.mobile.Config;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.dev.DevMode;
import com.taltelin.mobile.instore.utils.InStoreActivity;
import com.taltelin.mobile.instore.utils.InStorePreferences;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.service.ServiceHandlerManagerFactory;
import com.taltelin.mobile.ui.CommonFragment;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.log.Log;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/*
 * Used to provide an implementation of common methods Activities need to provide.  For example
 * the onPause(), onResume(), etc. required for the Service Handler stuff that is needed and that
 * every Activity will need to do.
 *
 */
@SuppressWarnings({"PMD.LongVariable", "PMD.AtLeastOneConstructor", "PMD.TooManyMethods",
        "PMD.ClassNamingConventions", "PMD.SystemPrintln", "PMD.UseProperClassName"})
public abstract class AbstractFragmentActivity extends AppCompatActivity
        implements HasAndroidInjector, TaltelinContextProvider, InStoreActivity {

    /* Member Variables */

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;


    /** Help keep track of the Service Handlers. */
    private ServiceHandlerManager handlerManager;

    /** Factory for creating the Service Handler Managers. */
    protected ServiceHandlerManagerFactory handlerManagerFactory;

    // Checked in onStart so the dev drawer is attached only once per activity instance, even
    // though onStart runs on every return to the foreground.
    protected boolean drawerAttached = false;

    // Computed at the end of onCreate; true when either the intent extra "isInStoreComponent" or
    // the stored in-store preference is true.
    protected boolean isInStoreMode = false;

    private InStorePreferences inStorePreferences;

    // The feature to return to, read from EXTRA_BREADCRUMB in the intent on first launch and from
    // the saved state after recreation.
    private String returnToFeatureClassName;

    // Snapshot of the sign-in state, compared against the live state in onResume to detect a
    // change made while this activity was not in front.
    private boolean wasUserAuthenticated = false;

    public String getReturnToFeatureClassName() {
        return returnToFeatureClassName;
    }

    public boolean hasReturnToFeatureBreadCrumb() {
        // A null breadcrumb and an empty one both count as having no breadcrumb.
        return returnToFeatureClassName != null && !returnToFeatureClassName.equals("");
    }

    public static final String EXTRA_ANALYTICS_COMPONENT_NAME
            = "EXTRA_ANALYTICS_COMPONENT_NAME";
    public static final String EXTRA_ANALYTICS_PAGE_NAME
            = "EXTRA_ANALYTICS_PAGE_NAME";
    public static final String EXTRA_BREADCRUMB = "EXTRA_BREADCRUMB";

    public static final String EXTRA_WAS_USER_AUTHENTICATED
            = "EXTRA_WAS_USER_AUTHENTICATED";

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Prefers this activity's injected dispatcher; when injection did not happen, either
        // because shouldInject returned false or because it failed, the field is null and the
        // application's injector is used instead.
        return instance -> {
            if (androidInjector != null) {
                androidInjector.inject(instance);
            } else {
                try {
                    ((HasAndroidInjector) getApplication())
                            .androidInjector()
                            .inject(instance);
                } catch (IllegalArgumentException e) {
                    // A missing injector factory is logged rather than rethrown, so classes that
                    // need no injection can still be attached.
                    Log.d("Android Injection", "Failed to find a component for "
                            + instance.getClass().getSimpleName() + ". This is only a problem if "
                            + "you wanted it to be injected.", e);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (shouldInject()) {
                // When injection fails, androidInjector stays null and the activity carries on;
                // injected fields in subclasses are then unset.
                AndroidInjection.inject(this);
            }
        } catch (IllegalArgumentException e) {
            Log.d("Android Injection", "Failed to find a component for "
                    + getClass().getSimpleName() + ". This is only a problem if you "
                    + "wanted it to be injected.");
        }
        wasUserAuthenticated = getTaltelinContext()
                .getComponent(TaltelinUserManagerComponent.class)
                .isAuthenticated();
        // Request support for the progress indicator, which is used throughout the app to give
        // progress or confirmation of an in-progress action.
        this.supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        // Window features must be requested before any content is added, which is why the request
        // above comes before super.onCreate.
        super.onCreate(savedInstanceState);

        inStorePreferences = new InStorePreferences(getTaltelinContext().getPreferencesManager());

        // Create our handler Manager so Services can be handled.
        this.handlerManagerFactory = new ServiceHandlerManagerFactory();
        // The handler manager is created here and nowhere else; onPause and onResume call it
        // without a null check.
        this.handlerManager = this.handlerManagerFactory.getServiceHandlerManager(this);
        // This overwrites the sign-in snapshot taken above with the value from the intent or the
        // saved state.
        extractIntentExtras(savedInstanceState);
        defaultActionBarIcon();
        // Example: if the intent lacks the extra (false) but the preferences report in-store, the
        // result is true.
        isInStoreMode = getIntent().getBooleanExtra("isInStoreComponent", false)
                || inStorePreferences.isInStore();
    }

    protected void attachDevDrawer() {
        DevMode.attachDevDrawer(this);
        drawerAttached = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!drawerAttached) {
            attachDevDrawer();
        }
    }

    /**
     * Subclasses will, when overriding, should call <code>super.onPause()</code>.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Taken after super.onPause so it reflects the state at the moment this activity left the
        // foreground; e.g. true here and false at the next onResume means the user signed out
        // elsewhere.
        wasUserAuthenticated = getTaltelinContext()
                .getComponent(TaltelinUserManagerComponent.class)
                .isAuthenticated();
        handlerManager.pauseHandlers();
        analyticsStopProcessing();
    }

    /**
     * Subclasses will, when overriding, should call <code>super.onResume()</code>.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The subclass hook runs before the handlers resume, so it can react to the new sign-in
        // state before queued service results are delivered.
        if (hasAuthenticationChanged()) {
            onAuthenticationChanged();
        }
        handlerManager.resumeHandlers(this);
        analyticsStartProcessing();
    }

    /**
     * Save any variables we need.
     *
     * <p>Subclasses will, when overriding, should call <code>super.onSaveInstanceState()</code>.
     */
    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_BREADCRUMB, returnToFeatureClassName);
        // Saves the live sign-in state rather than the snapshot, so a recreated activity compares
        // against the state at save time.
        outState.putBoolean(EXTRA_WAS_USER_AUTHENTICATED, getTaltelinContext()
                .getComponent(TaltelinUserManagerComponent.class)
                .isAuthenticated());
    }

    /**
     * start analytics observation.
     */
    private void analyticsStartProcessing() {
        // Starts the analytics library's lifecycle collection for this activity; paired with the
        // pause call made in onPause.
        Config.collectLifecycleData(this);
    }

    /**
     * Stop analytics observation.
     */
    private void analyticsStopProcessing() {
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Allows activity to forward key events to fragments for handling.
     * @return true if the event was handled, false otherwise.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the fragment registered under the "Primary" tag is consulted; any other fragment,
        // or one that is not a CommonFragment, leaves result false.
        Fragment fragment = FragmentHelper.getCurrentFragment(this, "Primary");
        if (fragment instanceof CommonFragment) {
            result = ((CommonFragment) fragment).onKeyUp(keyCode, event);
        }
        // Short-circuit evaluation means that when the fragment reports the key as handled, the
        // framework's onKeyUp is never called.
        return result || super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource and sends it to the String overload, which also turns on the
        // home/up button.
        setTitle(getString(titleId));
    }

    protected void setTitle(final String title) {
        ActionBar actionBar = getSupportActionBar();
        // With no support action bar, the title is not shown and nothing else happens.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void defaultActionBarIcon() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // The application must implement TaltelinContextProvider, or this cast throws
        // ClassCastException.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }

    /**
     * @return Return the Service Handler Manager for this Activity.
     */
    public <T extends Activity> ServiceHandlerManager<T> getHandlerManager() {
        return (ServiceHandlerManager<T>) this.handlerManager;
    }

    // Empty by default; subclasses override it to react when onResume finds the sign-in state
    // differs from the last snapshot.
    protected void onAuthenticationChanged() {

    }

    private boolean hasAuthenticationChanged() {
        // Example: snapshot false and user now signed in gives true, which triggers
        // onAuthenticationChanged.
        return wasUserAuthenticated != getTaltelinContext()
                .getComponent(TaltelinUserManagerComponent.class)
                .isAuthenticated();
    }

    private void extractIntentExtras(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so values come from the intent; otherwise they come
        // from the state saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            returnToFeatureClassName = getIntent()
                    .getStringExtra(EXTRA_BREADCRUMB);
            // The default is the current sign-in state, so when the extra is missing the first
            // onResume sees no change.
            wasUserAuthenticated = getIntent()
                    .getBooleanExtra(EXTRA_WAS_USER_AUTHENTICATED, getTaltelinContext()
                            .getComponent(TaltelinUserManagerComponent.class)
                            .isAuthenticated());
        } else {
            returnToFeatureClassName = savedInstanceState
                    .getString(EXTRA_BREADCRUMB);
            wasUserAuthenticated = savedInstanceState
                    .getBoolean(EXTRA_WAS_USER_AUTHENTICATED, getTaltelinContext()
                        .getComponent(TaltelinUserManagerComponent.class)
                        .isAuthenticated());
        }
    }

    /**
     * Hook to allow injection to be skipped by subtypes of {@link AbstractFragmentActivity}.
     * @return true if AndroidInjection.inject should be called, and false otherwise.
     */
    protected boolean shouldInject() {
        // Subclasses return false to skip AndroidInjection.inject; androidInjector then stays null
        // and injection requests fall back to the application.
        return true;
    }
}
