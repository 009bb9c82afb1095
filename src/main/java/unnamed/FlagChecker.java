/*
 * Int filter that accepts a value when AbstractMarker.fromNumber maps it to nonzero.
 */
package unnamed;

public final class FlagChecker implements IntFilter
{

  public final static IntFilter INSTANCE = new FlagChecker();

  @Override
  public final boolean matches(int i)
  {
    return AbstractMarker.fromNumber(i) != 0;
  }
}
