package unnamed;

import java.util.List;

public final class ItemsListAction extends ov0 implements y40 {

    public final /* synthetic */ List items;

    @Override
    public Object invoke(Object obj) {
        ResultCallback12 callback = (ResultCallback12) obj;
        FBQNLMHOPA.RQQWABHRHG(callback, "it");
        // The stored list goes to the callback as its result, with null as the second argument.
        callback.onResult(this.items, null);
        return wh3.CVQETDZLKC;
    }

    public ItemsListAction(List items) {
        super(1);
        this.items = items;
    }
}
