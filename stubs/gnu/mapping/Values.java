package gnu.mapping;

/** Stand-in for Kawa's gnu.mapping.Values: only empty, the result of a call that gives no value. */
public class Values
{
  public static final Values empty = new Values();
}
