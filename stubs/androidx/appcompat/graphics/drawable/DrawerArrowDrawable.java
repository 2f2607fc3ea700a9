/*
 * Stand-in for AppCompat's DrawerArrowDrawable: three white bars, turned upright as the drawer
 * opens.
 */
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // The bars are always white here, while AppCompat takes their color from the theme.
        paint.setColor(Color.WHITE);
    }

    /** 0 for the closed drawer, 1 for the open one. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 8.0F;
        canvas.save();
        // At progress 1 the bars are turned a quarter turn, unlike AppCompat, whose bars morph
        // into an arrow.
        canvas.rotate(90 * progress, bounds.exactCenterX(), bounds.exactCenterY());
        for (int i = -1; i <= 1; i++) {
            float top = bounds.exactCenterY() + i * 2 * bar - bar / 2;
            canvas.drawRect(bounds.left + bar, top, bounds.right - bar, top + bar, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
