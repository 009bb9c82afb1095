package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonCloseable implements Closeable {

  // Closes the resource supplied by the component's provider.
  @Override
  public void close() throws IOException {
    // Requires this instance to be an AppComponent2; the resource is fetched from its provider
    // when close() runs.
    CloseableResource cp = (CloseableResource) ((AppComponent2) this).closeableProvider.get();
    cp.close();

  }
}
