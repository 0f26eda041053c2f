/*
 * Reads and writes Float values for the JSON layer. deserialize accepts three inputs. A string
 * token is parsed with Float.parseFloat, a numeric token is taken from the scanner, and any other
 * parsed value is converted by TypeConverters. Every failure is wrapped in JsonParseException.
 * write emits null input through writeNull with WriteNullNumberAsZero, uses the DecimalFormat when
 * one is set, and otherwise writes the float's plain text.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public final class FloatJsonCodec implements ValueDeserializer, ValueSerializer {

 public static final FloatJsonCodec INSTANCE = new FloatJsonCodec();
 /**
  * This is null for INSTANCE and the no-arg constructor. When it is set, it overrides the NaN
  * handling and the type suffix in write.
  */
 public DecimalFormat decimalFormat;

 public FloatJsonCodec() {}

 public FloatJsonCodec(String pattern) {
  DecimalFormat format = new DecimalFormat(pattern);
  decimalFormat = format;
 }


 @Override
 public final int fastMatchToken() {

  return 2;
 }

 @Override
 public final <T> T deserialize(JsonParser jsonParser, Type type, Object obj) {

  try {
   JsonScanner jsonScanner = jsonParser.scanner;
   Float f = null;

   // Token 2 is read as a string literal and token 3 as a float; both then call setIndex(16)
   // before the value is returned.
   if (jsonScanner.intValue() == 2) {
    String stringVal = jsonScanner.stringLiteral();
    jsonScanner.setIndex(16);

    f = Float.parseFloat(stringVal);
   } else {
    if (jsonScanner.intValue() == 3) {
     float floatVal = jsonScanner.floatValue();
     jsonScanner.setIndex(16);
     return (T) Float.valueOf(floatVal);
    }
    Object parsed = jsonParser.parse();
    // A null parse result gives a null Float, not zero.
    if (parsed != null) {
     f = TypeConverters.toFloat(parsed);
    }
   }
   return (T) f;
  } catch (Exception e) {
   throw new JsonParseException(ToStringBooleanHelper.buildStringObject("parseLong error, field : ", obj), e);
  }
 }

 @Override
 public final void write(JsonWriter jsonWriter, Object obj, Object obj2, Type type, int i) throws IOException {

  JsonOutput serializeWriter = jsonWriter.out;

  if (obj == null) {
   serializeWriter.writeNull(WriteFeature.WriteNullNumberAsZero);
   return;
  }

  float floatValue = ((Float) obj).floatValue();

  DecimalFormat decimalFormat = this.decimalFormat;

  if (decimalFormat != null) {
   serializeWriter.write(decimalFormat.format(floatValue));
   return;
  }

  serializeWriter.getClass();
   
  // NaN and both infinities are written as JSON null instead of their text.
  if (Float.isNaN(floatValue) || Float.isInfinite(floatValue)) {
   serializeWriter.writeNull();
  } else {
   serializeWriter.write(Float.toString(floatValue));
   // When WriteClassName is enabled, the character code 70 ('F') follows the number, so 1.5 is
   // written as 1.5F.
   if (serializeWriter.isEnabled(WriteFeature.WriteClassName)) {
    serializeWriter.write(70);
   }
  }
 }
}
