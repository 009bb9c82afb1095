/*
 * Kotlin function reference whose two constructors differ only in the receiver. The first binds no
 * receiver, using CallableReference.NO_RECEIVER, and the second binds the given one.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;


import kotlin.jvm.internal.CallableReference;
public class ReceiverFunctionReference extends FunctionReference {
    public ReceiverFunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReceiverFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
