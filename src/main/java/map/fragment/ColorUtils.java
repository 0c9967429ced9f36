/*
 * Collects unrelated static helpers together with callback methods that subclasses supply. The
 * static side parses cookie-style date strings and resolves theme attributes to colors and
 * interpolators. It also feeds ancestor elevation into shape drawables, converts between sRGB, XYZ
 * and CIE lightness, and encodes hex. initialize binds a remote map creator once, keeping its
 * factories in static fields and switching moduleState when the remote reports version 2. The
 * instance side leaves drag-capture, failure and payload callbacks abstract, or gives them no-op
 * defaults.
 */
package map.fragment;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.renrafen.travelpal.Logger3;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.elevation.ElevationOverlayProvider;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import animation.InterpolatorFactory;

import app.bridge.CreatorLoader;

import binder.FactoryDelegate;
import binder.ParcelWriter;

import callback.Payload;

import common.text.codec.StringDecoder;


import dynamic.ObjectWrapper;

import graphics.ColorMath;

import http.CookiePatterns;

import kotlinx.coroutines.internal.r_2;

import maps.CameraFactoryProxy;
import maps.CreatorProxy;

import net.TlsUtil;

import platform.ApiLevel;

import reflect.SuppressedMethod;

import shape.CutCorner;
import shape.EdgeShape;
import shape.RoundedCorner;
import shape.ShapeDrawable;
import shape.ShapeDrawableState;

import state.LifecycleScopes;

import text.StringUtils;

import util.ThemeResolver;

import view.ViewCompatBase;
import view.ViewElevation;

