// Stand-in for baselib, which no registry serves.
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Title bar: back, title and a menu (text: the layout's android:text); set...Hidden take "shown". */
public class HeadView extends LinearLayout {
    private final TextView back = new TextView(getContext());
    private final TextView title = new TextView(getContext());
    private final TextView menu = new TextView(getContext());

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setText("返回");
        back.setOnClickListener(v -> ((Activity) context).finish());
        menu.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        menu.setVisibility(GONE);
        addView(back);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(menu);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBackHidden(boolean shown) {
        back.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuHidden(boolean shown) {
        menu.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuTextDrawableLeft(int resId) {
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setMenuListener(OnMenuListener listener) {
        menu.setOnClickListener(listener::onClickMenu);
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }
}
