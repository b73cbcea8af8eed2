/*
 * A Button whose every constructor ends by setting the Roboto-Bold typeface from the app's assets,
 * so the font applies whether the view is built in code or inflated from XML.
 */
package com.fenvario.textstudio.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButtonSemibold extends Button {


    public CustomButtonSemibold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public CustomButtonSemibold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public CustomButtonSemibold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf"));
    }


}
