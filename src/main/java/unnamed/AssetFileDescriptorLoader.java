/*
 * Fetches an asset as an AssetFileDescriptor for Glide: AssetPathFetcher hands its manager and
 * path to loadResource, which opens the descriptor with openFd, and close releases that descriptor
 * once the load is finished.
 */
package unnamed;

import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetPathFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor loadResource(AssetManager manager, String path) throws IOException {
        return manager.openFd(path);
    }
}
