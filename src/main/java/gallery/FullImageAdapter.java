/*
 * Feeds a ViewPager with one TouchAView per drawable id, built only when the pager asks for that
 * position and removed again on destroy, so only the pages the pager keeps exist as views.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.privovik.peemakeup.FullAActivity;
import com.privovik.peemakeup.TouchAView;

import java.util.ArrayList;

/**
 * One zoomable page an image; a tap on a page shows the activity's interstitial.
 */
public class FullImageAdapter extends PagerAdapter {
    private final FullAActivity activity;
    private final ArrayList<Integer> imageIds;

    public FullImageAdapter(FullAActivity activity, ArrayList<Integer> imageIds) {
        this.activity = activity;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, because instantiateItem returns the same view it adds
        // to the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The attribute set is null because the page is built in code, not inflated from XML.
        TouchAView imageView = new TouchAView(activity, null);
        imageView.setImageResource(imageIds.get(position));
        imageView.setOnClickListener(view -> activity.showInterstitialAd());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
