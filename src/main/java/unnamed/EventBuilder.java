/*
 * Builds an Event message through chained setters for time, name and tag. Each setter checks the
 * inherited built flag, asks for a mutable message if a build already happened, then writes its
 * field and returns this.
 */
package unnamed;

public final class EventBuilder extends MessageBuilder3 implements Injectable {

    public EventBuilder() {
        super(Event.newInstance());
    }

    public final EventBuilder setTimeMillis(long timeMillis) {
        // Runs once per build: clearing built makes later setters skip this step.
        if (this.built) {
            this.ensureMutableMessage();
            this.built = false;
        }

        Event.setTimeMillis((Event)this.message, timeMillis);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (this.built) {
            this.ensureMutableMessage();
            this.built = false;
        }

        Event.setName((Event)this.message, name);
        return this;
    }

    public final EventBuilder setTag(String tag) {
        if (this.built) {
            this.ensureMutableMessage();
            this.built = false;
        }

        Event.setTag((Event)this.message, tag);
        return this;
    }

}
