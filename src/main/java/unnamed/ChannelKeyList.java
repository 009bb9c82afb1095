/*
 * A KeyListBase specialised to ChannelKey elements, with no members of its own.
 */
package unnamed;

public class ChannelKeyList extends KeyListBase<ChannelKey> {
}
