/*
 * A TextView that sets the mermaid.ttf asset typeface only when it is built with an AttributeSet,
 * which is the XML-inflation path; the single-argument constructor passes null and keeps the
 * default font.
 */
package com.fenvario.textstudio.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewBold extends TextView {
    /**
     * Set by the one- and two-argument constructors; the three-argument constructor leaves it
     * null.
     */
    Context context;

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CustomTextViewBold(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    private void init(AttributeSet attrs) {


        if (attrs != null) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/mermaid.ttf"));

        }
    }


    /**
     * Only defers to TextView, so drawing is unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


}
