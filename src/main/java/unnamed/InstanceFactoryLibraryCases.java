package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

/**
 * The Firebase component factory R8 had merged into InstanceFactory: a registrar's lambda of a
 * served Firebase library (the library holds it), moved out so that InstanceFactory keeps only its
 * own helpers. It stands twice and stays out of the build.
 */
public final class InstanceFactoryLibraryCases implements com.google.firebase.components.ComponentFactory {
    public static final InstanceFactoryLibraryCases INSTANCE = new InstanceFactoryLibraryCases();

    @Override
    public Object create(ComponentContainer scope) {
        ComponentContainer instances = scope;
        Context context = instances.get(Context.class);
        AppContextComponent dataSource = new AppContextComponent(context, instances.get(FirebaseApp.class).getPersistenceKey(), instances.getProvider(ProvidedService.class), instances.getDeferred(DeferredService.class));
        return dataSource;
    }
}
