/*
 * Routes calls to a form's runtime procedures to the form held in $main or to the form class's
 * static lambdas, choosing by the selector number of a Kawa ModuleMethod. For each argument count
 * used here (zero, one, two and four), a matchN method checks the argument types, stores the
 * arguments in the CallContext and returns 0, or returns a nonzero code for a bad argument. The
 * applyN method with the same count then casts the arguments again and makes the call. Selectors
 * not listed go to the ModuleBody superclass, calls with no result return Values.empty, and
 * boolean results are boxed as Boolean.TRUE or Boolean.FALSE.
 */
package com.lanvilio.android.t_143arjun_ba.Facebook_NonVaje_Jokes;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class end$frame extends ModuleBody
{
  /**
   * Form whose instance methods the forwarding cases call; the cases that call static lambdas
   * never read it.
   */
  end $main;

  /**
   * Handles the one-argument selectors 11, 12, 1, 10, 3 and 5. The first four pass the value on
   * unchanged; 3 and 5 cast it to Symbol and throw WrongType, naming the procedure and argument 1,
   * if apply1 is reached with a value that match1 would have refused.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, value);
    case 11:
      this.$main.sendError(value);
      return Values.empty;
    case 12:
      this.$main.processException(value);
      return Values.empty;
    case 1:
      this.$main.androidLogForm(value);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    // Selector 3 also appears in apply2, so the form-environment lookup takes either one argument
    // here or two there.
    case 3:
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    // This empty case label exits the switch, so selector 5 runs the code that follows it.
    case 5:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)value;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "is-bound-in-form-environment", 1, value);
    }
    // The form's primitive boolean is turned into the shared Boolean constants.
    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Runs before apply1. On a match it stores the argument in value1, the method in proc and 1 in
   * pc, then returns 0. Selectors 11, 1 and 10 accept any value, and 3 and 5 need a Symbol.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      // Selector 12 accepts only a Throwable. Any other value is refused here, before
      // processException is reached.
      if (value instanceof Throwable)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // argument type mismatch
      return -786431;
    case 1:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selector 5 drops out of the switch and shares the Symbol check below.
    case 5:
    }
    if (value instanceof Symbol)
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return -786431;
  }

  /**
   * Selectors 9, 7 and 14 pass both values on unchecked, and of these only 14 returns the form's
   * result. Selectors 2, 3 and 6 require the first value to be a Symbol; the second value is never
   * checked.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 9:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 7:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 14:
      return this.$main.lookupHandler(value1, value2);
    case 2:
      Symbol envSymbol;
      try
      {
        envSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(envSymbol, value2);
      return Values.empty;
    case 3:
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(symbol, value2);
    // Selector 6 leaves the switch and is handled below.
    case 6:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)value1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-global-var-environment", 1, value1);
    }
    this.$main.addToGlobalVarEnvironment(symbol, value2);
    return Values.empty;
  }

  /**
   * Mirrors apply2's checks with pc set to 2. For 2, 3 or 6, a non-Symbol first argument returns
   * the mismatch code before the context is touched.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
    }
    if (!(value1 instanceof Symbol))
      return -786431;
    context.value1 = value1;
    context.value2 = value2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 8 forwards four unchecked values. Selector 13 casts its values to Component, String,
   * String and Object[] in that order, and the nested try blocks make the WrongType report the
   * first value that fails. For example, a non-String event name reports position 3.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 8:
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    // Selector 13 leaves the switch to reach the event dispatch below.
    case 13:
    }
    Component component;
    String componentName;
    String eventName;
    Object[] args;
    try
    {
      component = (Component)value1;
      try
      {
        componentName = (String)value2;
        try
        {
          eventName = (String)value3;
          try
          {
            args = (Object[])value4;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 4, value4);
          }
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        }
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, value1);
    }
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Checks selector 13's arguments in order and stops at the first bad one. Each failure code is
   * one above the previous, from -786431 for the first argument to -786428 for the fourth. Values
   * already checked stay in the context when a later one fails.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    if (!(value1 instanceof Component))
      return -786431;
    context.value1 = value1;
    if (!(value2 instanceof String))
      return -786430;
    context.value2 = value2;
    if (!(value3 instanceof String))
      return -786429;
    context.value3 = value3;
    if (!(value4 instanceof Object[]))
      return -786428;
    context.value4 = value4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Zero-argument selectors 15 to 36. Most call a static lambda on the form class; 18, 27 and 32
   * return the result of an instance method on $main, and 16 runs $define and returns
   * Values.empty.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 35:
      return end.lambda18();
    case 34:
      return end.lambda17();
    case 33:
      return end.lambda16();
    case 32:
      return this.$main.Button1$Click();
    case 31:
      return end.lambda15();
    case 30:
      return end.lambda14();
    case 29:
      return end.lambda13();
    case 28:
      return end.lambda12();
    case 27:
      return this.$main.Button2$Click();
    case 26:
      return end.lambda11();
    case 25:
      return end.lambda10();
    case 24:
      return end.lambda9();
    case 23:
      return end.lambda8();
    case 22:
      return end.lambda7();
    case 21:
      return end.lambda6();
    case 20:
      return end.lambda5();
    case 19:
      return end.lambda4();
    case 18:
      return this.$main.end$Initialize();
    case 17:
      return end.lambda3();
    case 16:
      this.$main.$define();
      return Values.empty;
    case 15:
      return end.lambda2();
    // Selector 36 falls through to the call after the switch.
    case 36:
    }
    return end.lambda19();
  }

  /**
   * Each selector from 15 to 36 matches with no checks, setting proc and a pc of 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
