/*
 * Reads and writes numbered fields and nested VersionedParcelable objects through a Parcel,
 * leaving field bookkeeping to the subclass. Each read first asks hasField whether the field is
 * present and returns the caller's default if it is not; each write first calls startField. A
 * nested object is written as a class name followed by a child codec. The static methods of a
 * class found from the object's package and simple name fill that child codec. Those methods and
 * classes are located by reflection and cached by name in three maps that child codecs share with
 * their parent.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import security.strings.decoder.StringDecoder;
import androidx.versionedparcelable.VersionedParcelable;

public abstract class AbstractParcelCodec
{
   /**
    * Maps a class name to its static read method; shared with child codecs, so each class is
    * looked up once.
    */
   public final androidx.collection.ArrayMap readMethodCache;

   public final androidx.collection.ArrayMap writeMethodCache;

   /**
    * Maps an object's class name to the class that loadClass loaded for it.
    */
   public final androidx.collection.ArrayMap classCache;

   public AbstractParcelCodec(final androidx.collection.ArrayMap readMethodCache, final androidx.collection.ArrayMap writeMethodCache,
      final androidx.collection.ArrayMap classCache)
   {
      this.readMethodCache = readMethodCache;
      this.writeMethodCache = writeMethodCache;
      this.classCache = classCache;
   }

   /**
    * readInt and readParcelable read straight after a true result, so an implementation must leave
    * the parcel at the payload of that field.
    */
   public abstract boolean hasField(int fieldId);

   /**
    * Called before every write; it must record where the field starts so the field's length can be
    * filled in later.
    */
   public abstract void startField(int fieldId);

   public abstract ParcelCodec createChild();

   public final int readInt(final int defaultValue, final int fieldId)
   {
      if (!hasField(fieldId)) {
         return defaultValue;
      }

      // Because of the cast, only ParcelCodec instances can use these helpers; any other subclass
      // fails with ClassCastException.
      return ((ParcelCodec) this).parcel.readInt();
   }

   public final void writeInt(final int value, final int fieldId) {
      startField(fieldId);
      ((ParcelCodec) this).parcel.writeInt(value);
   }

   public final Parcelable readParcelable(final Parcelable defaultValue, final int fieldId)
   {
      if (!hasField(fieldId)) {
         return defaultValue;
      }

      // ParcelCodec's class loader is used to rebuild the Parcelable, so the Parcelable's class
      // must be visible to that loader.
      return ((ParcelCodec) this).parcel.readParcelable(ParcelCodec.class.getClassLoader());
   }

   public final void writeParcelable(final Parcelable value, final int fieldId) {
      startField(fieldId);
      ((ParcelCodec) this).parcel.writeParcelable(value, 0);
   }

   /**
    * Reverses writeVersioned: a null class name stands for a null object; otherwise the named
    * class's static read method builds the object from a child codec.
    */
   public final VersionedParcelable readVersioned()
   {
      final String className = ((ParcelCodec) this).parcel.readString();
      if (className == null) {
         return null;
      }
      final ParcelCodec codec = createChild();
      try {
         final Method method = this.findReadMethod(className);
         return (VersionedParcelable) method.invoke(null, codec);
      } catch (final IllegalAccessException e) {
         throw new RuntimeException(StringDecoder.decode("~zsx"), e);
      } catch (final InvocationTargetException e) {
         // A runtime exception thrown inside the read method is rethrown as it is; a checked one
         // is wrapped.
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         }
         throw new RuntimeException(StringDecoder.decode("~zs\u007f"), e);
      } catch (final NoSuchMethodException e) {
         throw new RuntimeException(StringDecoder.decode("~zs~"), e);
      } catch (final ClassNotFoundException e) {
         throw new RuntimeException(StringDecoder.decode("~zs}"), e);
      }
   }

   /**
    * The name written is that of the class returned by loadClass, which is the class that
    * readVersioned later loads and calls.
    */
   public final void writeVersioned(final VersionedParcelable value) {
      if (value == null) {
         ((ParcelCodec) this).parcel.writeString(null);
         return;
      }
      Class<?> cls = null;
      try {
         cls = loadClass(value.getClass());
      } catch (final ClassNotFoundException e) {
         throw new RuntimeException(value.getClass().getSimpleName() + StringDecoder.decode("~zsy"), e);
      }
      ((ParcelCodec) this).parcel.writeString(cls.getName());
      final ParcelCodec child = createChild();
      try {
         final Method method = this.findWriteMethod(value.getClass());
         method.invoke(null, value, child);
      } catch (final IllegalAccessException e2) {
         throw new RuntimeException(StringDecoder.decode("~zsx"), e2);
      } catch (final InvocationTargetException e3) {
         if (e3.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e3.getCause();
         }
         throw new RuntimeException(StringDecoder.decode("~zs\u007f"), e3);
      } catch (final NoSuchMethodException e4) {
         throw new RuntimeException(StringDecoder.decode("~zs~"), e4);
      } catch (final ClassNotFoundException e5) {
         throw new RuntimeException(StringDecoder.decode("~zs}"), e5);
      }
      // Writes the length of the child's last open field
      final int field = child.currentField;
      // currentField is -1 when the write method opened no field, so there is nothing to patch.
      if (field >= 0) {
         final int fieldPosition = child.fieldPositions.get(field);
         final Parcel parcel = child.parcel;
         final int currentPosition = parcel.dataPosition();
         parcel.setDataPosition(fieldPosition);
         // Example: if the field began at 200 and the parcel now stands at 216, 16 is written at
         // 200 and the position is set back to 216 for later writes.
         parcel.writeInt(currentPosition - fieldPosition);
         parcel.setDataPosition(currentPosition);
      }
   }

   public final Class<?> loadClass(final Class<?> cls)
      throws ClassNotFoundException
   {
      final String className = cls.getName();
      Class result = (Class) this.classCache.getOrDefault(className, null);
      if (result == null) {
         // The result is cached under the object's own class name; the class is loaded through the
         // object's loader without being initialised.
         result = Class.forName(String.format(StringDecoder.decode("~zrt"), cls.getPackage().getName(), cls.getSimpleName()), false, cls.getClassLoader());
         this.classCache.put(cls.getName(), result);
      }
      return result;
   }

   public final Method findReadMethod(final String className)
      throws ClassNotFoundException, NoSuchMethodException
   {
      Method readMethod = (Method) readMethodCache.getOrDefault(className, null);
      if (readMethod == null) {
         System.currentTimeMillis();
         // Unlike loadClass, this load initialises the class and uses this class's loader.
         final Class<?> remoteClass = Class.forName(className, true, AbstractParcelCodec.class.getClassLoader());
         // The read method must be declared on that class with one AbstractParcelCodec parameter,
         // and it is invoked as a static method.
         readMethod = remoteClass.getDeclaredMethod(StringDecoder.decode("~zru"), AbstractParcelCodec.class);
         this.readMethodCache.put(className, readMethod);
      }
      return readMethod;
   }

   public final Method findWriteMethod(final Class<?> cls)
      throws ClassNotFoundException, NoSuchMethodException
   {
      final String className = cls.getName();
      Method writeMethod = (Method) writeMethodCache.getOrDefault(className, null);
      if (writeMethod == null) {
         final Class<?> remoteClass = this.loadClass(cls);
         System.currentTimeMillis();
         // The write method takes the object's class and the codec, matching the invoke(null,
         // value, child) call in writeVersioned.
         writeMethod = remoteClass.getDeclaredMethod(StringDecoder.decode("~zs|"), cls, AbstractParcelCodec.class);
         this.writeMethodCache.put(cls.getName(), writeMethod);
      }
      return writeMethod;
   }
}
