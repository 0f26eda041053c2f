/*
 * Writes a JDBC Clob as a JSON string by reading its whole character stream, or writes JSON null
 * for a null value.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

public final class ClobSerializer implements ObjectSerializer{
    public static final ClobSerializer INSTANCE = new ClobSerializer();

    public ClobSerializer(){
    
    }

    @Override
    public final void write(JsonWriter jsonSerializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        try {
            if(object == null){
                jsonSerializer.writeNull();
                return;
            }

            Reader reader  = ((Clob) object).getCharacterStream();

            StringBuilder buf = new StringBuilder();
            try {
                // Reads in 2048-char chunks until read returns a negative count, so the whole Clob
                // is held in memory before anything is written.
                char[] chars  = new char[2048];
                for(;;){
                    int len = reader.read(chars, 0, chars.length);
                    if(len < 0){
                        break;
                    }
                    buf.append(chars, 0, len);
                }
            } catch (Exception e) {
                // Any failure while reading is rethrown as JSONException, with the original as its
                // cause.
                throw new JSONException("read string from reader error", e);
            }

            String text = buf.toString();
            reader.close();
            jsonSerializer.writeString(text);
        } catch (SQLException e) {
            // getCharacterStream can throw SQLException, which is wrapped so that write only
            // declares IOException.
            throw new IOException("write clob error", e);
        }
    }
}
