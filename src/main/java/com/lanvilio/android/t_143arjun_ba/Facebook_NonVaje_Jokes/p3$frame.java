/*
 * Dispatches Kawa ModuleMethod calls for a second form, held in $main, by selector number,
 * following the same protocol as the first form's frame. A matchN call for N arguments (N being 0,
 * 1, 2 or 4) validates types and fills the CallContext with the arguments, the method and the
 * count, returning 0 when they fit. The paired applyN casts the arguments and forwards them to the
 * form's instance methods or to its static lambdas. Unknown selectors are delegated to ModuleBody.
 * The one-, two- and four-argument selectors match the first form's, while the zero-argument range
 * runs from 15 to 40.
 */
package com.lanvilio.android.t_143arjun_ba.Facebook_NonVaje_Jokes;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class p3$frame extends ModuleBody
{
  /**
   * Target of every instance call below; the static lambda cases do not use it.
   */
  p3 $main;

  /**
   * Selectors 11, 12, 1 and 10 hand the value straight to the form. Selectors 3 and 5 first cast
   * it to Symbol and raise WrongType for argument 1 if the cast fails.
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
    // The same selector 3 serves a two-argument lookup in apply2.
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
    // This label has no body, so selector 5 continues after the switch.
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
    // Boxes the primitive result into Boolean.TRUE or Boolean.FALSE.
    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Sets value1, proc and pc = 1 and returns 0 on success. Selectors 11, 1 and 10 take any value;
   * 3 and 5 take only a Symbol.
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
      // Selector 12 accepts only a Throwable.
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
    // Selector 5 shares the Symbol test that follows the switch.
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
   * Selectors 9 and 7 return Values.empty after forwarding both values, and 14 returns whatever
   * the form's handler lookup yields. Selectors 2, 3 and 6 cast only value1, to Symbol.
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
    // Selector 6 is handled after the switch.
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
   * A match stores both values, the method and a pc of 2. Selectors 2, 3 and 6 first require
   * value1 to be a Symbol, and nothing is stored when it is not.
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
   * Selector 8 passes all four values to the form as they are. Selector 13 casts them to
   * Component, String, String and Object[], and the nesting lets the WrongType name the position
   * of the first value that fails. For example, a non-array fourth value gives position 4.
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
    // Falls out of the switch into the dispatchEvent path.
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
    // Returns the form's dispatch outcome as a boxed Boolean.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Selector 8 matches unconditionally. Selector 13 tests each value in order and returns a code
   * that grows by one per position, from -786431 to -786428, and leaves the earlier values stored
   * in the context.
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
   * Covers selectors 15 to 40. Most call a static lambda; 18, 29 and 36 return the result of an
   * instance method on $main, and 16 runs $define and returns Values.empty.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 40:
      return p3.lambda23();
    case 39:
      return p3.lambda22();
    case 38:
      return p3.lambda21();
    case 37:
      return p3.lambda20();
    case 36:
      return this.$main.Button2$Click();
    case 35:
      return p3.lambda19();
    case 34:
      return p3.lambda18();
    case 33:
      return p3.lambda17();
    case 32:
      return p3.lambda16();
    case 31:
      return p3.lambda15();
    case 30:
      return p3.lambda14();
    case 29:
      return this.$main.Button1$Click();
    case 28:
      return p3.lambda13();
    case 27:
      return p3.lambda12();
    case 26:
      return p3.lambda11();
    case 25:
      return p3.lambda10();
    case 24:
      return p3.lambda9();
    case 23:
      return p3.lambda8();
    case 22:
      return p3.lambda7();
    case 21:
      return p3.lambda6();
    case 20:
      return p3.lambda5();
    case 19:
      return p3.lambda4();
    case 18:
      return this.$main.p3$Initialize();
    case 17:
      return p3.lambda3();
    case 16:
      this.$main.$define();
      return Values.empty;
    // Selector 15 drops through to the lambda call after the switch.
    case 15:
    }
    return p3.lambda2();
  }

  /**
   * Any selector from 15 to 40 matches without checks, recording the method and a pc of 0; others
   * go to the superclass.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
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
