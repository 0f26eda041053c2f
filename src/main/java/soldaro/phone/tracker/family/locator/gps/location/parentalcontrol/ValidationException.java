/*
 * Checked exception that carries the given message, which may be null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Locale;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
        if (str == null) {
            return;
        }
        str.toLowerCase(Locale.US);
    }
}
