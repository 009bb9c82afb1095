package unnamed;

/**
 * The value-provider side R8 had merged into CommonUtils: a library's value supplier (its holder is not the project's
 * ComponentRegistry, which has no INSTANCE), moved out so that CommonUtils keeps only its own helpers. It stands twice and stays out of the
 * build.
 */
public final class CommonUtilsLibraryCases implements ValueProvider3 {
    @Override
    public Object get() {
        return ComponentRegistry.INSTANCE.getComponent().provide();
    }
}
