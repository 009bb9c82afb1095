/*
 * Enum of two change actions, each carrying a string value, with a companion lookup that maps text
 * back to a constant.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChangeAction {
    ADD("ADD"),
    DELETE("DELETE");

    private final String value;


    ChangeAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker context2) {
        }

        public final ChangeAction fromValue(String value){
            for(ChangeAction changeAction: ChangeAction.values()){
                // The match ignores case, so "add" gives ADD. A null or unknown value matches
                // nothing and falls through to DELETE.
                if (StringsKt.equals(changeAction.getValue(), value, true)) {
                    return changeAction;
                }
            }
            return ChangeAction.DELETE;
        }
    }

}
