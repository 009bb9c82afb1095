/*
 * Mutable holder of a label and a connected flag that starts false.
 */
package unnamed;

public class Endpoint
{
  public boolean connected = false;
  public String label;

  public Endpoint(String label)
  {
    this.label = label;
  }
}
