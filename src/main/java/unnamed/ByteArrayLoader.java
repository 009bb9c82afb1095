/*
 * Glide model loader that turns a byte array model into InputStream or ByteBuffer data without any
 * I/O. buildLoadData pairs a cache key made from the array with a fetcher. When Glide asks that
 * fetcher for data, it converts the array through the loader's DataConverter. Each nested factory
 * builds a loader whose converter produces its data type, and both wrap the given array rather
 * than copying it.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  /** Converts byte arrays into the data type. */
  public interface DataConverter<Data> {
    /** Converts the given byte[] into the data type. */
    Data convert(byte[] data);

    /** Returns the class of the data type. */
    Class<Data> getDataClass();
  }

  /**
   * Decides the output type; every fetcher this loader builds shares it.
   */
  public final DataConverter<Data> converter;

  public ByteArrayLoader(DataConverter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public boolean handles(byte[] model) {
    // ByteArrayFetcher handles all byte[] so we take it as the guaranteed base case.
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
    // The key is built from the array object itself. Width, height and options do not affect the
    // result, so one array gives equal load data at any requested size.
    return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] model;
    public final DataConverter<Data> converter;

    public ByteArrayFetcher(byte[] model, DataConverter<Data> converter) {
      this.model = model;
      this.converter = converter;
    }

    @Override
    public void loadData(Priority priority,
        DataCallback<? super Data> callback) {
      // Conversion runs synchronously on the calling thread, and the result goes straight to
      // onDataReady. onLoadFailed is never called here, so an exception from the converter
      // propagates to the caller.
      callback.onDataReady(converter.convert(model));
    }

    /**
     * The fetcher holds no stream or connection of its own, and loadData finishes before it
     * returns, so there is nothing to close or interrupt.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL reports to Glide that the bytes came from the device rather than from a remote
      // source.
      return DataSource.LOCAL;
    }
  }

  /** Factory for loading {@link InputStream}s from byte[]s. */
  public static class ByteArrayInputStreamFactory
      implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Each build call creates a new loader. Its stream reads the whole array from index 0 to the
      // end.
      return new ByteArrayLoader<>(new DataConverter<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream convert(byte[] data) {
          return new ByteArrayInputStream(data);
        }
      });
    }

    /**
     * build allocates nothing shared, so teardown has nothing to release.
     */
    @Override
    public void teardown() {
    }
  }

  /** Factory for loading {@link ByteBuffer}s from byte[]s. */
  public static class ByteBufferFactory
      implements ModelLoaderFactory<byte[], ByteBuffer> {
    @Override
    public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new DataConverter<ByteBuffer>() {
        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        @Override
        public ByteBuffer convert(byte[] data) {
          // wrap shares the array, so a later change to the array shows through the buffer.
          return ByteBuffer.wrap(data);
        }
      });
    }

    @Override
    public void teardown() {
    }
  }
}
