/*
 * Injects dependencies into the PropertyQualityActivity passed by the caller.
 */
package unnamed;

import com.belmelio.grow.app.ui.property_quality.PropertyQualityActivity;

public interface PropertyQualityInjector {
    void injectPropertyQualityActivity(PropertyQualityActivity activity);
}
