/*
 * Reads a scale given as two percentages, which may be wrapped in an array, and multiplies each by
 * f. For example, [50, 200] with f of 2 gives 1.0 and 4.0.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;

public final class ScaledPointParser implements ScaledValueParser {

 public static final ScaledPointParser INSTANCE = new ScaledPointParser();


 @Override
 public final Object parse(AnimJsonReader reader, float f) throws IOException {

  boolean isArray = reader.peekToken() == 1;

  if (isArray) {
   reader.beginArray();
  }

  float scaleX = (float) reader.nextDouble();
  float scaleY = (float) reader.nextDouble();

  // Values after the first two are skipped so that endArray can close the array.
  while (reader.hasNext()) {
   reader.skipValue();
  }

  if (isArray) {
   reader.endArray();
  }

  // values are percentages
  return new ScaleValues((scaleX / 100.0f) * f, (scaleY / 100.0f) * f);
 }
}
