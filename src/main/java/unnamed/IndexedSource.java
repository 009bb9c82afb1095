/*
 * Contract for an indexed source of Format entries, with reverse lookup, a TrackGroup, a length
 * and per-index int values.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.Format;

public interface IndexedSource {
  Format getSpan(int index);

  int indexOfSpan(Format span);

  TrackGroup getIterator();

  int length();

  int getCharAt(int index);

  int charCountAt(int index);
}
