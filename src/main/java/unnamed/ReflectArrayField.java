/*
 * Wraps a reflected field whose value is an array. appendAll and prependAll each build a new array
 * of the field's component type and copy the old elements in. They insert the collection at the
 * end or the front and write the result back through setValue. A null current value counts as an
 * empty array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

/** Represents a field that has an array value. */
public final class ReflectArrayField extends ReflectField {
  public ReflectArrayField(Object attachedObject, Field field, Class type) {
    // Passes the array class built from type, so String gives String[], together with the 2 as
    // given.
    super(
        attachedObject,
        field,
        Array.newInstance(type, 0).getClass(),
        2
    );
  }

  public final void appendAll(Collection attachments) {
    Object[] arr = (Object[]) getValue();
    int oldSize = arr == null ? 0 : arr.length;
    // The component type comes from the field's declared type, so each added element must be
    // assignable to it or the store throws ArrayStoreException.
    Object[] newVal = (Object[]) Array.newInstance(
        ((Field) this.field).getType().getComponentType(), oldSize + attachments.size()
    );

    if (arr != null) {
      System.arraycopy(arr, 0, newVal, 0, arr.length);
    }

    int index = oldSize;
    for (Object n :  attachments) {
      newVal[index++] = n;
    }
    setValue(newVal);
  }

  public final void prependAll(Collection attachments) {
    Object[] arr = (Object[]) getValue();
    int oldSize = arr == null ? 0 : arr.length;
    Object[] newVal = (Object[]) Array.newInstance(
        ((Field) this.field).getType().getComponentType(), oldSize + attachments.size()
    );

    if (arr != null) {
      // Old elements shift right by the number added: [a,b] prepended with [x] gives [x,a,b].
      System.arraycopy(arr, 0, newVal, attachments.size(), arr.length);
    }

    int index = 0;
    for (Object n : attachments) {
      newVal[index++] = n;
    }
    setValue(newVal);
  }
}
