/*
 * A clickable span that draws its text in red (#F44336) with no underline. Its click handler is
 * empty, so only the styling has any effect.
 */
package com.obrolio.cangbao.ui.global;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class AttentionClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#F44336"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
