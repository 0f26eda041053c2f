/*
 * Static helpers that build strings, fill maps and turn small integer codes into bracket
 * characters or names, plus a component factory for a scheduled executor. The helpers share no
 * state and build each result from their arguments. The ones returning a StringBuilder leave the
 * caller to keep appending, and some also change the builder passed in.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.applovin.mediation.MaxAdListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.ad;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public class LogUtils implements ComponentRegistrar2 {
    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    public static int dpToPx(float f) {
        return com.mbridge.msdk.foundation.tools.ai.a(com.mbridge.msdk.foundation.controller.c.m().c(), f);
    }

    public static String concatClassName(Number number, String str) {
        // Appends the suffix to the number's runtime class name, e.g. Integer 5 with ".val" gives
        // "java.lang.Integer.val".
        return number.getClass().getName().concat(str);
    }

    public static String appendIntAndStrings(String str, int i, String str2, String str3) {
        // Example: ("id=", 7, ", ", "ok") gives "id=7, ok".
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    public static String appendLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Changes the given builder as well as returning its text, so the caller's builder keeps both
     * appended strings.
     */
    public static String appendTwoAndGet(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder newBuilderWithTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderWithFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Appends i and str to sb, copies sb's full text into stringBuffer, and returns a new builder
     * seeded with str2. For example, sb "a", 3 and ";" add "a3;" to the buffer, while sb itself
     * keeps that text.
     */
    public static StringBuilder flushAndRestart(StringBuilder sb, int i, String str, StringBuffer stringBuffer, String str2) {
        sb.append(i);
        sb.append(str);
        stringBuffer.append(sb.toString());
        return new StringBuilder(str2);
    }

    /**
     * Returns an ordinary mutable HashMap, so callers may add more entries.
     */
    public static HashMap singletonMap(Class cls, ClassHandler handler) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, handler);
        return hashMap;
    }

    /**
     * The first int goes with the first key, while each later int follows its key. Values are
     * autoboxed, and a repeated key keeps the later value.
     */
    public static void putFourEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static void logMessage(String str, String str2, String str3) {
        ad.b(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * The listener's toString is appended to the caller's builder before logging, so sb is
     * changed.
     */
    public static void logListener(StringBuilder sb, MaxAdListener maxAdListener, com.applovin.impl.sdk.p logger, String str) {
        sb.append(maxAdListener);
        logger.a(str, sb.toString());
    }

    /**
     * Codes 1 and 3 give '{' and codes 2 and 4 give '['. Any other code reaches throw null and
     * raises NullPointerException.
     */
    public static char openBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return '{';
                }
                if (i != 4) {
                    throw null;
                }
            }
            return '[';
        }
        return '{';
    }

    /**
     * Mirrors openBracket: 1 and 3 give '}', 2 and 4 give ']', and any other code throws
     * NullPointerException.
     */
    public static char closeBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return '}';
                }
                if (i != 4) {
                    throw null;
                }
            }
            return ']';
        }
        return '}';
    }

    /**
     * Maps 1 to 7 to PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT and UNKNOWN. Any other value gives
     * the four-letter string "null", not a null reference.
     */
    public static String layerTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return i != 7 ? "null" : "UNKNOWN";
                            }
                            return "TEXT";
                        }
                        return "SHAPE";
                    }
                    return "NULL";
                }
                return "IMAGE";
            }
            return "SOLID";
        }
        return "PRE_COMP";
    }
}
