/*
 * Both constructors pass hm4.DQJGJUCXPA() to fe5 and ignore the marker argument.
 */
package unnamed;

public final class DefaultDispatcher extends fe5 implements f04 {
    public DefaultDispatcher() {
        super(hm4.DQJGJUCXPA());
    }

    public DefaultDispatcher(n9 marker) {
        super(hm4.DQJGJUCXPA());
    }
}
