/*
 * Wraps a boolean as a script value that converts to a number, a boolean or a string, and answers
 * only the toString member call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements JsValue {

	public final boolean value;

	public BooleanValue(Boolean value) {
		// A null argument becomes false.
		this.value = value != null ? value : false;
	}

	@Override
	public JsValue copy() {
		return new BooleanValue(value);
	}

	@Override
	public Double toNumber() {
		// true converts to 1.0 and false to 0.0.
		return value == true ? 1.0 : 0.0;
	}

	@Override
	public Boolean toBoolean() {
		return value;
	}

	@Override
	public String asString() {
		return Boolean.toString(value);
	}

	@Override
	public JsValue callMember(String name, JsScope scope, List params) {
		// Any other member name throws. For value true and name "foo", the message reads "true.foo
		// is not a function."
		if ("toString".equals(name) == false) {
			throw new IllegalArgumentException(String.format("%s.%s is not a function.", Boolean.toString(value), name));
		}
		return new JsString(Boolean.toString(value));
	}

	@Override
	public Iterator iterator() {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof BooleanValue)) return false;

		return this.value == ((BooleanValue) obj).value;
	}

	@Override
	public int hashCode() {
		return Boolean.valueOf(value).hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
