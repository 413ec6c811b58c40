/*
 * Drives the gallery through Robolectric: grid cell size and click target, the pager's start page
 * and tap-to-interstitial, and TouchAView's fit, pan and zoom limits, read straight from its
 * imageMatrix.
 */
package com.privovik.peemakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.GridView;

import gallery.ImageResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void gridShowsEveryImageInSquareColumnsAndOpensTheTappedOne() {
        GridAActivity activity = Robolectric.buildActivity(GridAActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(ImageResources.ids.length, grid.getAdapter().getCount());
        // The default screen is 320 px wide at density 1: (320 - 4 * 8) / 3.
        assertEquals(96, activity.columnWidth);

        // Position 2 is asked for directly with no convertView, so a fresh cell is built.
        View cell = grid.getAdapter().getView(2, null, grid);
        assertEquals(96, cell.getLayoutParams().width);
        assertEquals(96, cell.getLayoutParams().height);
        cell.performClick();
        // Robolectric records the started intent instead of launching the activity, so it can be
        // read back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullAActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    @Test
    public void fullViewOpensAtPositionAndATapShowsTheInterstitial() {
        // Without a "position" extra the pager opens on the first page.
        assertEquals(0, Robolectric.buildActivity(FullAActivity.class).setup().get().viewPager.getCurrentItem());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullAActivity.class).putExtra("position", 3);
        FullAActivity activity = Robolectric.buildActivity(FullAActivity.class, intent).setup().visible().get();
        assertEquals(ImageResources.ids.length, activity.viewPager.getAdapter().getCount());
        assertEquals(3, activity.viewPager.getCurrentItem());

        TouchAView page = null;
        // The pager keeps neighbouring pages as children too, so the shown one is the child whose
        // left edge equals the current scroll.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            if (child.getLeft() == activity.viewPager.getScrollX()) page = (TouchAView) child;
        }
        assertEquals(ImageResources.ids[3], shadowOf(page.getDrawable()).getCreatedFromResId());

        // A down and an up 1 px apart make a tap; the interstitial is then expected as the latest
        // showing dialog.
        touch(page, MotionEvent.ACTION_DOWN, 10, 10);
        touch(page, MotionEvent.ACTION_UP, 11, 11);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void touchViewFitsPansAndZoomsWithinBounds() {
        TouchAView view = new TouchAView(RuntimeEnvironment.getApplication(), null);
        view.setImageResource(ImageResources.ids[0]);
        // 90 x 120 fitted into 1080 x 1920: scale 12, 1080 x 1440, centred 240 down.
        measure(view, 1080, 1920);
        assertMatrix(view, 12, 0, 240);

        // At 1x the image fits on both axes, so a drag moves nothing.
        drag(view, 500, -500);
        assertMatrix(view, 12, 0, 240);

        // Zoom is held at 3x, about the fingers once the image is larger than the view.
        pinch(view, 5f);
        assertEquals(3f, view.currentScale, 0);
        // 5 is held to 3, so the fitted 12 becomes 36 and the image 3240 x 4320; scaling about
        // (540, 960) gives 540 - 540 x 3 = -1080 and 960 - 720 x 3 = -1200.
        assertMatrix(view, 36, -1080, -1200);

        // A pan stops at the edges: x in [1080 - 3240, 0], y in [1920 - 4320, 0].
        drag(view, 5000, -5000);
        // From (-1080, -1200), +5000 on x passes 0 and stops there; -5000 on y reaches -6200 and
        // stops at -2400.
        assertMatrix(view, 36, 0, -2400);

        // Zoom out is held at 1x, and the image is brought back within the view.
        pinch(view, 0.1f);
        // 3 x 0.1 is 0.3, under the 1x floor, so the matrix scale returns to the fitted 12.
        assertEquals(1f, view.currentScale, 0);
        assertMatrix(view, 12, 0, 0);

        // A remeasure to another width fits the image again: min(1920 / 90, 1920 / 120) = 16.
        measure(view, 1920, 1920);
        // The height now limits the fit, giving 1440 x 1920 centred across at (1920 - 1440) / 2 =
        // 240.
        assertMatrix(view, 16, 240, 0);
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Presses at (500, 500), moves by (dx, dy) in one step, and lifts there.
     */
    private static void drag(View view, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, 500, 500);
        touch(view, MotionEvent.ACTION_MOVE, 500 + dx, 500 + dy);
        touch(view, MotionEvent.ACTION_UP, 500 + dx, 500 + dy);
    }

    private static void measure(View view, int width, int height) {
        // EXACTLY specs give the view this size whatever the image, and the fit uses it.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    private static void pinch(TouchAView view, float factor) {
        // Calls onScale directly with a detector whose factor and focus are fixed, so no touch
        // sequence is needed; (540, 960) is the centre of a 1080 x 1920 view.
        TouchAView.ScaleListener listener = view.new ScaleListener();
        listener.onScale(new ScaleGestureDetector(view.getContext(), listener) {
            @Override
            public float getScaleFactor() {
                return factor;
            }

            @Override
            public float getFocusX() {
                return 540;
            }

            @Override
            public float getFocusY() {
                return 960;
            }
        });
    }

    private static void assertMatrix(TouchAView view, float scale, float x, float y) {
        float[] values = new float[9];
        view.imageMatrix.getValues(values);
        assertEquals(scale, values[Matrix.MSCALE_X], 1e-3);
        assertEquals(x, values[Matrix.MTRANS_X], 1e-3);
        assertEquals(y, values[Matrix.MTRANS_Y], 1e-3);
    }
}
