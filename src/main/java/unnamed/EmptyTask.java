/*
 * Stateless serializer subclass used through its one shared INSTANCE.
 */
package unnamed;

public final class EmptyTask extends JsonSerializer
{

  public final static EmptyTask INSTANCE = new EmptyTask();
}
