/*
 * A one-argument function that casts its argument to ResultHandler and hands it the error of
 * resultHolder, which must be an Outcome.Failure or the cast throws ClassCastException.
 */
package unnamed;

public final class ResultLambda extends FunctionBase implements UnaryFunction {

    public final Outcome<ParsedJson> resultHolder;

    public ResultLambda(Outcome<ParsedJson> resultHolder) {
        super(1);
        this.resultHolder = resultHolder;
    }

    @Override
    public Object invoke(Object obj) {
        ResultHandler resultHandler = (ResultHandler) obj;
        Intrinsics.requireNonNullParam(resultHandler, "it");
        resultHandler.onResult(((Outcome.Failure) this.resultHolder).error);
        return UnitValue.INSTANCE;
    }
}
