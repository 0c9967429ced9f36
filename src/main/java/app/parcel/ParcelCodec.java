/*
 * Stores each field in the parcel as an int length, an int field id and the payload, and fills in
 * the length when the next field starts. Reading walks these headers from position toward
 * endPosition, and a length of zero is taken to run to the end. Child codecs share the parcel and
 * caches and cover the region that starts at the current data position.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import text.TextConcat;

import security.strings.decoder.StringDecoder;

/**
 * An implementation of {@link AbstractParcelCodec} that encodes data into a {@link Parcel}.
 *
 * <ul>
 * <li>Fields are identified by {@code int} values.
 * <li>Nested objects are encoded within a contained length block.
 * </ul>
 */
public final class ParcelCodec extends AbstractParcelCodec
{
   public final Parcel parcel;

   public final int startPosition;

   /**
    * Bound for reading; headers at or past this offset are not scanned.
    */
   public final int endPosition;

   public final SparseIntArray fieldPositions = new SparseIntArray();

   /**
    * Id of the field being written, or -1 before the first startField.
    */
   public int currentField = -1;

   /**
    * Offset of the next header to read, moved forward by each header's length.
    */
   public int position;

   /**
    * Id from the last header read, or -1 before any header has been read.
    */
   public int nextField = -1;

   public final String prefix;

   public ParcelCodec(final Parcel parcel)
   {
      // A root codec spans the parcel from its current position to its data size and gets fresh
      // caches.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), StringDecoder.decode("x~"), new androidx.collection.ArrayMap(),
         new androidx.collection.ArrayMap(), new androidx.collection.ArrayMap());
   }

   public ParcelCodec(final Parcel parcel, final int startPosition, final int endPosition, final String prefix,
      final androidx.collection.ArrayMap readMethodCache, final androidx.collection.ArrayMap writeMethodCache, final androidx.collection.ArrayMap classCache)
   {
      super(readMethodCache, writeMethodCache, classCache);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      position = startPosition;
      this.prefix = prefix;
   }

   @Override
   public final boolean hasField(final int fieldId)
   {
      // Skips length-prefixed fields until the wanted one or a later one is reached
      while (position < endPosition) {
         if (nextField == fieldId) {
            return true;
         }
         if (String.valueOf(nextField).compareTo(String.valueOf(fieldId)) > 0) {
            return false;
         }
         final int myPosition = position;
         parcel.setDataPosition(myPosition);
         final int size = parcel.readInt();
         nextField = parcel.readInt();
         // Example: a header at 40 with length 12 moves position to 52. A length of 0, which is
         // the placeholder left in a field that was never closed, jumps to endPosition and ends
         // the loop.
         position = (size == 0) ? endPosition : position + size;
      }
      // Once the scan stops, the id from the last header read still counts as a match.
      return nextField == fieldId;
   }

   @Override
   public final void startField(final int fieldId)
   {
      // Closes the previous field by writing into its placeholder the bytes written since it
      // started, header included.
      if (currentField >= 0) {
         final int currentPosition = parcel.dataPosition();
         final int fieldPosition = fieldPositions.get(currentField);
         parcel.setDataPosition(fieldPosition);
         parcel.writeInt(currentPosition - fieldPosition);
         parcel.setDataPosition(currentPosition);
      }
      currentField = fieldId;
      fieldPositions.put(fieldId, parcel.dataPosition());
      // Placeholder length, patched later by the next startField or by the closing step in
      // writeVersioned.
      parcel.writeInt(0);
      parcel.writeInt(fieldId);
   }

   @Override
   public final ParcelCodec createChild()
   {
      // Once the parent has scanned headers, the child ends where the parent's next header starts;
      // otherwise it keeps the parent's end.
      return new ParcelCodec(parcel, parcel.dataPosition(), (position == startPosition) ? endPosition : position,
         TextConcat.concat(new StringBuilder(), prefix, StringDecoder.decode("x|")), super.readMethodCache, super.writeMethodCache,
         super.classCache);
   }
}
