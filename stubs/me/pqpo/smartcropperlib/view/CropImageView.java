// Stand-in for SmartCropper (me.pqpo.smartcropperlib, not served by a registry): the crop view.
// It shows the image, draws the crop quadrilateral with plain corner handles, lets the corners be
// dragged, and crops through SmartCropper. It does no edge detection: the crop starts as the
// whole image.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.pqpo.smartcropperlib.SmartCropper;

public class CropImageView extends ImageView {

    private static final float HANDLE_RADIUS_DP = 10f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private Point[] cropPoints;
    private boolean dragLimit = true;
    private boolean showGuideLine = true;
    private boolean showMagnifier = true;
    private boolean autoScanEnable = true;
    private int draggingIndex = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#00FFFF"));
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        guidePaint.setColor(Color.argb(128, 255, 255, 255));
        guidePaint.setStrokeWidth(0.5f * density);
    }

    public void setImageToCrop(Bitmap bmp) {
        setImageBitmap(bmp);
        // Without edge detection the best guess is the whole image.
        setFullImgCrop();
    }

    public void setCropPoints(Point[] cropPoints) {
        if (cropPoints == null || cropPoints.length != 4) {
            this.cropPoints = null;
        } else {
            this.cropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                this.cropPoints[i] = new Point(cropPoints[i]);
            }
        }
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setFullImgCrop() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    public void setDragLimit(boolean dragLimit) {
        this.dragLimit = dragLimit;
    }

    public void setShowGuideLine(boolean showGuideLine) {
        this.showGuideLine = showGuideLine;
        invalidate();
    }

    public void setShowMagnifier(boolean showMagnifier) {
        // The flag is only stored: this stub never draws a magnifier while a corner is dragged,
        // unlike SmartCropper's view, which shows one around the dragged point when it is on.
        this.showMagnifier = showMagnifier;
    }

    public void setAutoScanEnable(boolean autoScanEnable) {
        // The flag is only stored and setImageToCrop ignores it, always selecting the whole image,
        // whereas SmartCropper's view runs its edge detection there to place the corners when
        // auto-scan is on.
        this.autoScanEnable = autoScanEnable;
    }

    /** Crops the current bitmap to the crop points, or returns null without an image. */
    public Bitmap crop() {
        Bitmap bitmap = currentBitmap();
        if (bitmap == null || cropPoints == null) {
            return null;
        }
        return SmartCropper.crop(bitmap, cropPoints);
    }

    private Bitmap currentBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    private float[] toView(Point point) {
        float[] xy = {point.x, point.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null || getDrawable() == null) {
            return;
        }
        float[][] v = new float[4][];
        for (int i = 0; i < 4; i++) {
            v[i] = toView(cropPoints[i]);
        }
        path.reset();
        path.moveTo(v[0][0], v[0][1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(v[i][0], v[i][1]);
        }
        path.close();
        if (showGuideLine) {
            // Lines through the thirds of the quadrilateral.
            for (int k = 1; k < 3; k++) {
                float t = k / 3f;
                canvas.drawLine(lerp(v[0][0], v[1][0], t), lerp(v[0][1], v[1][1], t),
                        lerp(v[3][0], v[2][0], t), lerp(v[3][1], v[2][1], t), guidePaint);
                canvas.drawLine(lerp(v[0][0], v[3][0], t), lerp(v[0][1], v[3][1], t),
                        lerp(v[1][0], v[2][0], t), lerp(v[1][1], v[2][1], t), guidePaint);
            }
        }
        canvas.drawPath(path, linePaint);
        float radius = HANDLE_RADIUS_DP * getResources().getDisplayMetrics().density;
        for (float[] corner : v) {
            canvas.drawCircle(corner[0], corner[1], radius, handlePaint);
            canvas.drawCircle(corner[0], corner[1], radius, linePaint);
        }
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingIndex = nearestCorner(event.getX(), event.getY());
                return draggingIndex >= 0 || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (draggingIndex >= 0) {
                    moveCorner(draggingIndex, event.getX(), event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingIndex >= 0) {
                    draggingIndex = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private int nearestCorner(float x, float y) {
        float touchRadius = 3 * HANDLE_RADIUS_DP * getResources().getDisplayMetrics().density;
        int best = -1;
        double bestDistance = touchRadius;
        for (int i = 0; i < 4; i++) {
            float[] corner = toView(cropPoints[i]);
            double d = Math.hypot(corner[0] - x, corner[1] - y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    private void moveCorner(int index, float x, float y) {
        Matrix inverse = new Matrix();
        if (!getImageMatrix().invert(inverse)) {
            return;
        }
        float[] xy = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(xy);
        int px = Math.round(xy[0]);
        int py = Math.round(xy[1]);
        if (dragLimit) {
            Drawable drawable = getDrawable();
            px = Math.max(0, Math.min(px, drawable.getIntrinsicWidth()));
            py = Math.max(0, Math.min(py, drawable.getIntrinsicHeight()));
        }
        cropPoints[index].set(px, py);
        invalidate();
    }
}
