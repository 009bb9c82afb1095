package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.util.HashMap;

public class ResourceTranslator implements ResourceTransformer, ResourceHolder {

  public Object source;

  /**
   * Get the float value stored at the given index of the array kept under the entry and field name.
   *
   * @param entry     the target entry
   * @param fieldName the field name/path to be accessed
   * @param index     index of multiple properties in one field/variable
   * @return the stored value, or NaN if there is none
   */
  public float getFloat(Object entry, String fieldName, int index) {
    if (((HashMap) source).containsKey(entry)) {
      HashMap<String, float[]> map = (HashMap<String, float[]>) ((HashMap) source).get(entry);
      float[] obj = map != null && map.containsKey(fieldName) ? map.get(fieldName) : null;
      if (obj == null) return Float.NaN;
      return obj.length > index ? obj[index] : Float.NaN;
    }

    return Float.NaN;
  }

  @Override
  public Resource transform(Resource resourceValue,
      Options resourceOptions) {
    return LazyBitmapDrawableResource.obtain((Resources) source, resourceValue);
  }

  public void removeDrawable(Drawable drawable) {
    ((ViewOverlay) source).remove(drawable);
  }

  public ResourceTranslator(int type) {
    switch (type) {
      case 5:
        break;

      default:
        this.source = new HashMap();
        break;
    }
  }

  public ResourceTranslator(View view) {
    this.source = view.getOverlay();
  }

  public ResourceTranslator(SettingsStore source) {
    this.source = source.readString("com.crashlytics.settings.json");
  }

  public ResourceTranslator(Resources resources) {
    this.source = resources;
  }

  public ResourceTranslator(StoredValue value) {
    this.source = value;
  }
}
