/*
 * Instantiates registered component classes by reflection, follows each component's declared
 * dependencies until every needed class is loaded, then orders the loaded instances so that
 * dependencies come before the components that need them. Instances are keyed by concrete class in
 * mComponentMap. For each TaltelinComponent interface that a loaded class implements,
 * mInterfaceComponentMap keeps a stack whose top answers lookups by that interface. Each register
 * call reruns the whole load and sort over this shared state, and the context passed to
 * loadComponents is ignored. DependencyGraph does the topological sort and rejects any edge that
 * would close a cycle.
 */
package com.taltelin.mobile.context.impl;

import com.taltelin.mobile.context.TaltelinComponent;
import com.taltelin.mobile.context.TaltelinComponentManager;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.exception.ComponentAlreadyLoadedException;
import com.taltelin.mobile.context.exception.ComponentException;
import com.taltelin.mobile.context.exception.ComponentNotLoadedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

@Deprecated
public class DefaultComponentManager implements TaltelinComponentManager {

    /**
     * Holds the registered classes plus every dependency found while loading. Interface classes
     * are dropped from this set when the load loop reaches them, so once loading settles its size
     * matches mComponentMap.
     */
    private final HashSet<Class<? extends TaltelinComponent>> mComponentClasses =
            new HashSet<Class<? extends TaltelinComponent>>();
    /**
     * A mapping of implementation TaltelinComponent Classes to their loaded instances.
     */
    private final HashMap<Class<? extends TaltelinComponent>, TaltelinComponent> mComponentMap =
            new HashMap<Class<? extends TaltelinComponent>, TaltelinComponent>();
    /**
     * A mapping of registered interface Component classes. A stack is used to define the load order of the
     * implementations. The top of the stack will be used as the Component for the interface.
     */
    private final HashMap<Class<? extends TaltelinComponent>, Stack<Class<? extends TaltelinComponent>>>
            mInterfaceComponentMap =
                    new HashMap<Class<? extends TaltelinComponent>, Stack<Class<? extends TaltelinComponent>>>();
    /**
     * Loaded instances. After each loadComponents run they are in dependency order, with each
     * component after everything it depends on.
     */
    private final ArrayList<TaltelinComponent> mComponentList = new ArrayList<TaltelinComponent>();

    /**
     * Duplicates collapse in the set, and nothing is instantiated until loadComponents runs.
     */
    public DefaultComponentManager(List<Class<? extends TaltelinComponent>> clazzes) {
        mComponentClasses.addAll(clazzes);

    }

    @SafeVarargs
    public DefaultComponentManager(Class<? extends TaltelinComponent>... clazzes) {
        this(Arrays.asList(clazzes));
    }

    @Override
    public List<TaltelinComponent> loadComponents(TaltelinContext context) {
        // The context is not used.
        return loadComponents();
    }

    private List<TaltelinComponent> loadComponents() {

        // With nothing registered, the list comes back at once, without loading or sorting.
        if (mComponentClasses.size() == 0) {
            return mComponentList;
        }

        // Only a sizing hint, since dependencies found during loading can still grow the list.
        mComponentList.ensureCapacity(mComponentClasses.size());
        // Load all the component classes.
        loadComponentClasses();
        // Loading appended instances in the order they were found, so the list is rebuilt here in
        // dependency order.
        determineComponentDependenciesOrder();

        return getLoadedComponents();
    }

    /**
     * This method will loop through registered {@link TaltelinComponent} Classes that are not loaded yet and load them,
     * until every registered Class, including newly added dependencies, is loaded.
     */
    private void loadComponentClasses() {

        HashSet<Class<? extends TaltelinComponent>> pendingTaltelinComponents =
                new HashSet<Class<? extends TaltelinComponent>>();

        // Repeats until every class in the set has an instance, because loading a class can add
        // its dependencies to the set. For example, registering A, which depends on B, loads A in
        // the first pass and B in the second. Pending classes are copied into a separate set
        // first, because loadComponentClass changes mComponentClasses and iterating that set
        // directly while it changes would throw ConcurrentModificationException.
        while (mComponentMap.size() != mComponentClasses.size()) {
            // Get pending TaltelinComponents.
            pendingTaltelinComponents.clear();
            for (Class<? extends TaltelinComponent> clazz : mComponentClasses) {
                if (!mComponentMap.containsKey(clazz)) {
                    pendingTaltelinComponents.add(clazz);
                }
            }
            // Load pending components.
            for (Class<? extends TaltelinComponent> clazz : pendingTaltelinComponents) {
                loadComponentClass(clazz);
            }

        }
    }

