package unnamed;

import javax.inject.Singleton;

@Singleton
public abstract class BaseSingletonScope implements AppComponent, ComponentScope.Binding, ComponentModule {

}
