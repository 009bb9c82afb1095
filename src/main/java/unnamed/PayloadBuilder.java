/*
 * Builds a Payload message. Its one setter clears the timestamp, first getting a mutable message
 * if a build already happened, then returns this.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
public final class PayloadBuilder extends MessageBuilder2 implements MessageLiteOrBuilder {
    public PayloadBuilder() {
        super(Payload.newInstance());
    }

    public final PayloadBuilder clearTimestamp() {
        if (this.built) {
            this.ensureMutableMessage();
            this.built = false;
        }

        Payload.clearTimestamp((Payload)this.message);
        return this;
    }
}
