/*
 * Forwards each value to the delegate as a ResultContract.Result, substituting a Result made with
 * -3 when the value is null; any other type fails the cast.
 */
package unnamed;

public class ResultObserver implements ResultConsumer {
    public final ResultHandler delegate;

    public ResultObserver(ResultHandler d) {
        delegate = d;
    }

    @Override
    public void onResult(Object value) {
        ResultContract.Result result;
        if (value == null) {
            result = new ResultContract.Result(-3);
        } else {
            result = (ResultContract.Result) value;
        }
        delegate.handle(result);
    }

}
