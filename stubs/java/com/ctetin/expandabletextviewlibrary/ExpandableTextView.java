/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary.ExpandableTextView): a TextView that shows
 * its content cut to 4 lines with a clickable "展开" (expand) link, and the whole content with a "收起" (collapse) link
 * once expanded; each toggle is reported to OnExpandOrContractClickListener; not the original library (no link or
 * mention parsing). */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private static final int LIMIT_LINES = 4;
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final String ELLIPSIS = "...";
    private static final int LINK_COLOR = 0xFF3D8BF2;

    private String mContent;
    private boolean mExpanded;
    private OnExpandOrContractClickListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        render(availableWidth(getWidth()));
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && mContent != null) {
            final int width = availableWidth(w);
            // Re-cut after this layout pass is over.
            post(new Runnable() {
                @Override
                public void run() {
                    render(width);
                }
            });
        }
    }

    private int availableWidth(int w) {
        return w - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void render(int width) {
        if (mContent == null) {
            return;
        }
        if (width <= 0) {
            setText(mContent);
            return;
        }
        if (layoutOf(mContent, width).getLineCount() <= LIMIT_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (mExpanded) {
            sb.append(mContent).append(' ');
            appendLink(sb, CONTRACT_TEXT);
        } else {
            StaticLayout full = layoutOf(mContent, width);
            String cut = mContent.substring(0, full.getLineEnd(LIMIT_LINES - 1));
            while (cut.length() > 0
                    && layoutOf(trimEnd(cut) + ELLIPSIS + " " + EXPAND_TEXT, width).getLineCount() > LIMIT_LINES) {
                cut = cut.substring(0, cut.length() - 1);
            }
            sb.append(trimEnd(cut)).append(ELLIPSIS).append(' ');
            appendLink(sb, EXPAND_TEXT);
        }
        setText(sb);
    }

    private static String trimEnd(String s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(0, end);
    }

    private void appendLink(SpannableStringBuilder sb, String label) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render(availableWidth(getWidth()));
                if (mListener != null) {
                    mListener.onClick(mExpanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
