package app.billing;

import com.google.gson.Gson;

/** JSON writer of the billing module. */
public final class JsonConverter {
    /**
     * One shared instance. A Gson object can be reused across calls and threads.
     */
    public static final JsonConverter instance = new JsonConverter();

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
