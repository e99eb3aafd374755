/*
 * Builds a TaltelinContext for tests by wrapping a stub whose preferences live in memory and whose
 * component manager starts from an empty list. Each call to createTaltelinContext makes a new
 * stub, so separate contexts share no stored values. Only getApplicationContext is answered by the
 * wrapper itself, from the Context argument.
 */
package com.taltelin.mobile.context.test;

import android.content.Context;
import android.content.ContextWrapper;

import com.taltelin.mobile.context.TaltelinComponent;
import com.taltelin.mobile.context.TaltelinComponentManager;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextWrapper;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.context.impl.DefaultComponentManager;
import com.taltelin.mobile.context.impl.MemoryPreferencesManager;

import java.util.ArrayList;

/**
 * Builds a TaltelinContext for tests, with in-memory preferences and an empty component manager.
 */
public class TestTaltelinContextFactory
{
    public static TaltelinContext createTaltelinContext(final Context context)
    {
        return new TaltelinContextWrapper(new BaseTestTaltelinContext())
        {
            @Override
            public Context getApplicationContext()
            {
                // A null argument yields a ContextWrapper with no base, so callers still get a
                // non-null object.
                return context == null ? new ContextWrapper(null) : context.getApplicationContext();
            }
        };
    }

    private static class BaseTestTaltelinContext implements TaltelinContext
    {
        /**
         * Created once per stub, so values set through one test context are seen only through that
         * context.
         */
        private final TaltelinPreferencesManager mPreferences = new MemoryPreferencesManager();
        private final TaltelinComponentManager mComponentManager = new DefaultComponentManager(new ArrayList<>());

        @Override
        public TaltelinPreferencesManager getPreferencesManager()
        {
            return mPreferences;
        }

        @Override
        public TaltelinComponentManager getComponentManager()
        {
            return mComponentManager;
        }

        @Override
        public <T extends TaltelinComponent> T getComponent(Class<T> componentClass)
        {
            return getComponentManager().getComponent(componentClass);
        }

        @Override
        public Context getApplicationContext()
        {
            // Stays null here; the wrapper from createTaltelinContext answers this call with a
            // real context.
            return null;
        }

        @Override
        public TaltelinContext getParentContext()
        {
            return null;
        }
    }
}
