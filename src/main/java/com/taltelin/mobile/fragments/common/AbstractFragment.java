package com.taltelin.mobile.fragments.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.ui.CommonFragment;
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment;
import com.taltelin.mobile.util.log.Log;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Base Fragment providing injection, bootstrap observation and progress dialog helpers.
 *
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.AtLeastOneConstructor", "PMD.UseProperClassName"})
public abstract class AbstractFragment extends Fragment
        implements HasAndroidInjector, CommonFragment, TaltelinContextProvider {

    /**
     * Returned by {@link #getLayoutId()} when the subclass does not provide a layout, in which
     * case view creation is delegated to the default Fragment implementation.
     */
    private static final int NO_LAYOUT_ID = -1;

    // Subclasses override this to return a layout resource. Keeping the default leaves view
    // creation to the base Fragment.
    @LayoutRes
    protected int getLayoutId() {
        return NO_LAYOUT_ID;
    }

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (getLayoutId() != NO_LAYOUT_ID) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Assigned in onAttach and null before then. Bootstrap observation and getTaltelinContext rely
    // on attach having run.
    private TaltelinContext taltelinContext;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here rather than in onAttach because the view lifecycle owner exists only
        // once the view has been created.
        observeForBootstrap();
    }

    /**
     * Register for any bootstrapping updates via the {@link BootstrapNotifier}.
     */
    private void observeForBootstrap() {
        // The component may be absent, in which case no bootstrap callbacks are delivered.
        BootstrapNotifier bootstrapNotifier =
                taltelinContext.getComponent(BootstrapNotifier.class);
        if (bootstrapNotifier != null) {
            bootstrapNotifier.getBootstrapSingleEvent()
                    .observe(getViewLifecycleOwner(), this::onBootstrapRefreshed);
        }
    }

    // The default ignores the status. Subclasses override it to react to a bootstrap refresh.
    protected void onBootstrapRefreshed(BootstrapNotifier.STATUS status) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives each resumed fragment a chance to reset the action bar after another screen may
        // have changed it.
        updateActionBar();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Clears observers on both the single event and the live data for this view owner, so a
        // recreated view does not get duplicate callbacks.
        BootstrapNotifier bootstrapNotifier =
                taltelinContext.getComponent(BootstrapNotifier.class);
        if (bootstrapNotifier != null) {
            bootstrapNotifier.getBootstrapSingleEvent().removeObservers(getViewLifecycleOwner());
            bootstrapNotifier.getBootstrapLiveData().removeObservers(getViewLifecycleOwner());
        }
    }

    /**
     * Attach to the Context, and retrieve the TaltelinContext from this context.
     * @param context the Context in which the Fragment is being attached.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        // An injection failure is logged and tolerated, so fragments without a registered
        // component still attach. Their @Inject fields stay null.
        try {
            AndroidSupportInjection.inject(this);
        } catch (IllegalArgumentException e) {
            Log.d("Android Injection", "Failed to find a component for "
                    + getClass().getSimpleName() + ". This is only a problem if you "
                    + "wanted it to be injected.");
        }
        // Use context.getApplicationContext() because context may be an Activity
        super.onAttach(context);
        // The application must implement TaltelinContextProvider, or this cast throws
        // ClassCastException.
        taltelinContext = ((TaltelinContextProvider) context.getApplicationContext())
                .getTaltelinContext();
    }

    public void updateActionBar() {
    }

    public void updateSupportActionBar(final String title) {
        // The title is applied only when the host is an AppCompatActivity that has a support
        // action bar. Otherwise the call does nothing.
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            if (appCompatActivity.getSupportActionBar() != null) {
                appCompatActivity.getSupportActionBar().setTitle(title);
            }
        }
    }

    protected void showProgressDialog(final String message) {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        // The "ProgressDialog" tag stops a second dialog being stacked. If one is already showing,
        // the new message is not applied.
        if (activity.getSupportFragmentManager().findFragmentByTag(
                "ProgressDialog") == null) {
            final ProgressDialogFragment progressDialogFragment =
                    ProgressDialogFragment.buildProgressDialogFragment(message, true);
            progressDialogFragment.show(activity.getSupportFragmentManager(),
                                        "ProgressDialog");
        }
    }

    // title and message are string resource ids, resolved with getString.
    protected void showProgressDialog(int title, int message, boolean cancelable) {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        if (activity.getSupportFragmentManager().findFragmentByTag(
                "ProgressDialog") == null) {
            final ProgressDialogFragment progressDialogFragment =
                    ProgressDialogFragment.buildProgressDialogFragment(getString(title),
                                                                       getString(message),
                                                                       cancelable);
            progressDialogFragment.show(activity.getSupportFragmentManager(),
                                        "ProgressDialog");
        }
    }

    protected void showProgressDialog(final int message) {
        showProgressDialog(getString(message));
    }

    protected void hideProgressDialog() {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        // Anything found under this tag is assumed to be a ProgressDialogFragment. A different
        // fragment with the same tag would throw ClassCastException.
        DialogFragment progressDialogFragment =
                (ProgressDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    /**
     * Checks whether a service may be started, i.e. whether the app is in the foreground.
     * The logic below returns true on devices below Android 7.0; otherwise it returns true only
     * when the app process is in the foreground.
     * @return false if there is no activity, no process info, or the running process importance
     * is above IMPORTANCE_FOREGROUND, and true otherwise.
     */
    protected boolean isRunningAppProcessValidToStartBackgroundService() {
        // Below API 24 no foreground check is made and starting is always allowed.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            return true;
        }

        Activity activity = getActivity();
        if(activity == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) activity.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                activityManager.getRunningAppProcesses();
        // On some rare occasions the list comes back null
        if (runningAppProcesses == null) {
            return false;
        }

        // Only the first entry in the list is inspected. A lower importance value means more
        // important, so anything above IMPORTANCE_FOREGROUND returns false.
        ActivityManager.RunningAppProcessInfo topApp = runningAppProcesses.get(0);
        if (topApp.importance
                > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return false;
        }
        return true;
    }

    /**
     * Allows fragment to listen to key events for handling events like hardware back button click.
     * @return true if the event was handled, false otherwise.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // By default every key event is declined, so the activity falls back to its own handling.
        return false;
    }

    /**
     * Gets the Taltelin Context.
     *
     * @return {@link TaltelinContext}
     */
    @Override
    public TaltelinContext getTaltelinContext() {
        return taltelinContext;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Prefers the fragment's own injector. If that field was never set, it falls back to the
        // host activity's injector, and the activity must implement HasAndroidInjector or the cast
        // throws.
        return instance -> {
            if (androidInjector != null) {
                androidInjector.inject(instance);
            } else {
                try {
                    ((HasAndroidInjector) requireActivity())
                            .androidInjector().inject(instance);
                } catch (IllegalArgumentException e) {
                    Log.d("Android Injection", "Failed to find a component for "
                            + instance.getClass().getSimpleName() + ". This is only a problem if "
                            + "you wanted it to be injected.", e);
                }
            }
        };
    }

}
