/*
 * Immutable holder of a string value and an enabled flag.
 */
package unnamed;

public final class TaggedValue2 {
  public final String value;
  public final boolean enabled;

  public TaggedValue2(String value, String description, boolean enabled) {
    this.value = value;
    this.enabled = enabled;
  }
}
