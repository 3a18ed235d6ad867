/*
 * A checked IOException subtype that carries only a detail message and adds no state.
 */
package unnamed;

import java.io.IOException;

public final class JsonFormatException extends IOException
{
	private static final long serialVersionUID = 1L;

	public JsonFormatException(final String s)
	{
		super(s);
	}

}
