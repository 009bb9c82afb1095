/*
 * Glide model loader that turns an Android resource id into an android.resource URI and hands that
 * URI to a URI loader for the wanted data type. Four nested factories build it. Three of them ask
 * the registry for a Uri loader that produces file descriptors, streams or asset descriptors. The
 * Uri factory uses a pass-through loader, so its result is the URI itself.
 */
package unnamed;

import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class ResourceLoader<Data> implements ModelLoader
{

  /**
   * Delegate that loads the built URI; its output type becomes this loader's Data.
   */
  public final ModelLoader<Uri, Data> uriLoader;
  public final Resources resources;

  @Override
  public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options)
  {
    // Expects an Integer model; a model of any other type makes this cast throw
    // ClassCastException.
    int resId = ((Integer) obj).intValue();
    Uri uri = null;
    try {
      StringBuilder sb = new StringBuilder();
      sb.append("android.resource://");
      sb.append(resources.getResourcePackageName(resId));
      sb.append('/');
      sb.append(resources.getResourceTypeName(resId));
      sb.append('/');
      sb.append(resources.getResourceEntryName(resId));
      uri = Uri.parse(sb.toString());
    } catch (Resources.NotFoundException unused) {
    }
    // An unknown id makes a lookup throw NotFoundException, which leaves uri null, so the method
    // returns null and offers no load data.
    if (uri != null) {
      return uriLoader.buildLoadData(uri, width, height, options);
    }
    return null;
  }

  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory registry)
    {
      // Uses whatever loader the registry holds for the Uri-to-ParcelFileDescriptor pair to open
      // the resource URI.
      return new ResourceLoader<>(resources, registry.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown()
    {
    }

    public ParcelFileDescriptorFactory(Resources resources)
    {
      this.resources = resources;
    }
  }

  public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader)
  {
    this.resources = resources;
    this.uriLoader = uriLoader;
  }

  @Override
  public boolean handles(Object obj)
  {
    Integer resId = (Integer) obj;
    // Claims every model it is given; an unknown id only shows up later in buildLoadData, which
    // then returns null.
    return true;
  }

  public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory registry)
    {
      return new ResourceLoader<>(resources, registry.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown()
    {
    }

    public StreamFactory(Resources resources)
    {
      this.resources = resources;
    }
  }

  public final static class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory registry)
    {
      return new ResourceLoader<>(resources, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown()
    {
    }

    public AssetFileDescriptorFactory(Resources resources)
    {
      this.resources = resources;
    }
  }

  public static class UriFactory implements ModelLoaderFactory<Integer, Uri>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory registry)
    {
      // UnitModelLoader hands the model straight back, so the data this loader produces is the
      // built URI itself.
      return new ResourceLoader<>(resources, UnitModelLoader.<Uri>getInstance());
    }

    @Override
    public void teardown()
    {
    }

    public UriFactory(Resources resources)
    {
      this.resources = resources;
    }
  }
}
