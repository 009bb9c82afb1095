/*
 * Converts objects to and from bytes. encode2 takes the JSON tree from toTree, adds a version
 * property, writes it as UTF-8, Base64-encodes it and XORs each byte with its index modulo 256.
 * decodeObject reverses these steps and passes the parsed tree to the given serializer's
 * deserialize. Subclasses supply both conversions.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class JsonSerializer<T> {

    public abstract T deserialize(JsonObject2 jsonTree);

    public abstract JsonObject2 toTree(T obj);

    // Bit 2 of mask selects the default for isXorEncoded (true); the last argument is not used.
    public static Object decodeObject(JsonSerializer jsonSerializer, byte[] bytes, boolean isXorEncoded, int mask, Object unused) {
        if ((mask & 2) != 0) {
            isXorEncoded = true;
        }

        Object result = null;

        if (bytes != null) {
            JsonObject2 parsed;
            try {
                byte[] decodedBytes;
                if (isXorEncoded) {
                    // Undo the XOR with the byte index
                    ArrayList<Byte> xored = new ArrayList<>(bytes.length);
                    int xorIndex = 0;
                    for (int index = 0; index < bytes.length; index++) {
                        // XOR with the index's low byte is its own inverse, so this restores the
                        // Base64 text; index 300 uses key 44.
                        xored.add(Byte.valueOf((byte) (bytes[index] ^ ((byte) (xorIndex & 255)))));
                        xorIndex++;
                    }
                    decodedBytes = CollectionsKt.toByteArray(xored);
                } else {
                    byte[] copy = Arrays.copyOf(bytes, bytes.length);
                    decodedBytes = copy;
                }

                // Base64 decode
                byte[] b64Decoded = Base64.decode(decodedBytes, 0);
                parsed = JsonParser.parseString(new String(b64Decoded, Charsets.UTF_8)).getAsJsonObject();
            } catch (IllegalArgumentException e) {
                LogHelper.logErrorThrowable(e);
                parsed = null;
            } catch (ClientException e) {
                LogHelper.logErrorThrowable(e);
                parsed = null;
            } catch (Exception e) {
                LogHelper.logErrorThrowable(e);
                parsed = null;
            }

            if (parsed != null) {
                result = jsonSerializer.deserialize(parsed);
            }
        }

        return result;
    }

    public byte[] encode2(T obj) {
        JsonObject2 tree = toTree(obj);
        SendbirdChat instance = SendbirdChat.INSTANCE;
        // Added to the tree before serialization, so the version travels inside the encoded JSON.
        tree.addStringProperty("version", "4.1.3");
        String jsonString = tree.toString();
        byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
        byte[] encode = Base64.encode(bytes, 0);
        ArrayList<Byte> xored = new ArrayList<>(encode.length);
        int i = 0;
        for (byte b : encode) {
            xored.add(Byte.valueOf((byte) (b ^ ((byte) (i & 255)))));
            i++;
        }
        return CollectionsKt.toByteArray(xored);
    }

    public JsonSerializer() {
    }

    /**
     * The argument is not stored.
     */
    public JsonSerializer(String value) {
    }
}
