/*
 * Array-backed immutable list. It exposes the first length slots of elements, reports the array
 * itself as internal storage at offset 0, and provides one shared EMPTY instance built over a
 * zero-length array.
 */
package app.ipc;

public final class RegularImmutableList extends ImmutableList {
   public static final RegularImmutableList EMPTY;
   /**
    * The backing array is stored as passed in. Only indexes below length belong to the list.
    */
   public final transient Object[] elements;
   /**
    * The logical size is given separately from the array. It doubles as internalLength.
    */
   public final transient int length;

   static {
      Object[] noElements = new Object[0];
      EMPTY = new RegularImmutableList(0, noElements);
   }

   public RegularImmutableList(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyInto(Object[] target) {
      Object[] source = elements;
      int count = length;
      // Copies exactly length elements from slot 0, so target needs at least that many slots.
      System.arraycopy(source, 0, target, 0, count);
      return count;
   }

   @Override
   public final Object get(int index) {
      com.bumptech.glide.c_2.U(index, length);
      Object element = this.elements[index];
      // Calling getClass() throws NullPointerException if the slot holds null, so a null element
      // fails at read time.
      element.getClass();
      return element;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   /**
    * The array is used from slot 0, so this list never reports itself as partial.
    */
   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int offset() {
      return 0;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
