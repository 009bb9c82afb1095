/*
 * Base for script-side objects that pairs a class name with a string-keyed property map and leaves
 * invoke to subclasses. Reading an absent property returns JsonValue.UNDEFINED, writing null
 * deletes the key, and a method call other than toString is passed to JsInterpreter.invokeMember.
 * As a value the object is its own primitive, is true as a boolean and is NaN as a number.
 * Equality and hashing use only the class name, so two objects of the same class are equal
 * whatever properties they hold.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JsObject implements JsonValue, JsObjectLike {
    public final Map properties = new HashMap<String, JsonValue>();
    public final String className;

    public JsObject(final String _className) {
        className = _className;
    }

    @Override
    public final String getClassName() {
        return className;
    }

    @Override
    public final boolean hasProperty(final String name) {
        return properties.containsKey(name);
    }

    @Override
    public final JsonValue getProperty(final String name) {
        return properties.containsKey(name) ? (JsonValue) properties.get(name) : JsonValue.UNDEFINED;
    }

    public abstract JsonValue invoke(JsScope scope, List args);

    @Override
    public JsonValue toPrimitive() {
        return this;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final void setProperty(final String name, JsonValue value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public final Iterator keyIterator() {
        final Iterator keys = properties.keySet().iterator();
        return new KeyIterator(keys);
    }

    @Override
    public final JsonValue callMethod(final String name, final JsScope scope, final List args) {
        if ("toString".equals(name)) return new JsonString(className);
        else return JsInterpreter.invokeMember(this, new JsonString(name), scope, args);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof JsObject)) return false;
        else {
            final JsObject that = (JsObject) other;
            // A null className never equals anything, not even another object whose className is
            // null, although hashCode gives such objects 0.
            return (className != null) ? className.equals(that.className) : false;
        }
    }

    @Override
    public final int hashCode() {
        return (className != null) ? className.hashCode() : 0;
    }
}
