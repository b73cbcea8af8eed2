/*
 * A TextView that applies the Roboto-Medium asset typeface only when an AttributeSet is supplied,
 * as happens during XML inflation; views built with just a Context pass null to init and keep the
 * default font.
 */
package com.fenvario.textstudio.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewSemiBold extends TextView {
    /**
     * Set by the one- and two-argument constructors; the three-argument constructor leaves it
     * null.
     */
    Context context;

    public CustomTextViewSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CustomTextViewSemiBold(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    private void init(AttributeSet attrs) {


        if (attrs != null) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf"));

        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


}
