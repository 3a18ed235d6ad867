/*
 * Supplies Gson's built-in SQL date adapter for java.sql.Date and declines every other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.SqlDateTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;

/**
 * A util class to automatically convert from sql date.
 */
final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        // Returning null tells Gson this factory does not handle the type, so Gson consults the
        // next registered factory.
        return typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null;
    }
}
