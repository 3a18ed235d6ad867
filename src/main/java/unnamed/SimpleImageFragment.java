package unnamed;

/**
 * The fragment SimpleImageActivity shows: the bundled-background gallery of ImageGalleryFragment.
 */
public class SimpleImageFragment extends ImageGalleryFragment {
}
