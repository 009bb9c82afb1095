/*
 * Keeps a bounded map of string attributes, with every access synchronized. Keys and values are
 * trimmed and cut to maxLength before use. A new key is admitted only while fewer than maxCount
 * entries exist, but existing keys can always be overwritten. Readers get a copied, read-only
 * snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CustomAttributeStore {
    public final Map<String, String> attributes;
    public final int maxCount;
    public final int maxLength;

    public CustomAttributeStore(int maxCount, int maxLength) {
        this.attributes = new HashMap<>();
        this.maxCount = maxCount;
        this.maxLength = maxLength;
    }

    /**
     * Trims first, then cuts: with maxLength 3, "  hello " becomes "hel". A null input is returned
     * as null.
     */
    public static String truncate(String input, int maxLength) {
        if (input != null) {
            input = input.trim();
            if (input.length() > maxLength) {
                input = input.substring(0, maxLength);
            }
        }

        return input;
    }

    public synchronized void addAttributes(Map<String, String> customAttributes) {
        Iterator<Entry<String, String>> iterator = customAttributes.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            String originalKey = entry.getKey();
            // Entries processed before a null key have already been stored when this throws.
            if (originalKey == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }

            String key = truncate(originalKey, this.maxLength);
            // Capacity is checked against the truncated key, so two long keys that share their
            // first maxLength characters map to one entry. Entries beyond capacity are skipped
            // without notice.
            if (this.attributes.size() < this.maxCount || this.attributes.containsKey(key)) {
                String value = entry.getValue();
                if (value == null) {
                    // Stored values are never null, because a null value becomes the empty string.
                    value = "";
                } else {
                    value = truncate(value, this.maxLength);
                }

                this.attributes.put(key, value);
            }
        }

    }

    public synchronized boolean setAttribute(String originalKey, String originalValue) {
        if (originalKey == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        } else {
            String key = truncate(originalKey, this.maxLength);
            // Returns false without storing anything when the store is full and the key is new.
            if (this.attributes.size() >= this.maxCount && !this.attributes.containsKey(key)) {
                return false;
            } else {
                String value = truncate(originalValue, this.maxLength);
                String previousValue = this.attributes.get(key);
                // The comparison uses the truncated value, so a value that differs only by
                // surrounding whitespace or beyond maxLength counts as unchanged. A null value for
                // an absent key matches the missing entry, so nothing is stored.
                if (previousValue == null ? value == null : previousValue.equals(value)) {
                    return false;
                } else {
                    if (originalValue == null) {
                        value = "";
                    }

                    this.attributes.put(key, value);
                    return true;
                }
            }
        }
    }

    public synchronized Map<String, String> getAttributes() {
        // Copying under the lock gives callers a snapshot that later writes don't change.
        return Collections.unmodifiableMap(new HashMap<>(this.attributes));
    }
}
