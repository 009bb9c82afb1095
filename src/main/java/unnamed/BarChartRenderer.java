/*
 * Draws a bar chart onto an Android Canvas: optional full-height shadow columns behind each bar,
 * the bars with optional borders, value labels and icons, and translucent rectangles over
 * highlighted bars. initBuffers must run before drawing, because drawData and drawValues both
 * index buffers by data-set position and read its layout of four floats per rect (left, top,
 * right, bottom). drawDataSet fills each buffer through BarBuffer.feed and converts it to pixels
 * in place. drawValues reads those pixel coordinates without refilling them, so it depends on a
 * prior drawData pass over the same data. Animation phases are fixed at 1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    /**
     * Source of the bar data, the per-axis transformers and the shadow, inversion and
     * value-position flags read while drawing.
     */
    public BarDataProvider chart;

    /** draws the bar shadow background */
    public Paint shadowPaint;

    /** the bar border paint */
    public Paint borderPaint;

    // 그릴 형태 담는 객체
    /** the rect of the highlighted bar */
    public RectF barRect = new RectF();
    /** bar coordinate buffers, one per data set */
    public BarBuffer[] buffers;

    /**
     * sets the drawing position of the given highlight
     *
     * @param high     the highlight that points to the value
     * @param barRect the selected bar rect
     */
    public void setHighlightPosition(Highlight high, RectF barRect) {
        // After mapRect the rect is ordered, so top is the smaller pixel y, the edge nearest the
        // top of the screen. The highlight is anchored at the centre of that edge.
        float x = barRect.centerX();
        float y = barRect.top;

        // set the highlight position
        high.drawX = x;
        high.drawY = y;
    }

    /** the rect used for the bar shadows */
    public RectF shadowRect = new RectF();

    public BarChartRenderer (BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);

        // Setting alpha after the colour matters because setColor also replaces the alpha with the
        // colour's own (255 for Color.rgb), so the reverse order would lose the 120.
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        // set alpha after color
        highlightPaint.setAlpha(120);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws one data set: shadows first, so the bars paint over them, then the fills and borders
     * taken from buffers[index].
     */
    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        borderPaint.setColor(dataSet.getBorderColor());
        // Border width is stored in dp and converted to pixels here.
        borderPaint.setStrokeWidth(TextGeometry.convertDpToPixel(dataSet.getBorderWidth()));

        // A width of zero or less turns borders off for the whole set.
        boolean drawBorder = dataSet.getBorderWidth() > 0.f;

        // 애니메이션 단계는 항상 1로 고정
        float phaseX = 1f;
        float phaseY = 1f;

        // 막대 그림자 그리기
        if (chart.isShadowEnabled()) {
            shadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = chart.getBarData().barWidth;
            float barWidthHalf = barWidth / 2.f;

            float x;
            int i = 0;

            float left;
            float right;

            // With phaseX fixed at 1 the count is simply the entry count, e.g. 7 entries gives
            // ceil(7 * 1) = 7.
            for (int count = Math.min((int) Math.ceil((float) dataSet.getEntryCount() * phaseX), dataSet.getEntryCount()); i < count; i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);

                x = entry.x;

                // Bar width is in x-value units, e.g. x = 3 with barWidth 0.8 gives a span from
                // 2.6 to 3.4.
                left = x - barWidthHalf;
                right = x + barWidthHalf;

                // 그릴 수 있도록 좌표 관련 정보 설정
                shadowRect.left = left;
                shadowRect.right = right;

                // 뷰포트 변환 처리
                // 3단계 변환
                trans.valueToPixelMatrix.mapRect(shadowRect);
                trans.viewPortHandler.touchMatrix.mapRect(shadowRect);
                trans.offsetMatrix.mapRect(shadowRect);

                // A shadow wholly left of the viewport is skipped. The first one past the right
                // edge ends the loop, which assumes entries are in ascending x order.
                if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(shadowRect.right)) continue;
                if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(shadowRect.left)) break;

                // Shadows cover the full content height whatever the entry's value.
                shadowRect.top = ((ViewPortHandler) viewPortHandler).contentRect.top;
                shadowRect.bottom = ((ViewPortHandler) viewPortHandler).contentRect.bottom;

                c.drawRect(shadowRect, shadowPaint);
            }
        }

        // index must be the same data-set position that initBuffers used to build the buffer.
        BarBuffer buffer = buffers[index];
        buffer.phaseX = phaseX;
        buffer.phaseY = phaseY;
        buffer.inverted = chart.isInverted(dataSet.getAxisDependency());
        buffer.barWidth = chart.getBarData().barWidth;

        buffer.feed(dataSet);

        // Converts the value-space rects written by feed into pixel coordinates in place.
        trans.pointValuesToPixel(buffer.buffer);

        // 1개의 색상만 설정된 경우
        final boolean singleColor = dataSet.getColors().size() == 1;

        // With a single colour the paint is set once here instead of once per bar.
        if (singleColor) barPaint.setColor(dataSet.getColor());

        int j = 0;

        // Each bar takes four floats, so j / 4 is the rect index, e.g. j = 8 is the third rect and
        // uses colour index 2.
        while (j < buffer.buffer.length) {

            // 그리기 않는 여부 판단
            if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4;
                continue;
            }

            if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(buffer.buffer[j]))
                break;

            // 여러 색상인 경우
            if (!singleColor) {
                barPaint.setColor(dataSet.getColor(j / 4));
            }

            // 그라디언트 설정
            dataSet.prepareGradient();

            if (dataSet.getGradientColor() != null){
                // 그라디언트 막대 그리기
                dataSet.getGradientColorAt(j/4);
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], barPaint);
            } else {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], barPaint);
            }

            // The border is drawn after the fill so the stroke sits on top of it.
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], borderPaint);
            }

            j+=4;


        }
    }

    /**
     * 강조 표시할 막대의 영역을 픽셀 좌표로 계산한다.
     */
    public void prepareBarHighlight(float x, float y1, float y2, float barWidth, Transformer trans) {

        // The barWidth argument is applied on each side, so callers pass half a bar's width.
        // drawHighlighted passes 0.4 for a width of 0.8, giving 1.6 to 2.4 around x = 2.
        float left = x - barWidth;
        float right = x + barWidth;

        this.barRect.set(left, y1, right, y2);

        // The mapped rect stays in the barRect field, where drawHighlighted and
        // setHighlightPosition read it.
        RectF barRect = this.barRect;

        trans.valueToPixelMatrix.mapRect(barRect);
        trans.viewPortHandler.touchMatrix.mapRect(barRect);
        trans.offsetMatrix.mapRect(barRect);
    }

    @Override
    public void initBuffers() {
        BarData barData = chart.getBarData();

        buffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < buffers.length; i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            // Allocates four floats per rect: entries × 4 × stack size for stacked sets, otherwise
            // entries × 4. For example, 10 entries stacked 3 deep give 120 floats.
            buffers[i] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isStacked());
        }
    }


    @Override
    public void drawData(Canvas c) {
        BarData barData = chart.getBarData();

        // Hidden sets are skipped, but i is still passed, so each set keeps drawing from the
        // buffer at its own position.
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);

            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // 값 표시 여부 확인
        if (isDrawingValuesAllowed(chart)) {

            List<BarDataSet> dataSets = chart.getBarData().dataSets;

            // A 4.5 dp gap separates the label from the bar end.
            final float valueOffsetPlus = TextGeometry.convertDpToPixel(4.5f);
            float posOffset;
            float negOffset;
            final boolean drawValueAboveBar = chart.isValueAboveBarEnabled();

            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

                BarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet)) continue;

                applyValueTextStyle(dataSet);

                // 반전 여부 확인
                boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                // 보정 계산
                float valueTextHeight = TextGeometry.calcTextHeight(valuePaint, "8");

                // Pixel y grows downward and text is drawn at its baseline. Labels above the bar
                // move up by the gap. Labels inside move down by the text height plus the gap.
                // With height 10: above gives pos −4.5 and neg 14.5; inside gives pos 14.5 and neg
                // −4.5.
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus: -valueOffsetPlus);

                // 반전된 경우
                if (isInverted) {
                    // Inversion mirrors the offsets and shifts them by the text height, e.g. pos
                    // −4.5 becomes 4.5 − 10 = −5.5.
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                // 막대 버퍼 추출
                BarBuffer buffer = buffers[i];

                // 값 형식 지정
                ValueFormatter formatter = dataSet.getValueFormatter();

                // 오프셋 관련 MP Point 객체 접근
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = TextGeometry.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = TextGeometry.convertDpToPixel(iconsOffset.y);

                // 누적 막대 그래프 여부 확인
                if (!dataSet.isStacked()) {

                    float x;

                    // In a non-stacked set each entry owns exactly one rect, so j / 4 is also the
                    // entry index.
                    for (int j = 0; j < buffer.buffer.length; j += 4) {

                        // x 축 위치 계산
                        x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // 좌우 경계를 벗어나는 경우 값 표시 생략
                        if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)) break;
                        // A label whose bar top is outside the vertical bounds, or whose centre is
                        // left of the viewport, is skipped. The loop stops at the first centre
                        // past the right edge.
                        if (!((ViewPortHandler) viewPortHandler).isInBoundsY(buffer.buffer[j + 1]) || !((ViewPortHandler) viewPortHandler).isInBoundsLeft(x))
                            continue;

                        // 관련 Entry 추출 및 y값 추출
                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.y;

                        // 값 표시
                        if (dataSet.isDrawValuesEnabled()) {
                            drawValue(c,
                                    formatter.getFormattedValue(entry)
                                    , x
                                    , val >= 0 ? (buffer.buffer[j + 1] + posOffset) : (buffer.buffer[j + 3] + negOffset)
                                    , dataSet.getValueTextColor(j / 4));
                        }

                        // 아이콘 표시 및 설정이 있는 경우
                        if (entry.icon != null && dataSet.isDrawIconsEnabled()) {
                            Drawable icon = entry.icon;

                            // 막대 구분 및 값 구하기
                            float px = x;
                            float py = val >= 0 ? (buffer.buffer[j + 1] + posOffset) : (buffer.buffer[j + 3] + negOffset);

                            // 오프셋 적용
                            px += iconsOffset.x;
                            py += iconsOffset.y;

                            TextGeometry.drawDrawableAt(c
                                    , icon
                                    , (int) px
                                    , (int) py
                                    , icon.getIntrinsicWidth()
                                    , icon.getIntrinsicHeight());
                        }
                    }

                } else {
                    Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    float x;

                    // The loop walks entries, not rects, and bufferIndex points at each entry's
                    // first rect. An entry with 3 stack values spans 3 rects, so bufferIndex moves
                    // by 4 + 4 × 2 = 12.
                    for (int j = 0; j < dataSet.getEntryCount(); j++) {
                        BarEntry entry = dataSet.getEntryForIndex(j);

                        x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        // 값 색상
                        final int color = dataSet.getValueTextColor(j);

                        // 보이는 경계 외부인 경우 처리 생략
                        if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)) break;
                        if (!((ViewPortHandler) viewPortHandler).isInBoundsY(buffer.buffer[bufferIndex + 1]) || !((ViewPortHandler) viewPortHandler).isInBoundsLeft(x)) {
                            // bufferIndex advances by 4 per rect (one per stack value) on every path, including skipped entries,
                            // so it stays in step with j.
                            bufferIndex += 4;
                            if (entry.getYVals() != null) bufferIndex += 4 * (entry.getYVals().length - 1);
                            continue;
                        }

                        // 보이는 경우 처리

                        // 값 표시 설정
                        if (dataSet.isDrawValuesEnabled()) {
                            // The label sits on the first rect's top, and the sign of the entry's
                            // total y picks the offset.
                            drawValue(c, formatter.getFormattedValue(entry), x, buffer.buffer[bufferIndex + 1] + (entry.y >= 0 ? posOffset : negOffset), color);
                        }

                        // 아이콘 표시 확인
                        if (entry.icon != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.icon;

                            float px = x;
                            float py = buffer.buffer[bufferIndex + 1] + (entry.y >= 0 ? posOffset : negOffset);

                            px += iconsOffset.x;
                            py += iconsOffset.y;

                            TextGeometry.drawDrawableAt(c
                                    , icon
                                    , (int) px
                                    , (int) py
                                    , icon.getIntrinsicWidth()
                                    , icon.getIntrinsicHeight());
                        }

                        bufferIndex += 4;
                        if (entry.getYVals() != null) bufferIndex += 4 * (entry.getYVals().length - 1);
                    }
                }

                // Returns the pooled point once per data set, after all of its entries are done.
                MPPointF.pool.recycle(iconsOffset);
            }
        }
    }

    /**
     * Recolours the shared valuePaint on each call. y is the text baseline.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    /**
     * 주어진 항목(강조 표시된 값)에 대해 하이라이트를 표시한다.
     *
     * @param indices
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = chart.getBarData();

        for (Highlight high : indices) {

            // Highlights whose data set is missing or has highlighting disabled are skipped.
            BarDataSet set = barData.getDataSetByIndex(high.dataSetIndex);

            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.x, high.y);

            // Entries that fail isInBoundsX against the set are not highlighted.
            if (!isInBoundsX(e, set)) continue;

            // 변환을 해주는 객체
            Transformer trans = chart.getTransformer(set.getAxisDependency());

            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setAlpha(set.getHighLightAlpha());

            // The highlight spans from the value to zero, so it covers negative bars as well.
            final float y1 = e.y;
            final float y2 = 0.f;

            float barWidth = barData.barWidth;
            float barWidthHalf = barWidth / 2.f;
            float x = e.x;

            // Half the width is passed because prepareBarHighlight extends that distance on each
            // side of x.
            prepareBarHighlight(x, y1, y2, barWidthHalf, trans);

            // The highlight's draw point is recorded from the mapped rect before the rect is
            // painted.
            setHighlightPosition(high, barRect);


            c.drawRect(barRect, highlightPaint);

        }
    }

    /**
     * Nothing is drawn beyond bars, values and highlights.
     */
    @Override
    public void drawExtras(Canvas c) {

    }

}
