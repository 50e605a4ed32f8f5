/*
 * Builds the screen p3 as a Form whose parts are declared and then constructed when Form.onCreate
 * calls $define. The constructor makes one ModuleMethod per named selector. $define binds the
 * runtime procedures and handlers in formEnvironment, creates Label1, Button1, Button2 and Label2,
 * registers three events, stores end under g$nextScreen and runs seventeen styling blocks. The
 * static lambdas find the screen through form(), and events come back from the shared
 * EventDispatcher registry through dispatchEvent. Button1 opens the screen named by the global,
 * while Button2 finishes only p3.
 */
package com.lanvilio.android.t_143arjun_ba.Facebook_NonVaje_Jokes;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The screen p3, the one the app starts on. Its global variable names the screen that comes next,
 * end: Initialize shows it on Label1, Button1 opens it and Button2 closes p3. Its procedures run
 * through p3$frame, by the selectors in NAMES.
 */
public class p3 extends Form
{
  /** The procedures' names, indexed by their selectors in p3$frame. Selector 4 is not used. */
  static final String[] NAMES = {null, "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
    "send-error", "process-exception", "dispatchEvent", "lookup-handler", "lambda2", "$define",
    "lambda3", "p3$Initialize", "lambda4", "lambda5", "lambda6", "lambda7", "lambda8", "lambda9",
    "lambda10", "lambda11", "lambda12", "lambda13", "Button1$Click", "lambda14", "lambda15",
    "lambda16", "lambda17", "lambda18", "lambda19", "Button2$Click", "lambda20", "lambda21",
    "lambda22", "lambda23"};

  /** The after-creation blocks: every lambda that is neither an init thunk nor a value thunk. */
  static final int[] AFTER_CREATION = {15, 19, 21, 22, 23, 24, 25, 27, 28, 30, 31, 32, 34, 35, 37, 38, 39};

  /**
   * Symbol key for g$nextScreen in globalVarEnvironment; after $define it holds end.
   */
  static final Symbol NEXT_SCREEN = Symbol.valueOf("g$nextScreen");

  final p3$frame frame = new p3$frame();
  final ModuleMethod[] procedures = new ModuleMethod[NAMES.length];
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds global variables only. add-to-global-var-environment writes here, and lookups in
   * formEnvironment never see these names.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Each entry is {container name, type, component name, init thunk}. All four lists are filled
   * before $define's try and read inside it, and nothing empties them.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> events = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  public Label Label1;
  public Button Button1;
  public Button Button2;
  /**
   * Label2 gets only its text; no after-creation block or event refers to it.
   */
  public Label Label2;

  public p3()
  {
    this.frame.$main = this;
    // Selector 0 and the null name at 4 get no procedure, so each ModuleMethod's selector matches
    // its NAMES index.
    for (int selector = 1; selector < NAMES.length; selector++)
      if (NAMES[selector] != null)
        this.procedures[selector] = new ModuleMethod(this.frame, selector, NAMES[selector]);
  }

