package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the App Inventor runtime's EventDispatcher: the registry of the events that the
 * screens handle. A fired event is offered to the screens registered for its name until one
 * handles it.
 */
public final class EventDispatcher
{
  private record Registration(Form form, String componentName) {}

  private static final HashMap<String, List<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(form, componentName));
  }

  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Registration registration : registrations.getOrDefault(eventName, List.of()))
      if (registration.form.dispatchEvent(component, registration.componentName, eventName, args))
        return;
  }

  public static void removeDispatchDelegate(Form form)
  {
    for (List<Registration> forEvent : registrations.values())
      forEvent.removeIf(registration -> registration.form == form);
  }
}
