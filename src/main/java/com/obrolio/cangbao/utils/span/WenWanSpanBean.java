/*
 * Holds the position range, colour, bold and underline flags and click listener for one styled
 * span of text. Callers can fill the public fields through the constructor, or chain the Builder's
 * setters and finish with build(), which also corrects a reversed range.
 */
package com.obrolio.cangbao.utils.span;

import com.cb.esale.utils.spannable.SpanClickListener;

/**
 * 设置每个span的start/end/颜色
 */
public class WenWanSpanBean {
    /**
     * 起点
     */
    public int start;

    /**
     * 终点
     */
    public int end;

    /**
     * 颜色
     */
    public int color;

    /**
     * 是否加粗
     */
    public boolean isBold = false;

    /**
     * 是否有下划线
     */
    public boolean isUnderLine = false;

    /**
     * 点击 span 监听器
     */
    public SpanClickListener spanClickListener;

    /**
     * Copies all six values exactly as given, with no range check; only Builder.build() resets a
     * start that lies past end.
     */
    public WenWanSpanBean(int start, int end, int color,boolean isBold,boolean isUnderLine,SpanClickListener spanClickListener) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.isBold = isBold;
        this.isUnderLine = isUnderLine;
        this.spanClickListener = spanClickListener;
    }

    /**
     * Mutable staging object. Each setter returns this so calls can be chained, and values not set
     * keep their defaults: 0 for the numbers, false for the flags, and null for the listener.
     */
    public static class Builder {
        private int start;
        private int end;
        private int color;
        private boolean isBold = false;
        public boolean isUnderLine = false;
        private SpanClickListener spanClickListener;

        public Builder buildColor(int color) {
            this.color = color;
            return this;
        }

        public Builder buildStart(int start) {
            this.start = start;
            return this;
        }

        public Builder buildEnd(int end) {
            this.end = end;
            return this;
        }

        public Builder isBold(boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        public Builder isUnderLine(boolean isUnderLine) {
            this.isUnderLine = isUnderLine;
            return this;
        }

        public Builder setSpanClickListener(SpanClickListener spanClickListener) {
            this.spanClickListener = spanClickListener;
            return this;
        }

        /**
         * 获取一个 WenWanSpanBean 类
         */
        public WenWanSpanBean build() {
            // A reversed range collapses to an empty span at 0. For example, start 5 and end 2
            // becomes start 0 and end 0 rather than an inverted range.
            if (this.start > this.end) {
                this.start = 0;
                this.end = 0;
            }
            return new WenWanSpanBean(start, end, color, isBold,isUnderLine,spanClickListener);
        }
    }
}
