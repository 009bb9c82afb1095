/*
 * SpecItem spec exposing grid counts, size limits, scale, alpha and visibility and click flags.
 */
package unnamed;

public interface SizeSpec extends TypedSpec<SpecItem>
{
  int getColumns();

  int getRows();

  int getMinHeight();

  int getMaxWidth();

  float getScale();

  float getAlpha();

  boolean isVisible();

  boolean isClickable();
}