public abstract class ColorUtils {
   /**
    * Set by the first initialize that obtains both factories; later calls return 0 at once. It is
    * set before the version query, so failures after that point still count as initialized.
    */
   public static boolean initialized;
   /**
    * Holds the descriptor factory from the first successful initialize only, because later runs
    * assign it only while it is still null.
    */
   public static FactoryDelegate clientLogger;
   /**
    * Starts as LEGACY from the static block and becomes LATEST only when the remote version query
    * answers 2.
    */
   public static ConnectionFailedListener moduleState;
   public static final float[][] ADAPTATION_MATRIX = {{0.401288F, 0.650173F, -0.051461F},
           {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] INVERSE_ADAPTATION_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F},
           {0.38752654F, 0.62144744F, -0.00897398F},
           {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * Scales the normalized x, y and z in lightnessToColor, so a lightness near 100 maps close to
    * these XYZ values.
    */
   public static final float[] WHITE_POINT = {95.047F, 100.0F, 108.883F};
   public static final float[][] RGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F},
           {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
   public static final r_2 logTagPrimary =
           new r_2(StringDecoder.decode("}xt"));
   public static final r_2 logTagSecondary =
           new r_2(StringDecoder.decode("x}z\u007f"));

   static {
      moduleState = ConnectionFailedListener.LEGACY;
   }

   /**
    * Walks the string up to end token by token and tries each token as time, then day of month,
    * then month, then year. Each field takes only the first token that matches it, and a token
    * fills at most one field. Two-digit years are widened, every field is range checked, and the
    * result is UTC epoch milliseconds. For example, "Wed, 21 Oct 2015 07:28:00" gives hour 7,
    * minute 28, second 0, day 21, the month from "oct" and year 2015.
    */
   public static long parseHttpDate(String string, int end) {
      // pos is the first date character, so leading separators are skipped.
      int pos = findDelimiter(0, end, string, false);
      Matcher matcher = CookiePatterns.TIME.matcher(string);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;

      int next;
      for (; pos < end; pos = findDelimiter(next, end, string, false)) {
         // next is the first separator after the token, and the region confines each matches()
         // call to this one token.
         next = findDelimiter(pos + 1, end, string, true);
         matcher.region(pos, next);
         String expression = StringDecoder.decode("x}zx");
         if (hour == -1 && matcher.usePattern(CookiePatterns.TIME).matches()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNull(group, expression);
            hour = Integer.parseInt(group);
            String minuteGroup = matcher.group(2);
            Intrinsics.checkNotNull(minuteGroup, StringDecoder.decode("x}zy"));
            minute = Integer.parseInt(minuteGroup);
            String secondGroup = matcher.group(3);
            Intrinsics.checkNotNull(secondGroup, StringDecoder.decode("x}zz"));
            second = Integer.parseInt(secondGroup);
         } else if (dayOfMonth == -1 && matcher.usePattern(CookiePatterns.DAY_OF_MONTH).matches()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNull(group, expression);
            dayOfMonth = Integer.parseInt(group);
         } else if (month == -1 && matcher.usePattern(CookiePatterns.MONTH).matches()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNull(group, expression);
            Locale locale = Locale.US;
            Intrinsics.checkNotNull(locale, StringDecoder.decode("}|q{"));
            String lowerMonth = group.toLowerCase(locale);
            Intrinsics.checkNotNull(lowerMonth, StringDecoder.decode("}|qt"));
            Pattern monthPattern = CookiePatterns.MONTH;
            String monthNames = monthPattern.pattern();
            Intrinsics.checkNotNull(monthNames, StringDecoder.decode("x}z{"));
            // each month name takes four characters of the pattern
            month = StringUtils.indexOf(monthNames, lowerMonth, 0, false, 6) / 4;
         } else if (year == -1 && matcher.usePattern(CookiePatterns.YEAR).matches()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNull(group, expression);
            year = Integer.parseInt(group);
         }

         // Steps past the separator. If next was already end, the next findDelimiter call starts
         // beyond end and returns end, which stops the loop.
         next++;
      }

      // Two-digit years 70 to 99 become 1970 to 1999. This test runs first, so 85 becomes 1985 and
      // is not touched again below.
      if (70 <= year && 99 >= year) {
         year += 1900;
      }

      // Years 0 to 69 become 2000 to 2069. A missing year stays -1 and is then rejected by the
      // 1601 floor.
      if (year >= 0 && 69 >= year) {
         year += 2000;
      }

      String message = StringDecoder.decode("}zwx");
      // Every failed check throws the same IllegalArgumentException, whether a field is missing or
      // out of range.
      if (year < 1601) {
         throw new IllegalArgumentException(message.toString());
      }
      if (month == -1) {
         throw new IllegalArgumentException(message.toString());
      }
      if (1 > dayOfMonth || 31 < dayOfMonth) {
         throw new IllegalArgumentException(message.toString());
      }
      if (hour < 0 || 23 < hour) {
         throw new IllegalArgumentException(message.toString());
      }
      if (minute < 0 || 59 < minute) {
         throw new IllegalArgumentException(message.toString());
      }
      if (second < 0 || 59 < second) {
         throw new IllegalArgumentException(message.toString());
      }

      Calendar calendar = new GregorianCalendar(TlsUtil.UTC);
      // Fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH (zero-based, hence month - 1),
      // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Because the calendar is
      // non-lenient, an impossible date such as 31 in a 30-day month throws when getTimeInMillis
      // computes.
      calendar.setLenient(false);
      calendar.set(1, year);
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   public static int resolveColorAttr(Context context, int attr, int defaultValue) {
      TypedValue typedValue = ThemeResolver.resolve(context, attr);
      // Type 16 is TypedValue.TYPE_INT_DEC. Colors and any other value type fall back to
      // defaultValue, as does an attribute that does not resolve.
      if (typedValue != null && typedValue.type == 16) {
         return typedValue.data;
      }
      return defaultValue;
   }

   /**
    * An attribute missing from the theme returns the given fallback. Otherwise the value must be a
    * string (type 3). A string in one of the two function forms is parsed inline, and any other
    * string is loaded as an interpolator resource.
    */
   public static TimeInterpolator resolveInterpolator(Context context, int attr,
                                                      Interpolator interpolator) {
      TypedValue typedValue = new TypedValue();
      if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
         return interpolator;
      }
      if (typedValue.type != 3) {
         throw new IllegalArgumentException(
                 StringDecoder.decode("x}{}"));
      }
      String value = String.valueOf(typedValue.string);
      String prefixCubic = StringDecoder.decode("x}zt");
      boolean isCubic = isFunctionCall(value, prefixCubic);
      String prefixPath = StringDecoder.decode("}}vu");
      if (isCubic || isFunctionCall(value, prefixPath)) {
         Interpolator result;
         if (isFunctionCall(value, prefixCubic)) {
            // Drops the first 13 characters, the cubic prefix with its opening, and the last
            // character, then splits the rest. Exactly four parts are required, each inside 0 to
            // 1.
            String[] parts = value.substring(13, value.length() - 1)
                    .split(StringDecoder.decode("\u007fxr"));
            if (parts.length != 4) {
               throw new IllegalArgumentException(
                       new StringBuilder(StringDecoder.decode("x}zu"))
                               .append(parts.length).toString());
            }
            result = InterpolatorFactory.cubic(parseUnitFloat(parts, 0),
                    parseUnitFloat(parts, 1),
                    parseUnitFloat(parts, 2),
                    parseUnitFloat(parts, 3));
         } else {
            if (!isFunctionCall(value, prefixPath)) {
               throw new IllegalArgumentException(StringDecoder.decode("x}{|")
                       .concat(value));
            }
            // The text between the first five characters and the final character is handed on to
            // build the path interpolator.
            result = InterpolatorFactory.path(
                    com.bumptech.glide.c_2.j(value.substring(5, value.length() - 1)));
         }
         return result;
      }
      // Reached only for strings that are neither function form; the attribute's resourceId names
      // the interpolator resource.
      return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
   }

   /**
    * Does nothing unless the background is a ShapeDrawable.
    */
   public static void setBackgroundElevation(View view, float elevation) {
      Drawable background = view.getBackground();
      if (background instanceof ShapeDrawable) {
         ((ShapeDrawable) background).setElevation(elevation);
      }
   }

   public static void applyElevationOverlay(View view) {
      Drawable background = view.getBackground();
      if (background instanceof ShapeDrawable) {
         ShapeDrawable drawable = (ShapeDrawable) background;
         updateElevationOverlay(view, drawable);
      }
   }

   /**
    * Runs only when the drawable has an overlay provider and provider.a is true. It adds up the
    * elevation of every View ancestor, so a parent at 4 and a grandparent at 2 give 6. updateZ is
    * called only when that total differs from the stored one, so an unchanged total triggers no
    * update.
    */
   public static void updateElevationOverlay(View view, ShapeDrawable drawable) {
      ElevationOverlayProvider provider = drawable.drawableState.elevationOverlayProvider;
      if (provider != null && provider.a) {
         ViewParent parent = view.getParent();
         float absoluteElevation = 0.0F;
         for (; parent instanceof View; parent = parent.getParent()) {
            View ancestor = (View) parent;
            WeakHashMap viewMap = ViewCompatBase.viewMap;
            absoluteElevation += ViewElevation.getElevation(ancestor);
         }

         ShapeDrawableState state = drawable.drawableState;
         if (state.parentAbsoluteElevation != absoluteElevation) {
            state.parentAbsoluteElevation = absoluteElevation;
            drawable.updateZ();
         }
      }
   }

   /**
    * Returns relative luminance Y for CIE lightness 50: ((50 + 16) / 116)^3 * 100 = 0.56897^3 *
    * 100, about 18.42.
    */
   public static float getMidLightness() {
      double cube = Math.pow((50.0F + 16.0) / 116.0, 3.0);
      return (float) cube * 100.0F;
   }

   /**
    * Adding a throwable to itself is skipped, since Throwable.addSuppressed rejects that. API 19
    * and up, or an unknown version, call addSuppressed directly. Older versions use the reflected
    * method when one exists and otherwise drop the suppressed throwable. Anything thrown,
    * including from the null checks, is rethrown unchanged through sneakyThrow.
    */
   public static final void addSuppressedSafe(Throwable exception, Throwable suppressed) {
      try {
         Intrinsics.checkNotNullParameter(exception, StringDecoder.decode("~yq"));
         Intrinsics.checkNotNullParameter(suppressed, StringDecoder.decode("~spt"));
         if (exception != suppressed) {
            Integer version = ApiLevel.version;
            if (version == null || version >= 19) {
               exception.addSuppressed(suppressed);
            } else {
               // older runtimes go through the reflected method, if there is one
               Method method = SuppressedMethod.method;
               if (method != null) {
                  method.invoke(exception, suppressed);
               }
            }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Scales the color's own alpha by alpha/255 with integer division; alpha 200 and 128 give 25600
    * / 255 = 100.
    */
   public static int modulateAlpha(int color, int alpha) {
      int colorAlpha = Color.alpha(color);
      return ColorMath.setAlphaComponent(color, colorAlpha * alpha / 255);
   }

   /**
    * Equal bounds pass; only start greater than end throws IndexOutOfBoundsException.
    */
   public static final void checkRange(int start, int end) {
      if (start <= end) {
         return;
      }

      StringBuilder stringBuilder =
              new StringBuilder(StringDecoder.decode("x}{~"));
      stringBuilder.append(start);
      stringBuilder.append(StringDecoder.decode("x}{\u007f"));
      stringBuilder.append(end);
      stringBuilder.append(StringDecoder.decode("x}{x"));
      throw new IndexOutOfBoundsException(stringBuilder.toString());
   }

   /**
    * Only type 1 yields a CutCorner. Type 0 and every other value, negatives included, yield a
    * RoundedCorner.
    */
   public static AppUtils createStrategy(int type) {
      if (type != 0) {
         if (type != 1) {
            return new RoundedCorner();
         } else {
            return new CutCorner();
         }
      } else {
         return new RoundedCorner();
      }
   }

   public static EdgeShape createDefaultAdapter() {
      return new EdgeShape(0);
   }

   // returns the first index whose character is (or, when inverted, is not) a token character
   public static int findDelimiter(int start, int end, String input, boolean invert) {
      // Date characters are digits, ASCII letters, ':' and any control character other than tab or
      // at or above 0x7f. Space, comma, '-', '/' and tab therefore split tokens, so "21-Oct-2015"
      // yields "21", "Oct" and "2015".
      while (start < end) {
         char current = input.charAt(start);
         if ((current < ' ' && current != '\t' || current >= '\u007f' || '0' <= current && '9' >= current
                 || 'a' <= current && 'z' >= current || 'A' <= current && 'Z' >= current
                 || current == ':') == !invert) {
            return start;
         }

         ++start;
      }

      return end;
   }

   /**
    * An empty string returns an empty array, and odd lengths are rejected before any work.
    * Character.digit with radix 16 accepts upper and lower case; "0aFF" gives bytes 0x0A and 0xFF,
    * which is -1 as a signed byte.
    */
   public static byte[] hexToBytes(String hex) {
      if (hex.length() % 2 != 0) {
         throw new IllegalArgumentException(
                 StringDecoder.decode("x}{z"));
      } else {
         int length = hex.length() / 2;
         byte[] bytes = new byte[length];

         for (int index = 0; index < length; ++index) {
            int high = Character.digit(hex.charAt(index * 2), 16);
            int low = Character.digit(hex.charAt(index * 2 + 1), 16);
            if (high != -1 && low != -1) {
               bytes[index] = (byte) (high * 16 + low);
            } else {
               throw new IllegalArgumentException(
                       StringDecoder.decode("x}{y"));
            }
         }

         return bytes;
      }
   }

   /**
    * Masking with 0xff turns negative bytes into 128 to 255. The high and low nibbles then index
    * the 16-character digit table, so byte -1 becomes 255, which uses index 15 twice.
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for (byte value : bytes) {
         int unsigned = value & 0xff;
         String digits = StringDecoder.decode("x}{{");
         builder.append(digits.charAt(unsigned / 16));
         builder.append(digits.charAt(unsigned % 16));
      }

      return builder.toString();
   }

   /**
    * A non-zero resourceId means the attribute points at a color resource, which ContextCompat
    * looks up. Otherwise the inline data already holds the color.
    */
   public static int getResourceColor(int attrId, Context context, String attr) {
      TypedValue typedValue = ThemeResolver.resolveOrThrow(attrId, context, attr);
      int resId = typedValue.resourceId;
      return resId != 0 ? ContextCompat.getColor(context, resId) : typedValue.data;
   }

   /**
    * Same lookup as getResourceColor, but an unresolved attribute returns defaultColor instead of
    * throwing.
    */
   public static int resolveThemeColor(Context context, int attrRes, int defaultColor) {
      TypedValue typedValue = ThemeResolver.resolve(context, attrRes);
      if (typedValue != null) {
         int resId = typedValue.resourceId;
         return resId != 0 ? ContextCompat.getColor(context, resId) : typedValue.data;
      } else {
         return defaultColor;
      }
   }

   /**
    * Passes the view's canonical class name as the third argument to resolveOrThrow. A nested or
    * anonymous class can make that name null.
    */
   public static int getViewThemeColor(View view, int attrRes) {
      Context context = view.getContext();
      TypedValue typedValue = ThemeResolver.resolveOrThrow(attrRes, view.getContext(),
              view.getClass().getCanonicalName());
      int resId = typedValue.resourceId;
      return resId != 0 ? ContextCompat.getColor(context, resId) : typedValue.data;
   }

   /**
    * A non-numeric part lets Float.parseFloat's NumberFormatException through. NaN fails both
    * comparisons and is rejected like any value outside 0 to 1.
    */
   public static float parseUnitFloat(String[] parts, int index) {
      float value = Float.parseFloat(parts[index]);
      if (value >= 0f && value <= 1f) {
         return value;
      } else {
         throw new IllegalArgumentException(
                 new StringBuilder(StringDecoder.decode("x}{t"))
                         .append(value).toString());
      }
   }

   /**
    * Builds a pattern from a date part, a fixed separator and a time part, formatted in Locale.US.
    * Both styles accept 0 to 3, and time styles 0 and 1 share one pattern. Any other value throws
    * with the style number appended.
    */
   public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String invalidStyle = StringDecoder.decode("x}{u");
      String part;
      switch (dateStyle) {
         case 0:
            part = StringDecoder.decode("x|r~");
            break;
         case 1:
            part = StringDecoder.decode("x|r}");
            break;
         case 2:
            part = StringDecoder.decode("xyrz");
            break;
         case 3:
            part = StringDecoder.decode("x|r|");
            break;
         default:
            throw new IllegalArgumentException(android.support.v4.media.b_2.i(invalidStyle, dateStyle));
      }

      builder.append(part);
      builder.append(StringDecoder.decode("zzq"));
      switch (timeStyle) {
         case 0:
         case 1:
            part = StringDecoder.decode("x|ry");
            break;
         case 2:
            part = StringDecoder.decode("x|rx");
            break;
         case 3:
            part = StringDecoder.decode("x|r\u007f");
            break;
         default:
            throw new IllegalArgumentException(android.support.v4.media.b_2.i(invalidStyle, timeStyle));
      }
      builder.append(part);
      return new SimpleDateFormat(builder.toString(), Locale.US);
   }

   /**
    * Synchronized, so concurrent callers run one at a time. A null context throws
    * NullPointerException. If the creator cannot be loaded, it returns that exception's p value
    * without marking initialization. A RemoteException while creating the factories becomes
    * RuntimeRemoteException and also leaves initialized false, so a later call retries.
    */
   public static synchronized int initialize(Context context) {
      String nullMessage = StringDecoder.decode("x|rz");
      if (context != null) {
         Logger3.getReturnInt(StringDecoder.decode("}|rx"),
                 StringDecoder.decode("x|r{").concat(
                         StringDecoder.decode("}zz")));
         if (initialized) {
            return 0;
         } else {
            CreatorProxy creator;
            try {
               creator = CreatorLoader.getCreator(context);
            } catch (GooglePlayServicesNotAvailableException exception) {
               return exception.p;
            }

            try {
               CameraFactoryProxy cameraFactory = creator.newCameraFactory();
               com.google.firebase.a_2.k(cameraFactory);
               LifecycleScopes.cameraFactory = cameraFactory;
               FactoryDelegate delegate = creator.newDescriptorFactory();
               if (clientLogger == null) {
                  com.google.firebase.a_2.l(delegate,
                          StringDecoder.decode("x|rt"));
                  clientLogger = delegate;
               }
            } catch (RemoteException exception) {
               throw new RuntimeRemoteException(exception);
            }

            initialized = true;

            try {
               // The reply is read before recycle, which hands the Parcel back for reuse.
               Parcel reply = creator.transact(creator.obtainRequest(), 9);
               int version = reply.readInt();
               reply.recycle();
               if (version == 2) {
                  moduleState = ConnectionFailedListener.LATEST;
               }

               ObjectWrapper wrapper = new ObjectWrapper(context);
               Parcel request = creator.obtainRequest();
               ParcelWriter.writeBinder(request, wrapper);
               request.writeInt(0);
               creator.transactVoid(request, 10);
            } catch (RemoteException exception) {
               Logger3.getReturnInt(StringDecoder.decode("}|rx"),
                       StringDecoder.decode("x|ru"), exception);
            }

            Logger3.getReturnInt(StringDecoder.decode("}|rx"),
                    StringDecoder.decode("x|s|").concat(String.valueOf(moduleState)));
            return 0;
         }
      } else {
         throw new NullPointerException(nullMessage);
      }
   }

   /**
    * Discards initialize's status code, so a missing creator goes unnoticed here.
    */
   public static synchronized void ensureInitialized(Context context) {
      initialize(context);
   }

   /**
    * Lightness below 1 snaps to black and above 99 to white. In between it inverts CIE L* to XYZ;
    * x and z use the cube above the 0.008856 epsilon, and y uses it above lightness 8. For
    * lightness 50, fy = 0.5690 and the cube is 0.1842, giving XYZ of about (17.51, 18.42, 20.06),
    * a neutral gray.
    */
   public static int lightnessToColor(float lightness) {
      if (lightness < 1.0f) {
         return Color.BLACK;
      } else if (lightness > 99.0f) {
         return Color.WHITE;
      } else {
         float fy = (lightness + 16.0f) / 116.0f;
         float y = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
         float cube = fy * fy * fy;
         boolean aboveEpsilon = cube > 0.008856452f;
         float x = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
         float z = !aboveEpsilon ? (fy * 116.0f - 16.0f) / 903.2963f : cube;
         float[] whitePoint = WHITE_POINT;
         return ColorMath.xyzToColor(
                 x * whitePoint[0],
                 y * whitePoint[1],
                 z * whitePoint[2]);
      }
   }

   public static boolean isLightColor(int color) {
      // Color 0 returns false before any work.
      if (color == 0) {
         return false;
      }
      ThreadLocal threadLocal = ColorMath.tempArray;
      // Reuses one array per thread, created on first use, so repeated calls allocate nothing.
      double[] out = (double[]) threadLocal.get();
      if (out == null) {
         out = new double[3];
         threadLocal.set(out);
      }
      int r = Color.red(color);
      int g = Color.green(color);
      int b = Color.blue(color);

      if (out.length != 3) {
         throw new IllegalArgumentException(
                 StringDecoder.decode("x|s}"));
      }
      double linearRed;
      double linearGreen;
      double linearBlue;

      double v = r / 255.0;
      if (v < 0.04045) {
         linearRed = v / 12.92;
      } else {
         linearRed = Math.pow((v + 0.055) / 1.055, 2.4);
      }

      v = g / 255.0;
      if (v < 0.04045) {
         linearGreen = v / 12.92;
      } else {
         linearGreen = Math.pow((v + 0.055) / 1.055, 2.4);
      }

      v = b / 255.0;
      if (v < 0.04045) {
         linearBlue = v / 12.92;
      } else {
         linearBlue = Math.pow((v + 0.055) / 1.055, 2.4);
      }

      out[0] = 100 * (0.4124 * linearRed + 0.3576 * linearGreen + 0.1805 * linearBlue);
      out[1] = 100 * (0.2126 * linearRed + 0.7152 * linearGreen + 0.0722 * linearBlue);
      out[2] = 100 * (0.0193 * linearRed + 0.1192 * linearGreen + 0.9505 * linearBlue);

      // Only Y, the luminance, decides the result. White gives Y 100, so 1.0 > 0.5 is true. Gray
      // 128 linearizes to about 0.216, giving 0.216, which is false.
      return out[1] / 100.0 > 0.5;
   }

   // true when the value has the form prefix + opening part ... closing part
   public static boolean isFunctionCall(String value, String prefix) {
      String start = prefix.concat(StringDecoder.decode("}~st"));
      return value.startsWith(start) && value.endsWith(StringDecoder.decode("x\u007f"));
   }

   /**
    * Scales the foreground alpha by fraction and rounds it before compositing over the background;
    * alpha 255 at 0.5 gives round(127.5) = 128.
    */
   public static int withAlphaFraction(int background, float fraction, int foreground) {
      return ColorMath.compositeColors(ColorMath.setAlphaComponent(foreground, Math.round(
              (float) Color.alpha(foreground) * fraction)), background);
   }

   /**
    * Returns the linearized channel on a 0 to 100 scale, so 255 gives 100 and 0 gives 0.
    */
   public static float srgbChannelToLinear(int channel) {
      float normalized = channel / 255.0f;
      float linear = normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
      return linear * 100.0F;
   }

   /**
    * Default drag callbacks do nothing or report a drag range of 0, and subclasses override only
    * what they need.
    */
   public void onViewCaptured(View view, int pointerId) {
   }

   public int getViewHorizontalDragRange(View view) {
      return 0;
   }

   public int getVerticalDragRange() {
      return 0;
   }

   public void onEdgeDragStarted(int edgeFlags, int pointerId) {
   }

   public void onEdgeTouched(int edgeFlags) {
   }

   /**
    * Each concrete subclass must implement these callbacks.
    */
   public abstract void onFailure(Throwable throwable);

   public abstract void onPayload(Payload payload);

   public abstract void onViewDragStateChanged(int state);

   public abstract void onViewPositionChanged(View view, int left, int top);

   public abstract void onViewReleased(View view, float velocityX, float velocityY);

   public abstract boolean tryCaptureView(View view, int pointerId);

   public abstract int clampViewPositionHorizontal(View view, int left);

   public abstract int clampViewPositionVertical(View view, int top);

   /**
    * Generic erasure makes the cast unchecked, so the original throwable, even a checked one,
    * propagates unwrapped. The RuntimeException return type lets callers write throw
    * sneakyThrow(...), though the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
