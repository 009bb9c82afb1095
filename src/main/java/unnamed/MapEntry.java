/*
 * Holds a map field's key and value wire types with their defaults, and sizes or writes one
 * key/value pair as protobuf fields 1 and 2 through WireFormat. The constructor builds a new
 * Metadata from its arguments and starts key and value at the defaults. The static methods take
 * metadata, key and value as separate arguments, so they need no MapEntry instance.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

public class MapEntry<K,V>
{
	public final Metadata<K, V> metadata;
    public final K key;
    public final V value;

    /** Create a default MapEntry instance containing default key and value. */
    public MapEntry(WireType keyType, K defaultKey, WireType valueType, V defaultValue) 
    {
      metadata = new Metadata<K,V>(keyType, defaultKey, valueType, defaultValue);
      key = defaultKey;
      value = defaultValue;
    }

    public static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K key, V value) 
    {
      // Counts the same two fields, with the same numbers and types, that writeTo writes, so the
      // computed size matches writeTo's output byte for byte.
      return WireFormat.computeElementSize(metadata.keyType, 1, key)
          + WireFormat.computeElementSize(metadata.valueType, 2, value);
    }

    public static <K,V> void writeTo(CodedOutputStream output,Metadata<K,V> metadata,K key,V value) throws IOException 
    {
      WireFormat.writeElement(output, metadata.keyType, 1, key);
      WireFormat.writeElement(output, metadata.valueType, 2, value);
    }

    /** Metadata of a map field. */
    public static class Metadata<K, V> 
    {
      public final WireType keyType;
      public final K defaultKey;
      public final WireType valueType;
      public final V defaultValue;
      
      public Metadata(WireType keyType, K defaultKey, WireType valueType, V defaultValue) 
      {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
      }
    }
}
