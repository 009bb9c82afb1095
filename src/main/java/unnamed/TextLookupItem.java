/*
 * Response body built from a content-type string, an offset and a byte source, and it returns the
 * last two unchanged.
 */
package unnamed;

public final class TextLookupItem extends ResponseBody2 {

    public final String text;
    public final long offset;
    public final ByteSourceHandle source;

    public TextLookupItem(
            String text,
            long offset,
            ByteSourceHandle source) {
        this.text = text;
        this.offset = offset;
        this.source = source;
    }

    @Override
    public ByteSourceHandle getSource() {
        return this.source;
    }

    @Override
    public long getOffset() {
        return this.offset;
    }

    @Override
    public ContentType parseText() {
        // A null text gives a null content type, and no parse is attempted.
        return this.text != null ? ContentType.parse(this.text) : null;
    }

}
