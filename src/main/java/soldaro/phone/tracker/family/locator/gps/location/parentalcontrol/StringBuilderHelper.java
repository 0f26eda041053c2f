/*
 * Groups unrelated static helpers for building strings, filling maps, small arithmetic and naming
 * status codes. The class also acts as a component registrar whose provide call hands off to
 * FirebaseMessagingRegistrar. The string builders append to a caller's StringBuilder, and some
 * return that builder's whole text, not only the part they appended.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class StringBuilderHelper implements ComponentRegistrar2 {

 /**
  * zzh.zzh receives the type's name, the size and the list before the lookup; items.get still
  * throws for an index out of range.
  */
 public static Object getListItemChecked(zzbl type, int size, List items, int index) {
  zzh.zzh(type.name(), size, items);
  return items.get(index);
 }

 public static String appendUrl(String url, StringBuilder builder) {

  builder.append(UMLogUtils.makeUrl(url));

  String result = builder.toString();

  return result;
 }

 public static String appendIntChar(StringBuilder builder, int intValue, char charValue) {

  builder.append(intValue);
  builder.append(charValue);

  return builder.toString();
 }

 public static StringBuilder buildString(String prefix, int intValue1, String middle, int intValue2, String suffix) {

  StringBuilder sb = new StringBuilder(prefix);

  sb.append(intValue1);
  sb.append(middle);
  sb.append(intValue2);
  sb.append(suffix);

  return sb;
 }

 /**
  * The ints are autoboxed to Integer, and a repeated key keeps the value put last.
  */
 public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
  
  map.put(key1, value1);
  map.put(key2, value2);
  map.put(key3, value3);
  map.put(key4, value4);
 }

 public static void invokeGroup(int value, RecordSink sink, int index, String first, String second, String third) {

    sink.begin(value);
    sink.put(index, first, second, third);
 }

 public static void appendFour(StringBuilder builder, int intValue1, String str, int intValue2, String str1) {

  builder.append(intValue1);
  builder.append(str);
  builder.append(intValue2);
  builder.append(str1);
 }

 public static void failWithKey(ByteArrayText item, byte[] a, byte[] b) {

  item.getClass();

  // Builds text from the two arrays and passes it to NullChecks.raise; the trailing throw null
  // means this method never returns normally.
  NullChecks.raise(ByteArrayText.decode(a, b));
  throw null;
 }

 /**
  * TextUtils.equals treats two null values as equal.
  */
 public static boolean isTitleEqual(Vdc vdc, String str) {
  return TextUtils.equals(vdc.pH().Xx(), str);
 }

 /**
  * Shifts f by f1, scales the result by f2 and adds f3; for example, (5, 1, 2, 3) gives 11.
  */
 public static float lerpScaled(float f, float f1, float f2, float f3) {
  return (f - f1) * f2 + f3;
 }

 /**
  * The division truncates toward zero, so (7, 2, 1) gives 3 + 3 + 1 = 7; a b of 0 throws
  * ArithmeticException.
  */
 public static int doubleQuotient(int a, int b, int c) {

  int quotient = a / b;
  return quotient + quotient + c;
 }

 public static Iterator createServiceIterator() {

   // Yields an iterator over a single DefaultProvider; any failure is rethrown as
   // ServiceConfigurationError.
   try {
    return Arrays.asList(new ServiceProvider[] {
     new DefaultProvider()
    }).iterator();
   } catch (Throwable e) {
    throw new ServiceConfigurationError(e.getMessage(), e);
   }
 }

 public static void checkNull(Object object) {

  // Any non-null argument throws ClassCastException; the method returns only for null.
  if (object != null) {
   throw new ClassCastException();
  }
 }

 /**
  * Values 1 to 4 map to status names; any other value gives the text "null", not a null reference.
  */
 public static String statusName(int value) {
  if (value == 1) {
   return "OK";
  } else if (value == 2) {
   return "TRANSIENT_ERROR";
  } else if (value == 3) {
   return "FATAL_ERROR";
  } else if (value == 4) {
   return "INVALID_PAYLOAD";
  } else {
   return "null";
  }
 }

 @Override
 public Object provide(DependencyContainer container) {
  return FirebaseMessagingRegistrar.a(container);
 }
}
