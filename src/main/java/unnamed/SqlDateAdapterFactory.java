package unnamed;

import java.sql.Date;

/**
 * A util class to automatically convert from sql date.
 */
final class SqlDateAdapterFactory implements TypeAdapterFactory {
    /**
     * Only java.sql.Date gets an adapter; returning null lets Gson try the next factory for any
     * other type, including java.util.Date.
     */
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        return typeToken.rawType == Date.class ? new SqlDateTypeAdapter() : null;
    }
}
