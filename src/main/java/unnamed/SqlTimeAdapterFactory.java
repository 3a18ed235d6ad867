/*
 * Gives Gson a fresh SqlTimeAdapter only for java.sql.Time.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;

/**
 * A util class to automatically convert from sql time.
 */
final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        // The exact class match excludes Time subclasses, and returning null lets Gson try other
        // factories.
        return typeToken.getRawType() == Time.class ? new SqlTimeAdapter() : null;
    }
}
