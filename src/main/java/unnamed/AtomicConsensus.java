/*
 * Decides one shared value for every caller of convert. Each caller computes a proposal, and the
 * first one stored wins through a compare-and-set on the volatile field. Every caller then returns
 * that same decision and passes it to complete along with its own input. Subclasses supply propose
 * and complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicConsensus<T> extends NamedObject {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicConsensus.class, Object.class, "_consensus");
    private volatile Object _consensus = JsInterpreter.UNDECIDED;

    public abstract void complete(T t, Object obj);

    public abstract Object propose(T t);

    @Override
    public final Object convert(Object t) {
        // Once a value is decided, later calls skip propose and go straight to complete.
        Object obj = this._consensus;
        if (obj == JsInterpreter.UNDECIDED) {
            Object propose = propose((T) t);
            Object obj2 = this._consensus;
            if (obj2 == JsInterpreter.UNDECIDED) {
                // Only the first published proposal wins; otherwise the stored decision is used.
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
                boolean z = false;
                while (true) {
                    // A failed compare-and-set is retried only while the field still reads
                    // UNDECIDED; once another thread has stored a value, the loop stops and that
                    // value is used.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, JsInterpreter.UNDECIDED, propose)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != JsInterpreter.UNDECIDED) {
                        break;
                    }
                }
                obj = z ? propose : this._consensus;
            } else {
                obj = obj2;
            }
        }
        complete((T) t, obj);
        return obj;
    }
}
