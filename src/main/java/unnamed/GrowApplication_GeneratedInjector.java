package unnamed;

import com.belmelio.grow.app.GrowApplication;

/**
 * What the application component does for GrowApplication: injects its fields.
 */
public interface GrowApplication_GeneratedInjector {
    void injectGrowApplication(GrowApplication application);
}
