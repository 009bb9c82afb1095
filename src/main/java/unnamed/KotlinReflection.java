package unnamed;


import kotlin.reflect.KType;
import kotlin.jvm.internal.ReflectionFactory;
import java.util.Objects;

public class KotlinReflection {
  public static final ReflectionFactory factory;
  public static final KType[] EMPTY_CLASSES = new KType[0];
  public static KType getOrCreateKotlinClass(Class cls) {
    // Builds a new ClassReference on every call; nothing is cached.
    Objects.requireNonNull(factory);
    return new ClassReference(cls);
  }
  static {
    ReflectionFactory reflectionFactory = null;
    // The full implementation is used only when it can be loaded; any listed failure leaves the
    // basic factory.
    try {
      reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
      // full reflection is not available; the default factory is used
    }
    if (reflectionFactory == null) {

      reflectionFactory = new ReflectionFactory();

    } 
    factory = reflectionFactory; 
  }



}
