package unnamed;

import android.util.Base64;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class JsonSerializer {

    public abstract Object deserialize(JsonObject2 jsonTree);

    public abstract void setFloat(Object obj, float value);

    public abstract Object newInstance(Class cls) throws Exception;

    public abstract void writeValue(SocketConnection socketConnection, Response4 response);

    public abstract JsonObject2 toTree(Object obj);

    public abstract void writeKey(SocketConnection socketConnection, String key);

    public abstract Object createObject() throws Exception;

    public abstract float getFloat(Object obj);

    public abstract void writeError(SocketConnection socketConnection, Throwable throwable, Response4 response);

    public abstract void writeIntField(SocketConnection socketConnection, int value, String key);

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
                        // The key is the byte index modulo 256, so index 300 is XORed with 44 (300
                        // & 255) and the pattern repeats every 256 bytes.
                        xored.add(Byte.valueOf((byte) (bytes[index] ^ ((byte) (xorIndex & 255)))));
                        xorIndex++;
                    }
                    decodedBytes = ByteListUtil.toByteArray(xored);
                } else {
                    byte[] copy = Arrays.copyOf(bytes, bytes.length);
                    decodedBytes = copy;
                }

                // Base64 decode
                byte[] b64Decoded = Base64.decode(decodedBytes, 0);
                // Bad Base64 or unparsable JSON is logged and turns into a null result; nothing is
                // thrown to the caller.
                parsed = qt0.BNHKFRVUHM(new String(b64Decoded, f0.QNUUXUTMKF)).asJsonObject();
            } catch (IllegalArgumentException e) {
                LogHelper.logError(e);
                parsed = null;
            } catch (ClientException e) {
                LogHelper.logError(e);
                parsed = null;
            } catch (Exception e) {
                LogHelper.logError(e);
                parsed = null;
            }

            // Null input or a failed parse returns null without calling deserialize.
            if (parsed != null) {
                result = jsonSerializer.deserialize(parsed);
            }
        }

        return result;
    }

    /**
     * Throws for interfaces and abstract classes; any other class passes, with no check of its
     * constructors.
     */
    public static void checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Interface can't be instantiated! Interface name: ").append(cls.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Abstract class can't be instantiated! Class name: ").append(cls.getName()).toString());
        }
    }

    /**
     * Builds what decodeObject reads when isXorEncoded is true: the tree gets a "version"
     * property, becomes JSON, is Base64-encoded, then each byte is XORed with its index modulo
     * 256.
     */
    public byte[] encode2(Object obj) {
        JsonObject2 tree = toTree(obj);
        su2 instance = su2.CVQETDZLKC_4;
        tree.addStringProperty("version", "4.1.3");
        String jsonString = tree.toString();
        byte[] bytes = jsonString.getBytes(f0.QNUUXUTMKF);
        byte[] encode = Base64.encode(bytes, 0);
        ArrayList<Byte> xored = new ArrayList<>(encode.length);
        int i = 0;
        for (byte b : encode) {
            xored.add(Byte.valueOf((byte) (b ^ ((byte) (i & 255)))));
            i++;
        }
        return ByteListUtil.toByteArray(xored);
    }

    public JsonSerializer() {
    }

    public JsonSerializer(String value) {
    }
}
