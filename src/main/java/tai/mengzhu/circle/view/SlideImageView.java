/*
 * Keeps two positions on a 0..1 scale: gap, drawn afresh for each bitmap, and move, driven by
 * setMove. onDraw maps both through pieceAt to squares in the middle third of the view. It darkens
 * the gap square, copies the bitmap pixels under the gap into the move square, and outlines that
 * square in white. isMatched compares the two numbers only, never pixels.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * The picture of the slide check, stretched over the view. A gap sits at a random place along the
 * slide, and the piece cut from it is drawn at the place setMove gives. Both places are on a 0..1
 * scale from the left edge to the last place a piece fits.
 */
public class SlideImageView extends AppCompatImageView {
    /**
     * The gap is never nearer than this to where the piece starts.
     */
    private static final double MIN_GAP = 0.3;
    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private double gap;
    private double move;

    public SlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
    }

    /**
     * Only this setter sets bitmap and gap; an image set by resource leaves both unchanged.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // gap falls in [0.3, 1); for example, nextDouble 0.5 gives 0.3 + 0.5 * 0.7 = 0.65.
        gap = MIN_GAP + random.nextDouble() * (1 - MIN_GAP);
        // Every new image starts with the piece back at position 0.
        reset();
    }

    public void setMove(double move) {
        this.move = move;
        invalidate();
    }

    public boolean isMatched(double tolerance) {
        // Example: with gap 0.65 and tolerance 0.05, move 0.62 differs by 0.03 and matches, while
        // move 0.71 differs by 0.06 and does not.
        return Math.abs(move - gap) <= tolerance;
    }

    public void reset() {
        setMove(0);
    }

    /**
     * The piece is a square of a third of the view's height, in the middle of it.
     */
    private RectF pieceAt(double position) {
        float size = getHeight() / 3f;
        // Example: a 300 by 150 view gives size 50 and a track of 250, so position 0.65 puts the
        // square at 162.5..212.5 across and 50..100 down.
        float left = (float) (position * (getWidth() - size));
        return new RectF(left, size, left + size, 2 * size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout, or without a bitmap, there is nothing to place, so only the plain image
        // is drawn.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF hole = pieceAt(gap);
        RectF piece = pieceAt(move);
        // FIT_XY stretches the bitmap, so view coordinates scale to bitmap pixels separately on
        // each axis; the hole is mapped this way to pick the source pixels.
        float scaleX = (float) bitmap.getWidth() / getWidth();
        float scaleY = (float) bitmap.getHeight() / getHeight();
        Rect source = new Rect((int) (hole.left * scaleX), (int) (hole.top * scaleY),
                (int) (hole.right * scaleX), (int) (hole.bottom * scaleY));
        // The hole is darkened before the piece is drawn, so when move equals gap the piece covers
        // it.
        canvas.drawRect(hole, gapPaint);
        canvas.drawBitmap(bitmap, source, piece, null);
        canvas.drawRect(piece, borderPaint);
    }
}
