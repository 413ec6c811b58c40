/*
 * Shows every image from ImageResources.ids in a three-column GridView whose column width comes
 * from the screen width. onCreate must create the ScreenUtils helper before configureGrid, which
 * reads the screen width from it. Only after that does it fill the id list and attach the adapter.
 */
package com.privovik.peemakeup;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import gallery.GridImageAdapter;
import gallery.ImageResources;
import gallery.ScreenUtils;

import java.util.ArrayList;

public class GridAActivity extends Activity {
    private final ArrayList<Integer> imageIds;
    public int columnWidth;
    public GridImageAdapter gridAdapter;
    private ScreenUtils displayHelper;
    private GridView gridView;

    public GridAActivity() {
        imageIds = new ArrayList<Integer>();
    }

    /**
     * Sizes three columns so that they fill the screen width together with four 8dp gaps: left
     * padding, two inner spacings and right padding. Example: at 1080px wide and density 3 the
     * spacing is 24px, so the column width is (1080 - 96) / 3 = 328px.
     */
    private void configureGrid() {


        final int SPACING = 8;
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                SPACING, getResources().getDisplayMetrics());
        this.columnWidth = (int) (((this.displayHelper.getScreenWidth() - (4.0f * spacing)) / 3.0f));
        int spacePx = (int) spacing;


        this.gridView.setNumColumns(3);
        this.gridView.setColumnWidth(this.columnWidth);
        // NO_STRETCH keeps the computed width. Pixels lost when the width is truncated to int stay
        // unused.
        this.gridView.setStretchMode(GridView.NO_STRETCH);
        this.gridView.setPadding(spacePx, spacePx, spacePx, spacePx);
        this.gridView.setHorizontalSpacing(spacePx);
        this.gridView.setVerticalSpacing(spacePx);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid);



        gridView = findViewById(R.id.grid);
        this.displayHelper = new ScreenUtils(this);
        // configureGrid dereferences displayHelper, so this call has to come after the helper is
        // created on the line above.
        configureGrid();

        for (int imageId : ImageResources.ids) {
            this.imageIds.add(imageId);
        }

        this.gridAdapter = new GridImageAdapter(this, this.imageIds);
        this.gridView.setAdapter(this.gridAdapter);



    }
}
