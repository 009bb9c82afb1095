/*
 * Wraps one fixed object as a Guava Supplier whose get returns the constructor's object, with
 * equality and hashing based on that object and a text form that mimics Suppliers.ofInstance.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Serializable, Supplier<Object> {

    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            Object obj2 = this.instance;
            Object obj3 = ((ConstantSupplier) obj).instance;
            // The reference check short-circuits before equals is called. When the references
            // differ, equals is only called if this instance is non-null.
            return obj2 == obj3 || (obj2 != null && obj2.equals(obj3));
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the instance's hash, or 31 for null, so equal
        // instances, including two nulls, hash alike.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String obj = String.valueOf(this.instance);
        // Capacity 22 is the 21-character prefix plus the closing parenthesis.
        StringBuilder builder = new StringBuilder(obj.length() + 22);
        return ViewModelHelper.joinStrings(builder, "Suppliers.ofInstance(", obj, ")");
    }
}
