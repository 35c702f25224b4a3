// Stand-in for the component runtime's EventDispatcher: which delegate handles which event under
// which component name, and the dispatch that a component calls when its event fires.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    private record Delegation(HandlesEventDispatching delegate, String componentName) {
    }

    private static final Map<String, List<Delegation>> DELEGATIONS = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        DELEGATIONS.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Delegation(delegate, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        DELEGATIONS.getOrDefault(eventName, new ArrayList<>()).remove(new Delegation(delegate, componentName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the event to each delegation registered for it until one handles it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        for (Delegation delegation : new ArrayList<>(DELEGATIONS.getOrDefault(eventName, new ArrayList<>()))) {
            if (delegation.delegate().dispatchEvent(component, delegation.componentName(), eventName, args)) {
                return true;
            }
        }
        return false;
    }
}
