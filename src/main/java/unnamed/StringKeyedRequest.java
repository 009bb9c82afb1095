/*
 * A BRDM command built for the given action with fixed settings.
 */
package unnamed;

public final class StringKeyedRequest extends BaseCommand {

    public StringKeyedRequest(String action) {
        super(CommandType.BRDM, action, false, 4);
    }

}
