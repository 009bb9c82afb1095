/*
 * Value object for a named file with its raw bytes, compared by filename and byte content against
 * any Content implementation.
 */
package unnamed;

import java.util.Arrays;

import unnamed.ChannelMessage.Metadata.Content;

final public class NamedFile extends ChannelMessage.Metadata.Content {
  public final String filename;
  public final byte[] contents;

  public NamedFile(String filename, byte[] contents, NamedFile$Marker ignored) {
    this.filename = filename;
    this.contents = contents;
  }

  /**
   * Returns the stored array itself, so writes through the result change this object and its hash.
   */
  @Override public byte[] getContents() {
    return this.contents;
  }

  @Override public String getFilename() {
    return this.filename;
  }

  /**
   * The filename is compared first, and the bytes only if the names match, using Arrays.equals
   * element by element. A null filename here throws. When the other object is a NamedFile its
   * array is read directly; otherwise it is read through getContents.
   */
  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Content) {
      Content that = (Content) obj;
      boolean filenameEquals = this.filename.equals(that.getFilename());
      int result = (!filenameEquals) ? 0 : 1;

      boolean filenameMatches = result != 0;
      result = 0;
      if (filenameMatches) {
        byte[] ownContents = this.contents;
        byte[] otherContents = that instanceof NamedFile ? ((NamedFile) that).contents : that.getContents();
        boolean contentsEqual;
        contentsEqual = Arrays.equals(ownContents, otherContents);
        result = (!contentsEqual) ? 0 : 1;
      }

      boolean contentsMatch = result != 0;
      boolean matches = contentsMatch;
      return matches;
    }
    return false;
  }

  /**
   * Mixes the filename hash and the byte array's content hash with the 1000003 multiply-and-xor
   * scheme, wrapping on int overflow. Equal filenames and byte contents therefore give equal
   * hashes, and a null array contributes 0 through Arrays.hashCode.
   */
  @Override public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    hash ^= this.filename.hashCode();
    hash *= 1000003;
    hash ^= Arrays.hashCode(this.contents);
    return hash;
  }

  /**
   * The bytes print as signed decimal values, so contents {1, -1} give "File{filename=a,
   * contents=[1, -1]}" for the name "a".
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    String prefix = "File{"
        + "filename="
    ;
    stringBuilder.append(prefix);
    stringBuilder.append(this.filename);
    stringBuilder.append(", contents=");
    stringBuilder.append(Arrays.toString(this.contents));
    stringBuilder.append("}");
    String result = stringBuilder.toString();
    return result;
  }
}
