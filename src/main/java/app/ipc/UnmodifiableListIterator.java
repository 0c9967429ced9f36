/*
 * Base ListIterator whose add, remove and set always throw UnsupportedOperationException, leaving
 * subclasses to supply only navigation.
 */
package app.ipc;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
   public final void unsupported() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      // Routes through unsupported(), which throws the same UnsupportedOperationException.
      this.unsupported();
   }

   @Override
   public final void set(Object o) {
      throw new UnsupportedOperationException();
   }
}
