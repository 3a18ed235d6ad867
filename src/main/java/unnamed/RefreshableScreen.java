package unnamed;

/**
 * A screen that can redraw itself on request.
 */
interface RefreshableScreen {
    void refresh();
}
