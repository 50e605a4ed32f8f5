/*
 * Drives p3 and end under Robolectric. The tests launch p3 from the package's launcher intent,
 * check the text and styling produced by $define and Initialize, tap the buttons and follow the
 * started intents, and call the form procedures by name through their ModuleMethods. Started
 * activities are not created automatically, so a test that needs end builds it from the intent p3
 * started.
 */
package com.lanvilio.android.t_143arjun_ba.Facebook_NonVaje_Jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
  /**
   * Fails unless the launcher intent names p3. setup() takes the activity through creation, which
   * runs $define and Initialize.
   */
  private static p3 launch()
  {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(p3.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(p3.class, intent).setup().get();
  }

  private static String text(Label component)
  {
    return ((TextView)component.getView()).getText().toString();
  }

  private static Object call(p3 screen, String procedure, Object... args)
    throws Throwable
  {
    // Goes through the procedure's ModuleMethod rather than the Java method, so the argument
    // checks on that path apply, which the wrong-type test relies on.
    return ((ModuleMethod)screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  @Test
  public void launcherStartsP3WithItsBlocksAppliedAndInitializeRun()
  {
    p3 screen = launch();
    assertEquals("p3", screen.getTitle());
    // The expected text is end, not Label1, because Initialize ran after the init thunk and
    // replaced its text with g$nextScreen.
    assertEquals("end", text(screen.Label1));
    assertEquals(24f, ((TextView)screen.Label1.getView()).getTextSize(), 0);
    assertEquals("end", text(screen.Button1));
    assertEquals(0xFF2196F3, ((ColorDrawable)screen.Button1.getView().getBackground()).getColor());
    assertEquals("Button2", text(screen.Button2));
    assertEquals("Label2", text(screen.Label2));
  }

  @Test
  public void p3Button1OpensEndAndButton2ClosesP3()
  {
    p3 screen = launch();
    screen.Button1.getView().performClick();
    // getNextStartedActivity removes the recorded intent, so each call sees only the intents
    // started since the previous call.
    assertEquals(end.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertFalse(screen.isFinishing());
    screen.Button2.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void endStartsThenButton1OpensP3AndButton2ClosesTheApplication()
    throws Throwable
  {
    p3 first = launch();
    first.Button1.getView().performClick();
    // The intent p3 started is passed to buildActivity, because Robolectric records it without
    // creating end.
    end screen = Robolectric.buildActivity(end.class, shadowOf(first).getNextStartedActivity()).setup().get();
    assertEquals("end", screen.getTitle());
    assertEquals("p3", text(screen.Label1));
    assertEquals("p3", text(screen.Button1));
    assertEquals("Button2", text(screen.Button2));
    screen.Button1.getView().performClick();
    assertEquals(p3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    ModuleMethod dispatch = (ModuleMethod)screen.lookupInFormEnvironment(Symbol.valueOf("dispatchEvent"));
    // Calling dispatchEvent directly with end's own Button1 gives TRUE and starts p3 a second
    // time, which the next assertion sees.
    assertEquals(Boolean.TRUE, dispatch.applyN(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals(p3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    screen.Button2.getView().performClick();
    assertTrue(screen.isFinishing());
    // finishApplication in end finishes p3 too, because Form keeps every open screen in one static
    // list.
    assertTrue(first.isFinishing());
  }

  @Test
  public void formEnvironmentProceduresReachTheForm()
    throws Throwable
  {
    p3 screen = launch();
    Symbol key = Symbol.valueOf("key");
    Symbol unbound = Symbol.valueOf("unbound");
    call(screen, "add-to-form-environment", key, "value");
    assertEquals("value", call(screen, "lookup-in-form-environment", key));
    assertEquals("value", call(screen, "lookup-in-form-environment", key, "default"));
    assertEquals("default", call(screen, "lookup-in-form-environment", unbound, "default"));
    assertNull(call(screen, "lookup-in-form-environment", unbound));
    assertEquals(Boolean.TRUE, call(screen, "is-bound-in-form-environment", key));
    assertEquals(Boolean.FALSE, call(screen, "is-bound-in-form-environment", unbound));
    call(screen, "add-to-global-var-environment", key, "global");
    assertEquals("global", screen.globalVarEnvironment.get(key));
    // The global write did not touch formEnvironment, so the same key still gives value there.
    assertEquals("value", call(screen, "lookup-in-form-environment", key));
    assertEquals("Button1$Click", ((ModuleMethod)call(screen, "lookup-handler", "Button1", "Click")).name);
    call(screen, "android-log-form", "logged");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("p3");
    assertEquals("logged", logs.get(logs.size() - 1).msg);
    call(screen, "send-error", "failed");
    assertEquals("failed", ShadowToast.getTextOfLatestToast());
    call(screen, "process-exception", new RuntimeException("thrown"));
    assertEquals("thrown", ShadowToast.getTextOfLatestToast());
    // Follows the same path a click takes; the started intent names end, the value of
    // g$nextScreen.
    assertEquals(Boolean.TRUE, call(screen, "dispatchEvent", screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals(end.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void argumentsOfTheWrongTypeAreRefusedBeforeTheFormIsReached()
  {
    p3 screen = launch();
    // A String where a Symbol is expected is refused with WrongType, whose message names the
    // procedure and the argument position.
    WrongType refused = assertThrows(WrongType.class, () -> call(screen, "lookup-in-form-environment", "key"));
    assertTrue(refused.getMessage().startsWith("lookup-in-form-environment: argument 1 "));
    refused = assertThrows(WrongType.class, () -> call(screen, "add-to-global-var-environment", "g$nextScreen", "p3"));
    assertTrue(refused.getMessage().startsWith("add-to-global-var-environment: argument 1 "));
    // The refused write left the global at end.
    assertEquals("end", screen.globalVarEnvironment.get(Symbol.valueOf("g$nextScreen")));
    // The fourth argument must be an array, so the String none is refused.
    refused = assertThrows(WrongType.class, () -> call(screen, "dispatchEvent", screen, "Button1", "Click", "none"));
    assertTrue(refused.getMessage().startsWith("dispatchEvent: argument 4 "));
  }

  @Test
  public void anErrorInAHandlerIsShownToTheUser()
    throws Throwable
  {
    p3 screen = launch();
    // Points g$nextScreen at a screen name with no class, so Class.forName in switchForm fails
    // inside the handler.
    call(screen, "add-to-global-var-environment", Symbol.valueOf("g$nextScreen"), "nowhere");
    screen.Button1.getView().performClick();
    assertNull(shadowOf(screen).getNextStartedActivity());
    // dispatchEvent caught the ClassNotFoundException, and processException showed its message,
    // the full class name that was tried.
    assertEquals(screen.getPackageName() + ".nowhere", ShadowToast.getTextOfLatestToast());
  }
}
