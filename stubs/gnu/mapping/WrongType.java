package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: a call refused because an argument has the wrong
 * type. It names the procedure and the argument's 1-based position.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int number, Object argValue)
  {
    super(procname + ": argument " + number + " has the wrong type: " + argValue, cause);
  }
}
