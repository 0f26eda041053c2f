/*
 * Declares a type that exposes the annotations attached to it as a list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();
}
