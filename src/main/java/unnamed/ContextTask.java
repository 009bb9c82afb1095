/*
 * A USEV command whose store pairs the given client with the json inherited from BaseCommand.
 */
package unnamed;

public final class ContextTask extends BaseCommand
{

  public final ContextStore store;

  public ContextTask(SdkClient context, String name)
  {
    super(CommandType.USEV, name, false, 4);
    Intrinsics.requireNonNullParam(context, "context");
    this.store = new ContextStore(context, this.json);
  }
}