    /**
     * This method will attempt to load a TaltelinComponent Class.
     * 
     * @param clazz The Class of the component to load.
     */
    private void loadComponentClass(Class<? extends TaltelinComponent> clazz) {
        try {
            // An interface dependency is removed from the set instead of being instantiated. Some
            // other registered class must implement it, otherwise buildDependencyGraph throws
            // ComponentNotLoadedException.
            if (clazz.isInterface()) {
                // Don't try to instantiate an Interface.
                mComponentClasses.remove(clazz);
            } else {
                Class<? extends TaltelinComponent> clazzImplementation = clazz;
                // Create the Component.
                TaltelinComponent component = clazzImplementation.newInstance();
                if (component.getComponentDependencies() != null) {
                    // Newly named dependencies join the set and are picked up by the next pass of
                    // the load loop.
                    mComponentClasses.addAll(component.getComponentDependencies());
                }
                mComponentMap.put(clazzImplementation, component);
                mComponentList.add(component);

                // Determine any interfaces where this class is registered.
                Set<Class<?>> allInterfaces = new HashSet<Class<?>>();
                collectInterfaces(clazzImplementation, allInterfaces);
                for (Class<?> interfaceClass : allInterfaces) {
                    // The set holds interfaces declared directly on this class, inherited from a
                    // superclass, or extended by another interface.
                    if (TaltelinComponent.class.isAssignableFrom(interfaceClass)) {
                        Stack<Class<? extends TaltelinComponent>> implementationList =
                                mInterfaceComponentMap.get(interfaceClass);
                        if (implementationList == null) {
                            implementationList = new Stack<Class<? extends TaltelinComponent>>();
                            mInterfaceComponentMap.put((Class<? extends TaltelinComponent>) interfaceClass,
                                    implementationList);
                        }
                        // Removing before pushing keeps one entry per class and moves it to the
                        // top, so the most recently loaded implementation wins. Example: if the
                        // stack [A, B] receives A, it becomes [B, A], and peek returns A.
                        implementationList.remove(clazzImplementation);
                        implementationList.push(clazzImplementation);
                    }
                }
            }

        } catch (Exception e) {
            // ComponentException is thrown without a throws clause, so it is unchecked and
            // propagates out of loadComponents and the register methods.
            throw new ComponentException("Unable to load component for " + clazz.getCanonicalName(), e);
        }
    }

