package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor runtime's Button: a Label shown as an Android Button, which fires
 * Click when tapped.
 */
public class Button extends Label
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
