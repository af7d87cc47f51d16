package com.obrolio.cangbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrolio.cangbao.R;

/**
 * 联盟拍卖免责声明：the alliance version of DisclaimerBottomDialog, a bottom sheet two thirds of the
 * screen high with the partner auction terms.
 */
public class DisclaimerDialogAlliance extends Dialog {

    public DisclaimerDialogAlliance(Context context) {
        super(context, R.style.WidgetBottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disclaimer_alliance);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Assigning replaces every flag the style set, leaving only the dim; dimAmount takes
            // effect only with this flag.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is fixed, not fitted to the text: 66% of the screen, e.g. 1267 px on a
            // 1920 px high screen.
            lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.66);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Touching the dimmed area above the sheet closes it, as the close icon does.
        setCanceledOnTouchOutside(true);
        TextView title = findViewById(R.id.tv_disclaimer_alliance_title);
        title.setText(R.string.widget_disclaimer_alliance_title);
        TextView content = findViewById(R.id.tv_disclaimer_alliance_content);
        content.setText(Html.fromHtml(getContext().getString(R.string.widget_disclaimer_alliance_content)));
        findViewById(R.id.disclaimer_alliance_close).setOnClickListener(v -> dismiss());
    }
}
