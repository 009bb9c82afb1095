/*
 * Abstract source description exposing a maximum count, a label and a key.
 */
package unnamed;

public abstract class SourceInfo {
  public abstract int getMaxCount();

  public abstract String getLabel();

  public abstract String getKey();
}
