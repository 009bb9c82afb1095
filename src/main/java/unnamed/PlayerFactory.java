/*
 * Builds a PlayerInstance from the object passed to create.
 */
package unnamed;

import com.google.android.exoplayer2.GTVFUKTYUA;

public interface PlayerFactory {
    PlayerInstance create(GTVFUKTYUA playerEventSource);
}
