/*
 * Packages a ChannelLoader3 and a LoadRequest as a Callable. call passes both to the static
 * ChannelLoader3.load and returns its result or throws its exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTask implements Callable {

    public final ChannelLoader3 owner;
    public final LoadRequest request;

    public CallableTask(ChannelLoader3 owner, LoadRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return ChannelLoader3.load(owner, request);
    }
}
