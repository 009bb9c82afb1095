/*
 * Both constructors pass the default SignInFailure instance to the base; the token argument is
 * ignored.
 */
package unnamed;

public final class ViewModelDefault extends MessageBuilderBase implements Listener {
    public ViewModelDefault() {
        super(SignInFailure.defaultInstance());
    }

    public ViewModelDefault(ConstructorToken constructorToken) {
        super(SignInFailure.defaultInstance());
    }
}
