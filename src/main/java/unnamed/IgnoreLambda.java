package unnamed;

import kotlin.Unit;

public final class IgnoreLambda extends ArityLambda implements SingleArgFunction {
    public static final IgnoreLambda INSTANCE = new IgnoreLambda();

    /**
     * Only rejects a null argument and returns UnitResult; it is a shared no-op callback.
     */
    @Override
    public Object invoke(Object obj) {
        RuntimeChecks.checkParameterIsNotNull((AlertAction) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreLambda() {
        super(1);
    }
}
