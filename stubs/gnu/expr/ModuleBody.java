package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: the defaults that a module's frame falls back to for a
 * selector it does not handle. Apply refuses the call; match answers NO_MATCH.
 */
public abstract class ModuleBody
{
  /** The code of a call that no procedure of the module takes: it names no argument position. */
  static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.name + " of no arguments");
  }

  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.name + " of one argument");
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.name + " of two arguments");
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.name + " of four arguments");
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }
}
