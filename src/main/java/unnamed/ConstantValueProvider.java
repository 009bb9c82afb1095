/*
 * Evaluable that returns the value given at construction for every context, ignoring the context
 * argument.
 */
package unnamed;

public final class ConstantValueProvider implements Evaluable {

    public final Object value;

    public ConstantValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object evaluate(EvalContext context) {
        return value;
    }
}
