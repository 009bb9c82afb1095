/*
 * Abstract auth credential whose subclasses each supply a text label.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;

public abstract class AbstractLabeledItem extends AuthCredential {
    public abstract String getLabel();
}
