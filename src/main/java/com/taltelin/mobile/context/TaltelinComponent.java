package com.taltelin.mobile.context;

import java.util.List;

/**
 * A unit of the app that a {@link TaltelinComponentManager} loads, after the components it depends on.
 */
public interface TaltelinComponent {

    /**
     * @return The component classes (implementations or interfaces) that must be loaded before this one,
     * or null when there are none.
     */
    List<Class<? extends TaltelinComponent>> getComponentDependencies();
}
