package com.taltelin.mobile.core.application;

import com.taltelin.mobile.context.TaltelinComponent;
import com.taltelin.mobile.context.TaltelinContext;

/**
 * Component that takes part in application start-up.
 */
@Deprecated
public interface ApplicationComponent extends TaltelinComponent
{

    /**
     * Called in an Application's onCreate method.
     *
     * Be wary of using this method as it will slow down cold starts of the
     * application.
     */
    void onCreate(TaltelinContext context);

    /**
     * In this method, a component can register behaviors with the application.
     */
    void onLoad(TaltelinContext context);

}
