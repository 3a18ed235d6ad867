package unnamed;

import java.sql.Time;

/**
 * A util class to automatically convert from sql time.
 */
final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    /**
     * Matches only java.sql.Time exactly; subclasses and other types get null so Gson keeps
     * searching.
     */
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        return typeToken.rawType == Time.class ? new SqlTimeAdapter() : null;
    }
}
