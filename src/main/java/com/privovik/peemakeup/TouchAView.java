/*
 * Image view that draws its drawable through a matrix. On measure it fits the image to the view,
 * and afterwards one finger pans and a pinch zooms between 1x and 3x. Each touch event goes first
 * to a ScaleGestureDetector, whose listener scales the matrix. A mode value (0 idle, 1 panning, 2
 * zooming) then decides whether moves pan. After each pan or scale, clampTranslation pulls the
 * image back inside the allowed range: a larger image may not leave a gap at an edge, and a
 * smaller one may not cross an edge. A touch that moves under 3 pixels counts as a click.
 */
package com.privovik.peemakeup;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchAView extends AppCompatImageView {
    int viewWidth;
    int viewHeight;
    Context context;
    ScaleGestureDetector scaleDetector;
    /**
     * Displayed image size at scale 1 after the fit in onMeasure. It is zero before the fit, which
     * makes panning and clamping treat the image as fitting.
     */
    protected float imageWidth;
    protected float imageHeight;
    Matrix imageMatrix;
    /**
     * 0 idle, 1 one-finger pan, 2 pinch in progress; only mode 1 pans on move.
     */
    int touchMode = 0;
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    /**
     * Scratch buffer for the nine matrix entries read in clampTranslation.
     */
    float[] matrixValues;
    /**
     * Last measured size, so the fit is redone only when the size changes.
     */
    int prevWidth;
    int prevHeight;
    float minScale = 1.f;
    float maxScale = 3.f;
    /**
     * Total zoom relative to the fitted size, kept within minScale and maxScale by onScale.
     */
    float currentScale = 1.f;

    private boolean onTouch(View view, MotionEvent event) {
        // The detector sees each event first, so onScaleBegin can set touchMode to 2 before the
        // move case runs, and panning stops during a pinch.
        scaleDetector.onTouchEvent(event);
        PointF currentTouchPoint = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // one finger touch
                lastTouch.set(currentTouchPoint);
                startTouch.set(lastTouch);
                touchMode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // pan image at one finger touch
                    float dstX = currentTouchPoint.x - lastTouch.x;
                    float dstY = currentTouchPoint.y - lastTouch.y;

                    // Movement on an axis is dropped when the scaled image fits inside the view on
                    // that axis.
                    dstX = getPanAxisDelta(dstX, viewWidth, imageWidth * currentScale);
                    dstY = getPanAxisDelta(dstY, viewHeight, imageHeight * currentScale);

                    imageMatrix.postTranslate(dstX, dstY);

                    clampTranslation();

                    lastTouch.set(currentTouchPoint.x, currentTouchPoint.y);
                }
                break;

            // After a second finger lifts, panning stays off until a new ACTION_DOWN, so the
            // remaining finger does not pan.
            case MotionEvent.ACTION_POINTER_UP:
                // reset touch mode when multi-touches are done
                touchMode = 0;
                break;

            case MotionEvent.ACTION_UP:
                touchMode = 0;
                // Distances from the down point are truncated to int, so 2.9px becomes 2 and still
                // counts as a tap.
                int xDiff = (int) Math.abs(currentTouchPoint.x - startTouch.x);
                int yDiff = (int) Math.abs(currentTouchPoint.y - startTouch.y);
                if (xDiff < 3 && yDiff < 3) {
                    performClick();
                }
                break;
        }
        setImageMatrix(imageMatrix);
        invalidate();


        // Returning true consumes ACTION_DOWN, so the rest of the gesture keeps arriving here.
        return true;

    }

    private void initialize(Context context) {
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        this.imageMatrix = new Matrix();
        this.matrixValues = new float[9];
        setImageMatrix(this.imageMatrix);
        // MATRIX scale type makes the view draw with imageMatrix instead of fitting the drawable
        // itself.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener((v, event) -> onTouch(v, event));


    }

    /**
     * Applies pinch zoom to the shared matrix and sets mode 2 when a pinch starts. No onScaleEnd
     * override exists, so only pointer-up or up events reset the mode.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = currentScale;
            currentScale *= mScaleFactor;
            // When the product passes a bound, the factor is recomputed to land exactly on that
            // bound. For example, at scale 2.5 with factor 1.5, currentScale becomes 3 and the
            // applied factor is 3 / 2.5 = 1.2.
            if (currentScale > maxScale) {
                currentScale = maxScale;
                mScaleFactor = maxScale / origScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                mScaleFactor = minScale / origScale;
            }

            // If the zoomed image still fits on either axis, it scales about the view centre to
            // stay centred. Otherwise it scales about the pinch focus point.
            if (imageWidth * currentScale <= viewWidth || imageHeight * currentScale <= viewHeight) {
                imageMatrix.postScale(
                        mScaleFactor,
                        mScaleFactor,
                        viewWidth / 2f,
                        viewHeight / 2f);
            } else {
                imageMatrix.postScale(
                        mScaleFactor,
                        mScaleFactor,
                        detector.getFocusX(),
                        detector.getFocusY()
                );
            }
            clampTranslation();
            return true;
        }
    }


    /**
     * Reads the current translation and shifts each axis by the offset getEdgeOffset returns,
     * after any pan, scale or resize.
     */
    void clampTranslation() {
        imageMatrix.getValues(matrixValues);
        float currentXTranslation = matrixValues[Matrix.MTRANS_X];
        float currentYTranslation = matrixValues[Matrix.MTRANS_Y];
        float deltaX = getEdgeOffset(currentXTranslation, viewWidth, imageWidth * currentScale);
        float deltaY = getEdgeOffset(currentYTranslation, viewHeight, imageHeight * currentScale);
        if (deltaX != 0 || deltaY != 0)
            imageMatrix.postTranslate(deltaX, deltaY);
    }

    float getPanAxisDelta(float delta, float viewSize, float imageSize) {
        return imageSize <= viewSize ? 0 : delta;
    }

    /**
     * Returns the shift that moves translation delta into its allowed range: [0, viewSize -
     * imageSize] when the image fits, [viewSize - imageSize, 0] when it is larger. Example: view
     * 1000 and image 1500 give range [-500, 0]. A translation of 100 then yields -100, and -600
     * yields +100.
     */
    float getEdgeOffset(float delta, float viewSize, float imageSize) {
        float maxDelta = imageSize <= viewSize ? (viewSize - imageSize) : 0;
        float minDelta = imageSize <= viewSize ? 0 : (viewSize - imageSize);
        if (delta < minDelta) return -delta + minDelta;
        if (delta > maxDelta) return -delta + maxDelta;
        return 0;
    }


    public TouchAView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (prevWidth != viewWidth || prevHeight != viewHeight) {
            // A zero dimension returns before prevWidth and prevHeight are updated, so the fit is
            // tried again on the next measure.
            if (viewWidth == 0 || viewHeight == 0) return;
            prevHeight = viewHeight;
            prevWidth = viewWidth;

            // Rescale image to fit the smallest dimension
            if (currentScale == 1) {
                // The fit only runs while unzoomed. A resize during zoom keeps the current matrix
                // and only re-clamps.
                Drawable drawable = getDrawable();
                // With no drawable or no intrinsic size, this returns after the previous size was
                // stored, so the fit waits for the next size change.
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;
                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();
                Log.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
                float scaleX = (float) viewWidth / (float) bmWidth;
                float scaleY = (float) viewHeight / (float) bmHeight;
                // The smaller ratio fits the whole drawable. For a 1080x1920 view and a 500x1000
                // drawable, scaleX is 2.16 and scaleY is 1.92, so scale is 1.92. The image becomes
                // 960x1920 with 60px left on each side.
                float scale = Math.min(scaleX, scaleY);
                imageMatrix.setScale(scale, scale);
                float redundantYSpace = ((float) viewHeight - (scale * (float) bmHeight));
                float redundantXSpace = ((float) viewWidth - (scale * (float) bmWidth));
                redundantYSpace /= 2;
                redundantXSpace /= 2;
                imageMatrix.postTranslate(redundantXSpace, redundantYSpace);
                // These become the fitted on-screen size (960 and 1920 in the example), the base
                // that currentScale multiplies.
                imageWidth = viewWidth - 2 * redundantXSpace;
                imageHeight = viewHeight - 2 * redundantYSpace;
                setImageMatrix(imageMatrix);
            }
            clampTranslation();
        }
    }


}
