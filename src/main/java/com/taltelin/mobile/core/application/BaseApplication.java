package com.taltelin.mobile.core.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.taltelin.mobile.context.TaltelinComponent;
import com.taltelin.mobile.context.TaltelinComponentManager;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.context.TaltelinContextWrapper;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.util.log.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * Base Application class for use in other Android Apps
 * 
 *
 */
public abstract class BaseApplication extends Application implements 
    TaltelinContext, TaltelinContextProvider
{

    /**
     * When this is set, every TaltelinContext lookup goes through it instead of this application.
     */
    private TaltelinContextWrapper mTaltelinContextWrapper;
    /**
     * Fallback context used while no wrapper is set; each call checks the wrapper again, so one
     * set later takes effect without replacing this object.
     */
    private final TaltelinContext mBaseTaltelinContext = new TaltelinContext()
    {

        @Override
        public TaltelinContext getParentContext()
        {
            return mTaltelinContextWrapper == null ? BaseApplication.this.getParentContext()
                : mTaltelinContextWrapper.getParentContext();
        }

        @Override
        public Context getApplicationContext()
        {
            // Always this application, even after a wrapper is set.
            return BaseApplication.this;
        }

        @Override
        public TaltelinPreferencesManager getPreferencesManager()
        {
            return mTaltelinContextWrapper == null ? BaseApplication.this.getPreferencesManager()
                : mTaltelinContextWrapper.getPreferencesManager();
        }

        @Override
        public TaltelinComponentManager getComponentManager()
        {
            return mTaltelinContextWrapper == null ? BaseApplication.this.getComponentManager()
                : mTaltelinContextWrapper.getComponentManager();
        }

        @Override
        public <T extends TaltelinComponent> T getComponent(Class<T> componentClass)
        {
            return getComponentManager().getComponent(componentClass);
        }
    };
    private List<ApplicationComponent> mApplicationComponents;

    @CallSuper
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        // Filled anew on each onCreate, keeping load order; it stays null until then.
        mApplicationComponents = new LinkedList<>();
        long millis = 0, timeSpent;
        // Components are loaded with this application as context, and only ApplicationComponent
        // instances are kept and started.
        for(TaltelinComponent component : getComponentManager().loadComponents(this)) {
            if(component instanceof ApplicationComponent) {
                mApplicationComponents.add((ApplicationComponent)component);
                // Each component's onCreate is timed and logged by itself, and the total is summed
                // for the summary log below.
                timeSpent = System.currentTimeMillis();
                ((ApplicationComponent)component).onCreate(this);
                timeSpent = System.currentTimeMillis() - timeSpent;
                millis += timeSpent;
                Log.d("ComponentOnCreate", component.getClass().getSimpleName() + " took " + timeSpent + "ms.");
            }
        }
        Log.d("ComponentOnCreate", "All components took " + millis + "ms in total.");
    }

    @Override
    public <T extends TaltelinComponent> T getComponent(Class<T> componentClass)
    {
        return getComponentManager().getComponent(componentClass);
    }
    
    /**
     * The TaltelinContext version of this context.
     * The returned TaltelinContext should NOT be held on to as the
     * context may change. Rather, call this method when
     * your TaltelinContext is used
     */
    @Override
    public TaltelinContext getTaltelinContext()
    {
        // Resolved on every call, so callers should not cache the result.
        return mTaltelinContextWrapper == null ? mBaseTaltelinContext : mTaltelinContextWrapper;
    }

    /**
     * Replaces the context returned by getTaltelinContext.
     */
    public final void setTaltelinContextWrapper(TaltelinContextWrapper taltelinContext)
    {
        mTaltelinContextWrapper = taltelinContext;
    }

    /**
     * The application components in the order they were loaded.
     *
     * @return null if called before onCreate
     */
    public final List<ApplicationComponent> getOrderedApplicationComponents()
    {
        return mApplicationComponents;
    }

    /**
     * Ensure we are always using the Application Context
     *
     * @see android.content.ContextWrapper#getApplicationContext()
     *
     * @return The Application Context
     */
    @Override
    public final Context getApplicationContext()
    {
        // Returns this application rather than the base context's answer, so TaltelinContext and
        // Android callers get the same object.
        return this;
    }
}
