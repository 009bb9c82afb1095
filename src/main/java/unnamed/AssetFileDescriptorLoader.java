package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorLoader extends BaseLoader {
    public AssetFileDescriptorLoader(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Class<AssetFileDescriptor> getType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object open(AssetManager manager, String path) throws IOException {
        return manager.openFd(path);
    }
}
