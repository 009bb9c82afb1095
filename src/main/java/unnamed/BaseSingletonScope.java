package unnamed;

import javax.inject.Singleton;

@Singleton
public abstract class BaseSingletonScope implements GrowApplication_GeneratedInjector, ComponentScope.Binding, ComponentModule {

}