    /**
     * Collects every interface of a class: those declared on each class in its superclass chain
     * and, recursively, the interfaces they extend. The add check stops an interface reached twice
     * from being walked again. Example: C extends B implements I, with B implementing J and J
     * extending K, gives {I, J, K}.
     */
    private static void collectInterfaces(Class<?> clazz, Set<Class<?>> interfaces) {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            for (Class<?> interfaceClass : current.getInterfaces()) {
                if (interfaces.add(interfaceClass)) {
                    collectInterfaces(interfaceClass, interfaces);
                }
            }
        }
    }

    /**
     * Build a dependency graph and recreate the component list in the correct order based on the graph.
     * All the dependencies of a Component are placed before the given Component. Any missing
     * dependencies will cause a ComponentException.
     */
    private void determineComponentDependenciesOrder() {

        DependencyGraph<Class<? extends TaltelinComponent>> graph = buildDependencyGraph();
        // Each sorted class is looked up in mComponentMap. All of them are loaded, because
        // dependencies were loaded earlier and interface dependencies were swapped for loaded
        // implementations.
        List<Class<? extends TaltelinComponent>> orderedClasses = graph.sortVertices();
        mComponentList.clear();
        for (Class<? extends TaltelinComponent> clazz : orderedClasses) {
            mComponentList.add(mComponentMap.get(clazz));
        }

    }

    private DependencyGraph<Class<? extends TaltelinComponent>> buildDependencyGraph() {
        DependencyGraph<Class<? extends TaltelinComponent>> graph =
                new DependencyGraph<Class<? extends TaltelinComponent>>();
        // Every loaded component becomes a vertex, either through addVertex or as the source of an
        // edge, so none drops out of the sorted list. Edges point from a component to what it
        // depends on.
        for (TaltelinComponent component : mComponentList) {
          if (component.getComponentDependencies() == null
                  || component.getComponentDependencies().isEmpty()) {
              // Add the component without any dependencies.
              graph.addVertex(component.getClass());

          } else {
              // Construct dependency graph for each component.
              for (Class<? extends TaltelinComponent> clazz : component.getComponentDependencies()) {
                  if (clazz.isInterface()) {
                      // An interface with no stack means that no loaded class implements it.
                      if (!mInterfaceComponentMap.containsKey(clazz)) {
                          throw new ComponentNotLoadedException("Dependency \"" + clazz.getSimpleName()
                                  + "\" for class " + component.getClass().getSimpleName() + " not loaded.");
                      }
                      /*
                       * Always use the highest priority implementation for the dependency graph when there is an
                       * interface component.
                       */
                      Class<? extends TaltelinComponent> componentImplementation =
                              mInterfaceComponentMap.get(clazz).peek();
                      graph.addEdge(component.getClass(), componentImplementation);
                  } else {
                      graph.addEdge(component.getClass(), clazz);
                  }
              }
          }
        }
        // By this point addEdge has already thrown IllegalStateException if the declared
        // dependencies form a cycle.
        return graph;
    }

    @Override
    public List<TaltelinComponent> getLoadedComponents() {
        // A read-only view of the live list, so later loads show through it.
        return Collections.unmodifiableList(mComponentList);

    }

    @Override
    public <T extends TaltelinComponent> T getComponent(Class<T> componentClass) {
        // An interface resolves to the class on top of its stack. A concrete class matches only by
        // exact key, so asking for a superclass that is not an interface finds nothing.
        if (componentClass.isInterface()) {
            if (!mInterfaceComponentMap.containsKey(componentClass)) {
                throw new ComponentNotLoadedException("Component for interface " + componentClass + " not found.");
            }
            componentClass = (Class<T>) mInterfaceComponentMap.get(componentClass).peek();
        }
        TaltelinComponent component = mComponentMap.get(componentClass);

        if (component == null) {
            throw new ComponentNotLoadedException("Component with name " + componentClass + " not found.");
        }

        return (T) component;
    }

    @Override
    public void registerComponent(Class<? extends TaltelinComponent> kComponent) {

        // Don't register interfaces.
        if (kComponent.isInterface()) {
          return;
        }
        // Only the implementation should be saved. Interfaces will be updated depending on the priority.
        mComponentClasses.add(kComponent);
        // Loads any new classes and rebuilds the ordered list. Registering a class that is already
        // loaded just sorts again.
        loadComponents();

    }

    @Override
    public void registerComponentOrThrow(Class<? extends TaltelinComponent> clazz)
            throws ComponentAlreadyLoadedException {
        // Unlike registerComponent, this method rejects an interface or an already loaded class
        // instead of ignoring it.
        if (clazz.isInterface()) {
            throw new ComponentException("Cannot register an interface component.");
        }
        if (isLoaded(clazz)) {
            throw new ComponentAlreadyLoadedException("Component " + clazz.getSimpleName() + " already loaded.");
        }
        mComponentClasses.add(clazz);
        loadComponents();
    }

    @Override
    public boolean isLoaded(Class<? extends TaltelinComponent> clazz) {
        // Concrete classes are checked against loaded instances and interfaces against the stacks,
        // so an interface counts as loaded once any implementation is.
        return mComponentMap.containsKey(clazz) || mInterfaceComponentMap.containsKey(clazz);
    }

    @Override
    public <T extends TaltelinComponent> void replaceInterfaceComponent(Class<T> interfaceClass,
                                                                      Class<? extends T> newComponentClass) {
        if (!isLoaded(newComponentClass)) {
            // Component must be loaded to replace interface.
            registerComponentOrThrow(newComponentClass);
        }
        // This check runs after registering, so an unrelated class is still registered and loaded
        // before the exception is thrown.
        if ((!TaltelinComponent.class.isAssignableFrom(interfaceClass))
                || !interfaceClass.isAssignableFrom(newComponentClass)) {
            throw new ComponentException("Component does not implement an interface to replace.");
        }
        // For an interface class, the stack exists because loading pushed the class under each
        // TaltelinComponent interface it implements. Removing and then pushing moves it to the
        // top, so getComponent and later dependency sorts resolve the interface to it.
        mInterfaceComponentMap.get(interfaceClass).remove(newComponentClass);
        mInterfaceComponentMap.get(interfaceClass).push(newComponentClass);

    }

    @Override
    public <T extends TaltelinComponent> Set<T> getComponentsForInterface(Class<T> interfaceClass) {

        Stack<Class<? extends TaltelinComponent>> componentClazzesForInterface =
                getStackComponentClassesForInterface(interfaceClass);
        // No stack means no loaded implementation, and the answer is an empty set.
        if (componentClazzesForInterface == null) {
            return new HashSet<T>();
        }

        // A HashSet, so the stack's priority order is not kept in the result.
        Set<TaltelinComponent> components = new HashSet<TaltelinComponent>(componentClazzesForInterface.size());
        for (Class<? extends TaltelinComponent> clazz : componentClazzesForInterface) {
            components.add(mComponentMap.get(clazz));
        }
        return (Set<T>) components;
    }

    private Stack<Class<? extends TaltelinComponent>> getStackComponentClassesForInterface(
            Class<? extends TaltelinComponent> interfaceClass) {
        Stack<Class<? extends TaltelinComponent>> componentClazzesForInterface = null;
        // A class outside the TaltelinComponent hierarchy is rejected instead of being answered
        // with an empty set.
        if (!TaltelinComponent.class.isAssignableFrom(interfaceClass)) {
            throw new ComponentException(
                    "Interface Class " + interfaceClass.getSimpleName() + " is not a TaltelinComponent.");
        }
        componentClazzesForInterface = mInterfaceComponentMap.get(interfaceClass);
        return componentClazzesForInterface;
    }

    /**
     * A directed graph stored as adjacency sets, where an edge runs from a vertex to one it
     * depends on. A vertex that only ever appears as a target has no key of its own.
     */
    static class DependencyGraph<T> {
        private Map<T, Set<T>> dependencyGraph;

        public DependencyGraph() {
            dependencyGraph = new HashMap<T, Set<T>>();
        }

        public void addVertex(T vertex) {
            if (!dependencyGraph.containsKey(vertex)) {
                dependencyGraph.put(vertex, new HashSet());
            }
        }

        public void addEdge(T fromVertex, T toVertex) {
            if (!dependencyGraph.containsKey(fromVertex)) {
                dependencyGraph.put(fromVertex, new HashSet());
            }
            // Every insertion reruns a full cycle check over the graph, so a cycle is reported at
            // the edge that closes it. That edge has already been added when the exception is
            // thrown.
            dependencyGraph.get(fromVertex).add(toVertex);
            if (isCyclic()) {
                throw new IllegalStateException(
                        "Adding a dependency from " + fromVertex + " to " + toVertex + " introduces an circular dependency.");
            }
        }

        public List<T> sortVertices() {
            // The tracking map also covers target-only vertices, so no visitStatus lookup meets a
            // missing key.
            HashMap<T, Boolean> visitStatus = buildTrackingMap();
            Stack<T> vertices = new Stack<T>();
            // A depth-first walk pushes a vertex only after all of its targets, so each dependency
            // lands below its dependents. The Stack is returned as a List whose index order runs
            // from bottom to top, which puts dependencies first. Example: A→B and B→C yield [C, B,
            // A]. The order among unrelated vertices follows HashMap key order and is not fixed.
            for (T vertex : dependencyGraph.keySet()) {
                if (!visitStatus.get(vertex)) {
                    recursiveTopologicalSort(vertex, vertices, visitStatus);
                }
            }
            return vertices;
        }

        private void recursiveTopologicalSort(T fromVertex, Stack<T> vertices, HashMap<T, Boolean> visitStatus) {
            visitStatus.put(fromVertex, true);
            // Target-only vertices have no adjacency entry, hence this check.
            if (dependencyGraph.containsKey(fromVertex)) {
                for (T toVertex : dependencyGraph.get(fromVertex)) {
                    if (!visitStatus.get(toVertex)) {
                        recursiveTopologicalSort(toVertex, vertices, visitStatus);
                    }
                }
            }
            vertices.push(fromVertex);
        }

        private boolean isCyclic() {
            HashMap<T, Boolean> visitStatus = buildTrackingMap();
            HashMap<T, Boolean> currentPath = buildTrackingMap();
            for (T vertex : dependencyGraph.keySet()) {
                if (recursiveIsCyclic(vertex, visitStatus, currentPath)) {
                    return true;
                }
            }
            return false;
        }

        private boolean recursiveIsCyclic(T fromVertex, HashMap<T, Boolean> visitStatus,
                HashMap<T, Boolean> currentPath) {
            // The path check must come before the visited check. A vertex on the current path is
            // also marked visited, so testing visited first would hide back edges.
            if (currentPath.get(fromVertex)) {
                return true;
            }
            if (visitStatus.get(fromVertex)) {
                return false;
            }

            visitStatus.put(fromVertex, true);
            currentPath.put(fromVertex, true);
            if (dependencyGraph.containsKey(fromVertex)) {
                for (T toVertex : dependencyGraph.get(fromVertex)) {
                    if (recursiveIsCyclic(toVertex, visitStatus, currentPath)) {
                        return true;
                    }
                }
            }
            // Taking the vertex off the path lets later walks reach it again without reporting a
            // cycle. Example: A→B, A→C and C→B reach B twice but are acyclic.
            currentPath.put(fromVertex, false);
            return false;
        }

        private HashMap<T, Boolean> buildTrackingMap() {
            // Build a tracking map.
            HashMap<T, Boolean> statusMap = new HashMap<T, Boolean>();
            for (Map.Entry<T, Set<T>> e : dependencyGraph.entrySet()) {
                statusMap.put(e.getKey(), false);
                for (T vertex : e.getValue()) {
                    statusMap.put(vertex, false);
                }
            }
            return statusMap;
        }

    }

}