  public void androidLogForm(Object message)
  {
    Log.i("p3", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    this.formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Only key presence counts, so a name bound to null still reports true.
    return this.formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    this.globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    this.events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    this.globalVars.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // Shows a long Toast on this screen and logs at error level under tag p3, both through
    // String.valueOf, so null shows as null.
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    Log.e("p3", String.valueOf(error));
  }

  public void processException(Object ex)
  {
    sendError(ex instanceof Throwable ? ((Throwable)ex).getMessage() : ex);
  }

  /**
   * Runs the handler of the event when the component is the one bound under componentName. An
   * error from the handler goes to processException, and the event still counts as handled.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The handler is looked up before the checks. For (p3, Initialize) the key is p3$Initialize,
    // bound to selector 18; an event without a handler gives null and therefore false.
    Object handler = lookupHandler(componentName, eventName);
    // Every open screen's registrations receive the same events, so a click on end's Button1
    // reaches this method as (that button, Button1, Click). Button1 here is p3's own button, the
    // identities differ, and false lets the dispatcher try the next registration.
    if (component != lookupInFormEnvironment(Symbol.valueOf(componentName)) || handler == null)
      return false;
    try
    {
      ((ModuleMethod)handler).applyN(args);
    }
    catch (Throwable ex)
    {
      // The handler's error, such as ClassNotFoundException from switchForm, becomes a Toast, and
      // returning true still ends the dispatch.
      processException(ex);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Declares the screen's components, events, global variable and blocks, then creates, registers,
   * initialises and runs them in that order.
   */
  public void $define()
  {
    // The container name in each components entry and the Initialize component name both look up
    // p3, so it must be bound before the creation loop.
    addToFormEnvironment(Symbol.valueOf("p3"), this);
    for (int selector = 1; selector <= 14; selector++)
      if (this.procedures[selector] != null)
        addToFormEnvironment(Symbol.valueOf(NAMES[selector]), this.procedures[selector]);
    // Each component's init thunk is the lambda that sets its Text.
    addToComponents("p3", "Label", "Label1", this.procedures[20]);
    addToComponents("p3", "Button", "Button1", this.procedures[26]);
    addToComponents("p3", "Button", "Button2", this.procedures[33]);
    // Selector 40 is lambda23, which exists only to give Label2 its text.
    addToComponents("p3", "Label", "Label2", this.procedures[40]);
    addToEvents("p3", "Initialize");
    addToEvents("Button1", "Click");
    addToEvents("Button2", "Click");
    // The handlers: Initialize and the two Clicks.
    for (int selector : new int[] {18, 29, 36})
      addToFormEnvironment(Symbol.valueOf(NAMES[selector]), this.procedures[selector]);
    // Selector 17 is lambda3, whose result, end, becomes g$nextScreen.
    addToGlobalVars(NEXT_SCREEN, this.procedures[17]);
    for (int selector : AFTER_CREATION)
      addToFormDoAfterCreation(this.procedures[selector]);
    try
    {
      for (Object[] component : this.components)
      {
        Form container = (Form)lookupInFormEnvironment(Symbol.valueOf((String)component[0]));
        Label created = component[1].equals("Button") ? new Button(container) : new Label(container);
        addToFormEnvironment(Symbol.valueOf((String)component[2]), created);
        // Reflection needs a public field named exactly like the component. The init thunk below
        // reads that field through form(), so the field is set first.
        getClass().getField((String)component[2]).set(this, created);
        ((ModuleMethod)component[3]).applyN();
      }
      // Registered only after all components exist, because dispatchEvent matches events against
      // the components bound in formEnvironment.
      for (Object[] event : this.events)
        EventDispatcher.registerEventForDelegation(this, (String)event[0], (String)event[1]);
      for (Object[] var : this.globalVars)
        addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).applyN());
      for (Object block : this.formDoAfterCreation)
        ((ModuleMethod)block).applyN();
    }
    catch (Throwable ex)
    {
      processException(ex);
    }
  }

  public Object p3$Initialize()
  {
    // Overwrites Label1's init text with the global's value, end; if the global were unbound, this
    // would show null.
    this.Label1.Text(String.valueOf(this.globalVarEnvironment.get(NEXT_SCREEN)));
    return Values.empty;
  }

  public Object Button1$Click()
    throws ClassNotFoundException
  {
    // switchForm forms the class name from the app's package name, a dot and end, then starts that
    // class; an unknown name throws, and dispatchEvent shows the message.
    switchForm(String.valueOf(this.globalVarEnvironment.get(NEXT_SCREEN)));
    return Values.empty;
  }

  public Object Button2$Click()
  {
    finish();
    return Values.empty;
  }

  static p3 form()
  {
    // Returns the last open screen created. Form.onCreate adds this screen just before $define, so
    // the lambdas see it.
    return (p3)Form.getActiveForm();
  }

  static Object lambda2()
  {
    form().Title("p3");
    return Values.empty;
  }

  static Object lambda3()
  {
    // Value thunk of g$nextScreen: the screen that Initialize names and Button1 opens.
    return "end";
  }

  static Object lambda4()
  {
    form().BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda5()
  {
    form().Label1.Text("Label1");
    return Values.empty;
  }

  static Object lambda6()
  {
    form().Label1.FontSize(24);
    return Values.empty;
  }

  static Object lambda7()
  {
    form().Label1.FontBold(true);
    return Values.empty;
  }

  static Object lambda8()
  {
    form().Label1.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda9()
  {
    form().Label1.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda10()
  {
    form().Label1.Visible(true);
    return Values.empty;
  }

  static Object lambda11()
  {
    // Button1's caption is a separate literal from lambda3's value, so changing the next screen
    // leaves the caption as it is.
    form().Button1.Text("end");
    return Values.empty;
  }

  static Object lambda12()
  {
    form().Button1.FontSize(18);
    return Values.empty;
  }

  static Object lambda13()
  {
    form().Button1.FontBold(true);
    return Values.empty;
  }

  static Object lambda14()
  {
    form().Button1.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda15()
  {
    form().Button1.BackgroundColor(0xFF2196F3);
    return Values.empty;
  }

  static Object lambda16()
  {
    form().Button1.Visible(true);
    return Values.empty;
  }

  static Object lambda17()
  {
    form().Button2.Text("Button2");
    return Values.empty;
  }

  static Object lambda18()
  {
    form().Button2.FontSize(14);
    return Values.empty;
  }

  static Object lambda19()
  {
    form().Button2.FontBold(false);
    return Values.empty;
  }

  static Object lambda20()
  {
    form().Button2.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda21()
  {
    form().Button2.BackgroundColor(0xFFEEEEEE);
    return Values.empty;
  }

  static Object lambda22()
  {
    form().Button2.Visible(true);
    return Values.empty;
  }

  static Object lambda23()
  {
    form().Label2.Text("Label2");
    return Values.empty;
  }
}
