/*
 * Builder contract whose setters return the builder so calls can chain, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChainedBuilder{
   ChainedBuilder setName(final String name) throws IOException;
   ChainedBuilder setEnabled(boolean enabled) throws IOException;
}
