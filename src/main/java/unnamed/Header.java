/*
 * Immutable name/value pair of UTF-8 byte strings for HTTP/2 header handling, with shared
 * pseudo-header names such as :status and :path. Every constructor funnels into the ByteString
 * pair constructor, which fixes the entry size once. Equality and hashing look only at name and
 * value, so a header built from Strings equals one built from the same bytes.
 */
package unnamed;

import okio.ByteString;

public final class Header {
    public static final ByteString PSEUDO_PREFIX;
    public static final ByteString REQUEST_AUTHORITY;
    public static final ByteString REQUEST_METHOD;
    public static final ByteString REQUEST_PATH;
    public static final ByteString REQUEST_SCHEME;
    public static final ByteString RESPONSE_STATUS;
    /**
     * HPACK table-entry size: byte lengths of name and value plus 32; for :status with 200 it is 7
     * + 3 + 32 = 42.
     */
    public final int hpackSize;
    public final ByteString name;
    public final ByteString value;

    static {
        ByteString.Companion companion = ByteString.Companion;
        PSEUDO_PREFIX = companion.encodeUtf8(":");
        RESPONSE_STATUS = companion.encodeUtf8(":status");
        REQUEST_METHOD = companion.encodeUtf8(":method");
        REQUEST_PATH = companion.encodeUtf8(":path");
        REQUEST_SCHEME = companion.encodeUtf8(":scheme");
        REQUEST_AUTHORITY = companion.encodeUtf8(":authority");
    }

    public Header(ByteString name, ByteString value) {
        super();
        this.name = name;
        this.value = value;
        this.hpackSize = 32 + this.name.size() + this.value.size();
    }

    public Header(String name, String value) {
        // Strings are UTF-8 encoded before delegating, so the size counts bytes rather than chars.
        this(ByteString.Companion.encodeUtf8(name), ByteString.Companion.encodeUtf8(value));
    }

    public Header(ByteString name, String value) {
        this(name, ByteString.Companion.encodeUtf8(value));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Header) {
                Header other1 = (Header) other;
                if (Intrinsics.areEqual(this.name, other1.name) && Intrinsics.areEqual(this.value, other1.value)) {
                    return true;
                }
                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ByteString name1 = this.name;
        int result = (name1 != null) ? name1.hashCode() : 0;
        ByteString value1 = this.value;
        return (result * 31) + ((value1 != null) ? value1.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.name.utf8() + ": " + this.value.utf8();
    }

}
