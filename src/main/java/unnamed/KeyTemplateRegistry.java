/*
 * Looks up a key template by name in KeyTemplateManager's shared map and throws
 * GeneralSecurityException when the name is absent.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class KeyTemplateRegistry {
    public static KeyTemplate getKeyTemplate(String name) throws GeneralSecurityException {
        Class<KeyTemplateManager> lockClass = KeyTemplateManager.class;
        // Reading the logger makes sure the manager class is initialized.
        Logger logger = KeyTemplateManager.logger;
        ConcurrentMap templates;
        Map snapshot;
        // Both reads hold the KeyTemplateManager class monitor, which is the lock used by that
        // class's static synchronized methods.
        synchronized (lockClass) {
            templates = KeyTemplateManager.keyTemplateMap;
            snapshot = Collections.unmodifiableMap(templates);
        }
        // A missing name raises an exception carrying that name instead of returning null.
        if (!snapshot.containsKey(name)) {
            throw new GeneralSecurityException("cannot find key template: ".concat(name));
        }
        Map current;
        synchronized (lockClass) {
            current = Collections.unmodifiableMap(templates);
        }
        return (KeyTemplate) current.get(name);
    }
}
