package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class ResourceLoader<Data> implements ModelLoader
{

  public final ModelLoader<Uri, Data> uriLoader;
  public final Resources resources;

  @Override
  public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, LoadOptions options)
  {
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
    if (uri != null) {
      return uriLoader.buildLoadData(uri, width, height, options);
    }
    return null;
  }

  public static class ParcelFileDescriptorFactory implements ResultFactory<Integer, ParcelFileDescriptor>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> create(LoaderRegistry registry)
    {
      return new ResourceLoader<>(resources, registry.build(Uri.class, ParcelFileDescriptor.class));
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
    return true;
  }

  public static class StreamFactory implements ResultFactory<Integer, InputStream>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, InputStream> create(LoaderRegistry registry)
    {
      return new ResourceLoader<>(resources, registry.build(Uri.class, InputStream.class));
    }

    public StreamFactory(Resources resources)
    {
      this.resources = resources;
    }
  }

  public final static class AssetFileDescriptorFactory implements ResultFactory<Integer, AssetFileDescriptor>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> create(LoaderRegistry registry)
    {
      return new ResourceLoader<>(resources, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    public AssetFileDescriptorFactory(Resources resources)
    {
      this.resources = resources;
    }
  }

  public static class UriFactory implements ResultFactory<Integer, Uri>
  {

    public final Resources resources;

    @Override
    public ModelLoader<Integer, Uri> create(LoaderRegistry registry)
    {
      return new ResourceLoader<>(resources, PassthroughLoader.INSTANCE);
    }

    public UriFactory(Resources resources)
    {
      this.resources = resources;
    }
  }
}
