/*
 * A JS object named "silent" whose invocation ignores its arguments and returns itself.
 */
package unnamed;

import java.util.List;

public final class SilentFunction extends JsObject {
    public SilentFunction() {
        super("silent");
    }

    @Override
    public final JsValue invoke(JsScope scope, List args) {
        return this;
    }
}
