package com.privovik.peemakeup;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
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

    private void configureGrid() {


        final int SPACING = 8;
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                SPACING, getResources().getDisplayMetrics());
        // Three columns leave four gaps: the two padding edges and two between columns. For
        // example, 1080 px wide at density 3 gives 24 px spacing, and (1080 - 96) / 3 = 328 px per
        // column.
        this.columnWidth = (int) (((this.displayHelper.getScreenWidth() - (4.0f * spacing)) / 3.0f));
        // Truncated, so padding and gaps can be a fraction of a pixel smaller than the spacing
        // used for the width.
        int spacePx = (int) spacing;


        this.gridView.setNumColumns(3);
        this.gridView.setColumnWidth(this.columnWidth);
        this.gridView.setStretchMode(0);
        this.gridView.setPadding(spacePx, spacePx, spacePx, spacePx);
        this.gridView.setHorizontalSpacing(spacePx);
        this.gridView.setVerticalSpacing(spacePx);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(2131427358);



        gridView = (GridView) findViewById(2131230840);
        this.displayHelper = new ScreenUtils(this);
        // Needs gridView and displayHelper assigned above, since it dereferences both.
        configureGrid();

        for (int imageId : ImageResources.ids) {
            this.imageIds.add(imageId);
        }

        this.gridAdapter = new GridImageAdapter(this, this.imageIds);
        this.gridView.setAdapter(this.gridAdapter);



    }
}
