/*
 * Writer that holds a value together with the ValueEncoder and EncodingOptions supplied for it,
 * and declares no methods of its own.
 */
package unnamed;

public class TaggedValue<DataType> implements DiskStore.Writer {

    public final ValueEncoder<DataType> descriptor;
    public final DataType value;
    public final EncodingOptions metadata;

    public TaggedValue(ValueEncoder<DataType> d, DataType v, EncodingOptions m) {
        descriptor = d;
        value = v;
        metadata = m;
    }

}
