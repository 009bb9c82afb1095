package unnamed;

/**
 * Stand-in for the chat SDK's PING command, which is not served: keeps the socket alive, telling the
 * server whether the app is active.
 */
public class PingCommand extends BaseCommand {
    public final boolean active;

    public PingCommand(boolean active) {
        super(CommandType.PING, null);
        this.active = active;
    }

    @Override
    public JsonObject2 getJson() {
        JsonObject2 json = new JsonObject2();
        json.addNumberProperty("active", active ? 1 : 0);
        return json;
    }
}
