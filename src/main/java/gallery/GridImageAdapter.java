/*
 * Backs a GridView with the activity's list of drawable ids, one ImageView per position; a cell is
 * reused from convertView when the grid offers one and created otherwise.
 */
package gallery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.privovik.peemakeup.FullAActivity;
import com.privovik.peemakeup.GridAActivity;

import java.util.ArrayList;

/**
 * Square, centre-cropped cells of the activity's column width; a click opens the image full screen.
 */
public class GridImageAdapter extends BaseAdapter {
    private final GridAActivity activity;
    private final ArrayList<Integer> imageIds;

    public GridImageAdapter(GridAActivity activity, ArrayList<Integer> imageIds) {
        this.activity = activity;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell was made by this adapter, so the cast holds; every property below is set
        // again because the old values belong to another position.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // columnWidth is read on each call, so it has to be set before the grid lays out; a width
        // of 0 would give empty cells.
        imageView.setLayoutParams(new GridView.LayoutParams(activity.columnWidth, activity.columnWidth));
        imageView.setImageResource(imageIds.get(position));
        imageView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FullAActivity.class);
            // The intent carries the clicked index, which the full-screen activity opens at, as
            // the gallery test checks with 2.
            intent.putExtra("position", position);
            activity.startActivity(intent);
        });
        return imageView;
    }
}
