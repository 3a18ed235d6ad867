package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A util class to automatically convert from sql time.
 */
public final class SqlTimeAdapter extends TypeAdapter {

    /** The factory. */
    public static final TypeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
    /** The time format. */
    private final DateFormat timeFormat;

    /**
     * Instantiates a new sql time adapter.
     */
    public SqlTimeAdapter() {
        // The pattern is 12-hour with an AM/PM marker and no date part, so a parsed value lands on
        // the epoch day, e.g. "03:15:00 PM" becomes 15:15 on 1 January 1970 in the default time
        // zone.
        timeFormat = new SimpleDateFormat("hh:mm:ss a");
    }

    /**
     * Implementation of abstract method used for reading serialized data.
     * @param reader JSON-document to read from
     * @return the read time
     * @throws IOException on non-existing or broken json
     */
    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null yields a null Time rather than an error.
        return readTime(reader);
    }

    /**
     * Implementation of abstract method used for serializing data to json.
     * @param writer JSON-document to write to
     * @param value object to serialize
     * @throws IOException on non-existing or broken json
     */
    @Override
    public final void write(final JsonWriter writer, final Object value) throws IOException {
        // Any value that is not a Time fails here with a ClassCastException; the factory only
        // hands this adapter Time values.
        writeTime(writer, (Time) value);
    }

    /**
     * Reads the time from the given json-reader.
     *
     * @param reader source document.
     * @return time
     * @throws java.io.IOException on non-existing or broken json
     */
    private synchronized Time readTime(final JsonReader reader) throws IOException {
        // The null token must be consumed, or the reader stays stuck on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String timeString = reader.nextString();
        try {
            Date date = timeFormat.parse(timeString);
            return new Time((date.getTime()));
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Write.
     *
     * @param writer the writer
     * @param value the value
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private synchronized void writeTime(final JsonWriter writer, final Time value) throws IOException {
        // A null Time is written as a JSON null instead of being formatted.
        String timeString = (value == null) ? null : timeFormat.format(value);
        writer.value(timeString);
    }
}
