/*
 * A mutable pair of int coordinates, both 0 until assigned; getKeypadLayout writes one per key.
 */
package unnamed;

public final class Point {
    public int x;
    public int y;
}
