package unnamed;

/**
 * Stand-in for the chat SDK's command built to send (SendSBCommand, not served): a socket command
 * with the request id its ack echoes, the JSON it carries (toParams, or toJson2 in the file
 * message's naming) and the fallback the dispatcher runs through the REST API when the socket
 * can't take it (getSender, or getAccessInfo).
 */
public abstract class BaseApiRequest extends BaseCommand {
    protected BaseApiRequest(CommandType type, String requestId) {
        // A command with a request id waits for the server's ack, which echoes that id.
        super(type, null, requestId != null && !requestId.isEmpty());
        this.requestId = requestId;
    }

    /** The command's JSON; a subclass overrides this or toJson2. */
    public JsonObject2 toParams() {
        return new JsonObject2();
    }

    public JsonObject2 toJson2() {
        return toParams();
    }

    /** The REST fallback of the command, or null; a subclass overrides this or getAccessInfo. */
    public AccessInfo getSender() {
        return null;
    }

    public AccessInfo getAccessInfo() {
        return getSender();
    }

    @Override
    public JsonObject2 getJson() {
        return toJson2();
    }

    @Override
    public AccessInfo getFallback() {
        return getAccessInfo();
    }
}
