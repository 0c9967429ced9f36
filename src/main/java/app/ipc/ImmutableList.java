/*
 * Read-only List base class. The index-based mutators shown here always throw
 * UnsupportedOperationException, while queries, equality, hashing, iteration and sub-lists are all
 * built from the subclass's size() and get(int). Iterators come from listIterator(int), which
 * returns one shared iterator for any empty list. Equality follows the List contract element by
 * element, using index access when the other list is RandomAccess and paired iterators otherwise.
 * subList avoids copying by returning this list, the shared empty list, or an ImmutableSubList
 * view.
 */
package app.ipc;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import text.EncodedStrings;

public abstract class ImmutableList extends ApiHub implements List, RandomAccess {
   /**
    * A single iterator over RegularImmutableList.EMPTY is shared by every empty list, so
    * listIterator allocates nothing for them.
    */
   public static final ListIndexIterator emptyIterator;

   static {
      emptyIterator = new ListIndexIterator(RegularImmutableList.EMPTY, 0);
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   /**
    * Copies the elements into target starting at slot 0 and returns the count. target must hold at
    * least size() slots, or the array store throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public int copyInto(Object[] target) {
      int size = this.size();
      int index = 0;

      while(index < size) {
         target[index] = this.get(index);
         ++index;
      }

      return size;
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      // Delegates to indexOf, so a null argument always gives false.
      if (this.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof List)) {
            result = false;
         } else {
            List list = (List)other;
            int size = this.size();
            if (size != list.size()) {
               result = false;
            } else {
               int index;
               // Index access is used only when the other list is RandomAccess, which keeps the
               // comparison linear when the other list is linked.
               if (list instanceof RandomAccess) {
                  for(index = 0; index < size; ++index) {
                     // Objects.equal accepts nulls on either side, so a null in the other list
                     // doesn't throw here.
                     if (!com.google.android.gms.common.internal.Objects.equal(this.get(index), list.get(index))) {
                        result = false;
                        return result;
                     }
                  }
               } else {
                  // The two iterators are walked in step, and elements are compared pair by pair.
                  IndexedListIterator ownIterator = this.listIterator(0);
                  Iterator otherIterator = list.iterator();

                  while(true) {
                     // Sizes already matched, but each side's exhaustion is still checked before
                     // next(), so a list whose iterator runs short compares unequal instead of
                     // throwing.
                     if (!ownIterator.hasNext()) {
                        if (!otherIterator.hasNext()) {
                           break;
                        }

                        result = false;
                        return result;
                     }

                     if (!otherIterator.hasNext()) {
                        result = false;
                        return result;
                     }

                     Object ownElement = ownIterator.next();
                     Object otherElement = otherIterator.next();
                     if (!com.google.android.gms.common.internal.Objects.equal(ownElement, otherElement)) {
                        result = false;
                        return result;
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         // Uses the same formula as List.hashCode. For elements with hashes 2 and 5: (1*31+2)*31+5
         // = 1028.
         int elementHash = this.get(index).hashCode();
         hash = hash * 31 + elementHash;
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      int result = -1;
      // A null argument never matches, so -1 is returned without scanning.
      if (element == null) {
         result = -1;
      } else {
         int size = this.size();

         // Scans from the front, so the first matching index wins.
         for(int index = 0; index < size; ++index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result = -1;
      if (element == null) {
         result = -1;
      } else {
         // Scans backward from the last index. When index reaches -1, the assignment below leaves
         // -1 in result before the loop exits, so a miss returns -1.
         int index = this.size() - 1;

         while(true) {
            result = index;
            if (index < 0) {
               break;
            }

            if (element.equals(this.get(index))) {
               result = index;
               break;
            }

            --index;
         }
      }

      return result;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      com.bumptech.glide.c_2.V(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      Object result;
      // A full range returns this list itself. For example, subList(0, 4) on a 4-element list has
      // length 4 and creates no object.
      if (length == this.size()) {
         result = this;
      } else if (length == 0) {
         // Any empty range shares the EMPTY singleton.
         result = RegularImmutableList.EMPTY;
      } else {
         // The view keeps a reference to this list plus the start offset and length, so no
         // elements are copied.
         result = new ImmutableSubList(this, fromIndex, length);
      }

      return (ImmutableList)result;
   }

   @Override
   public final ListIndexIterator listIterator(int index) {
      int size = this.size();
      // index may equal size, which is the position after the last element, as ListIterator
      // allows.
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(com.bumptech.glide.c_2.W(EncodedStrings.decode("}|r|"), index, size));
      }
      Object result;
      // An empty list can only pass the check above with index 0, so the shared iterator at
      // position 0 is always correct here.
      if (this.isEmpty()) {
         result = emptyIterator;
      } else {
         result = new ListIndexIterator(this, index);
      }

      return (ListIndexIterator)result;
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }
}
