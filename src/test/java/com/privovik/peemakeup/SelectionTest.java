/*
 * Checks the main screen's buttons by the activity each click starts, and Feedback by the store
 * intent it sends and by its finishing.
 */
package com.privovik.peemakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Test
    public void mainScreenShowsBannerAndOpensGridAndFeedback() {
        Selection activity = Robolectric.buildActivity(Selection.class).setup().get();
        // The banner reads "Ad" only because the stub AdView's loadAd sets that text, so this
        // shows that loadAd ran during setup.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());

        activity.gridButton.performClick();
        assertEquals(GridAActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The click is also expected to leave an animation set on the button.
        assertNotNull(activity.gridButton.getAnimation());

        activity.feedbackButton.performClick();
        assertEquals(Feedback.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackOpensStoreListingAndFinishes() {
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Under Robolectric the package name is the app's own, which fixes this URI.
        assertEquals("market://details?id=com.privovik.peemakeup", intent.getDataString());
        assertTrue(activity.isFinishing());
    }
}
