package com.taltelin.mobile.context;

import com.taltelin.mobile.context.exception.ComponentAlreadyLoadedException;

import java.util.List;
import java.util.Set;

import kotlin.ReplaceWith;

/**
 * This interface serves as a way to manage Taltelin Mobile Components. When loadComponents is called a
 * dependency trace will be performed on all the registered Components in order to determine the load order of that
 * Component. Any missing Component dependencies will cause a {@link ComponentException} to be thrown for that
 * Component. Components are ordered so that their dependencies come before them.
 */
public interface TaltelinComponentManager {

    /**
     * Load all the registered Components with this Component Manager and return a list of loaded Components.
     *
     * @param kcontext
     *         The context to load the Components into.
     * @return The list of Components that were loaded.
     */
    List<TaltelinComponent> loadComponents(TaltelinContext kcontext);

    /**
     * Return a component with the matching class or from the matching Interface class.
     * @param componentClass the implementation Class for a component or the Interface Class the Component is registered
     *                       against.
     * @see TaltelinComponentManager#registerComponent(Class)
     * @throws ComponentNotLoadedException This exception is thrown when a Component is not loaded.
     * @return The Component.
     */
    @kotlin.Deprecated(
            message = "Components should be injected with dependency injection. \n"
                    + "The components will be provided by AppModule",
            replaceWith = @ReplaceWith(expression = "@Inject lateinit var configComponent ConfigurationComponent",
                    imports = "")
    )
    <T extends TaltelinComponent> T getComponent(Class<T> componentClass);

    /**
     * Return a list of all the components that have been loaded.
     *
     * @see TaltelinComponentManager#getComponent(Class)
     *
     * @return A list of TaltelinComponents that have been loaded.
     */
    List<TaltelinComponent> getLoadedComponents();

    /**
     * Add a component class and load it together with its dependencies.
     *
     * @param componentClass
     *            The implementation Class for a component.
     */
    void registerComponent(Class<? extends TaltelinComponent> componentClass);

    /**
     * Register the componentClass or throw a {@link ComponentException} or
     * {@link ComponentAlreadyLoadedException}.
     * @param componentClass The implementation Class for a component.
     * @throws ComponentAlreadyLoadedException The component is already loaded.
     */
    void registerComponentOrThrow(Class<? extends TaltelinComponent> componentClass) throws ComponentAlreadyLoadedException;

    /**
     * Determine if the passed in componentClass or interface is loaded.
     * @param componentClass a concrete component Class implementation or Interface Class the component is registered in.
     * @return true if the component is loaded, or false if the component is not loaded.
     * @see TaltelinComponentManager#registerComponent(Class)
     */
    boolean isLoaded(Class<? extends TaltelinComponent> componentClass);

    /**
     * Replaces a component registered for an interface class with a different Taltelin Component class. The component
     * is registered first if it is not loaded yet.
     * @param interfaceClass The Class of the registered interface to replace.
     * @param componentClass The Class of the Component to register an Interface Implementation.
     * @param <T> The Interface Type
     * @see TaltelinComponentManager#registerComponent(Class)
     */
    <T extends TaltelinComponent> void replaceInterfaceComponent(Class<T> interfaceClass,
                                                         Class<? extends T> componentClass);

    /**
     * @param interfaceClass The Interface component Class in which to find implementations of.
     * @param <T> The Interface Type
     * @return The Set of Components that are registered for that Interface. Current Interface Components can be
     * replaced with {@link TaltelinComponentManager#replaceInterfaceComponent}.
     */
    <T extends TaltelinComponent> Set<T> getComponentsForInterface(Class<T> interfaceClass);
}
