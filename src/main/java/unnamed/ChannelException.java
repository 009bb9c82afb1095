/*
 * Checked exception that adds no fields, messages or constructors to Exception.
 */
package unnamed;

public final class ChannelException extends Exception {
}
