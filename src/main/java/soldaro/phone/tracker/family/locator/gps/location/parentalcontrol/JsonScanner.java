/*
 * Interface for a streaming JSON lexer. A caller moves through input by characters (next,
 * setIndex) or by tokens (nextToken, token), then reads the current value as text, numbers, bytes,
 * enums or pooled symbols. Names read by the methods that take a SymbolPool go through the pool
 * passed in. Locale, time zone and feature checks are exposed for converting values.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonScanner {
    void close();

    char currentChar();

    Enum<?> scanEnum(Class<?> cls, SymbolPool symbols, char c);

    String text();

    String stringLiteral();

    String scanFieldName(SymbolPool symbols, char c);

    TimeZone getTimeZone();

    String scanStringValue(char c);

    boolean isEof();

    BigDecimal bigDecimalValue();

    int index();

    boolean isEnabled(int i);

    void setIndex(int i);

    void startString();

    char next();

    Number numberValue();

    String rawString();

    boolean hasPendingValue();

    String scanSymbol(SymbolPool symbols);

    int intValue();

    float floatValue();

    String numberString();

    void resetState();

    void reset();

    int token();

    byte[] bytesValue();

    void nextToken();

    boolean matchesType(JsonFeature feature);

    int position();

    void endObject();

    void skipComment();

    long longValue();

    long scanLong(char c);

    Locale getLocale();

    boolean matchesChar(char c);

    void skipWhitespaces();

    Number decimalValue(boolean decimal);

    String scanFieldString(SymbolPool symbols);

    float scanFloat(char c);

    BigDecimal bigDecimalLiteral();

    double scanDouble(char c);

    int scanIntValue(char c);
}
