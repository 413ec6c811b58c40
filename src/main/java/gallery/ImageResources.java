/*
 * Holds the six drawable ids the gallery shows, in order; the private constructor blocks
 * instances.
 */
package gallery;

import com.privovik.peemakeup.R;

public final class ImageResources {
    public static final int[] ids = {
            R.drawable.image_1, R.drawable.image_2, R.drawable.image_3,
            R.drawable.image_4, R.drawable.image_5, R.drawable.image_6
    };

    private ImageResources() {
    }
}
