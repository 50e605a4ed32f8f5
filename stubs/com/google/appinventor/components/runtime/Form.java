package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for the App Inventor runtime's Form: the Activity that each screen extends. On create
 * it lays the screen out vertically, has the screen define itself and fires its Initialize event.
 * The screens that are open are kept, so that the application can be closed.
 */
public abstract class Form extends Activity implements Component
{
  private static final ArrayList<Form> forms = new ArrayList<>();
  LinearLayout layout;

  /** The open screen that was created last, the one that the screens' static blocks set up. */
  public static Form getActiveForm()
  {
    return forms.get(forms.size() - 1);
  }

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    forms.add(this);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onDestroy()
  {
    forms.remove(this);
    EventDispatcher.removeDispatchDelegate(this);
    super.onDestroy();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  /** Opens the screen of that name: the class of that name in the app's package. */
  public void switchForm(String formName)
    throws ClassNotFoundException
  {
    startActivity(new Intent(this, Class.forName(getPackageName() + "." + formName)));
  }

  /** Closes the application: finishes every screen that is open. */
  public static void finishApplication()
  {
    for (Form form : forms)
      form.finish();
  }
}
