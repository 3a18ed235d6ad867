/*
 * Holds ten Point objects, one per key, each created at construction. getKeypadLayout in AppUtils
 * can therefore write every x and y without null checks.
 */
package unnamed;

/**
 * Stores key position of the keypad
 */
public final class KeypadLayout {
    public Point rightKey = new Point();
    public Point rightUpperKey = new Point();
    public Point rightLowerKey = new Point();
    public Point rightBottomKey = new Point();
    public Point bottomCenterKey = new Point();
    public Point leftBottomKey = new Point();
    public Point leftLowerKey = new Point();
    public Point leftUpperKey = new Point();
    public Point leftKey = new Point();
    public Point topCenterKey = new Point();
}
