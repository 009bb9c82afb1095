/*
 * Read-only view over another string list. Reads, size and raw access go straight to the delegate,
 * so later changes in the delegate show through without copying. Every mutator here throws
 * UnsupportedOperationException: adding bytes, and removing through the iterator or adding,
 * setting or removing through the list iterator. Other list mutators fall back to AbstractList,
 * whose add, set and remove throw as well.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class StringListWrapper extends AbstractList implements StringList, RandomAccess {
  public final StringList delegate;

  public StringListWrapper(StringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public void add(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> asUnmodifiable() {
    // Returns the delegate's own unmodifiable form, not this wrapper.
    return delegate.asUnmodifiable();
  }

  @Override
  public Object get(int index) {
    return delegate.get(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator() {
      // Each call takes a fresh iterator from the delegate as it stands at that moment.
      public Iterator<String> delegate = StringListWrapper.this.delegate.iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ListIterator() {
      // The start index is handed to the delegate, which handles any out-of-range value.
      public ListIterator<String> delegate = StringListWrapper.this.delegate.listIterator(index);

      @Override
      public void add(Object element) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public Object next() {
        return delegate.next();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public Object previous() {
        return delegate.previous();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(Object element) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public StringList asImmutable() {
    // The wrapper already blocks writes, so it serves as its own immutable form with no copy.
    return this;
  }
}
