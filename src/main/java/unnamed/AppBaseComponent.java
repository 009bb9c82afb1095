/*
 * A concrete subclass of AppBase that declares no members of its own.
 */
package unnamed;

public class AppBaseComponent extends AppBase {
}
