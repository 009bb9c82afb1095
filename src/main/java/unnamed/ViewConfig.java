/*
 * ConfigItem config exposing elevation, insets on three sides, gravity, padding and a square flag.
 */
package unnamed;

public interface ViewConfig extends TypedConfig<ConfigItem>
{
  int getElevation();

  float getTopInset();

  float getLeftInset();

  int getGravity();

  float getBottomInset();

  int getPadding();

  boolean isSquare();
}
