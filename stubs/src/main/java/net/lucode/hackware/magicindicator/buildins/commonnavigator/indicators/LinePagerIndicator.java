// Stand-in for MagicIndicator's LinePagerIndicator: a line along the bottom under the selected title, following page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library, offers only two modes and draws a plain rectangle without rounding, offsets
 * or interpolators.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Out-of-range positions are ignored here, whereas the library imitates position data for
        // them.
        if (positions.isEmpty() || position >= positions.size()) {
            return;
        }
        PositionData current = positions.get(position);
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float left = mode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float right = mode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        float nextLeft = mode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft;
        float nextRight = mode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight;
        lineRect.set(left + (nextLeft - left) * positionOffset, getHeight() - lineHeight,
                right + (nextRight - right) * positionOffset, getHeight());
        if (!colors.isEmpty()) {
            // Uses the current page's colour outright, while the library blends it with the next
            // page's colour by scroll offset.
            paint.setColor(colors.get(position % colors.size()));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(lineRect, paint);
    }
}
