/*
 * Walks through the app's screens as a tap script. It opens the launcher intent and keeps the open
 * activities in a stack with the current one on top. After each tap it either opens the intent
 * that was started or pops the screens that are finishing. Each screen's title and the texts of
 * its components are printed.
 */
package com.lanvilio.android.t_143arjun_ba.Facebook_NonVaje_Jokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android would, under Robolectric, prints the screen, then taps the buttons
 * named in the property taps (for example -Dtaps=Button1,Button2) and prints where each leads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  private final ArrayDeque<Activity> screens = new ArrayDeque<>();

  @Test
  public void run()
    throws Exception
  {
    Application app = RuntimeEnvironment.getApplication();
    open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    // With taps unset, the empty default splits into one empty entry, which is skipped, so only
    // the first screen is printed.
    for (String tap : System.getProperty("taps", "").split(","))
    {
      if (tap.isEmpty())
        continue;
      Activity screen = screens.peek();
      int toasts = ShadowToast.shownToastCount();
      System.out.println("tap " + tap);
      ((Button)screen.getClass().getField(tap).get(screen)).getView().performClick();
      // Comparing the counts means that only a toast shown by this tap is printed.
      if (ShadowToast.shownToastCount() > toasts)
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next != null)
      {
        open(next);
        continue;
      }
      // Pops every finishing screen from the top; after p3's Button2, p3 is popped and the stack
      // is empty.
      while (!screens.isEmpty() && screens.peek().isFinishing())
        screens.pop();
      if (screens.isEmpty())
      {
        System.out.println("The application closed.");
        return;
      }
      print(screens.peek());
    }
  }

  private void open(Intent intent)
    throws ClassNotFoundException
  {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    screens.push(Robolectric.buildActivity(type, intent).setup().get());
    print(screens.peek());
  }

  private static void print(Activity screen)
  {
    System.out.println("== " + screen.getTitle() + " ==");
    // Child 0 of the content view is the vertical LinearLayout that Form.onCreate set as content.
    ViewGroup layout = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      TextView view = (TextView)layout.getChildAt(i);
      // Buttons print inside brackets, labels as plain text.
      System.out.println(view instanceof android.widget.Button ? "[" + view.getText() + "]" : view.getText());
    }
  }
}
