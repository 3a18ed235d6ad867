/*
 * An output stream that accepts and discards every byte.
 */
package unnamed;

import java.io.OutputStream;

final class NullOutputStream extends OutputStream {

     @Override
     public final void write(int i) {}

}
