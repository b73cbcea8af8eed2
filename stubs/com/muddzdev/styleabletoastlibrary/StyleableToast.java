package com.muddzdev.styleabletoastlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for StyleableToast under its old package, which the registry does not serve: a Toast
 * whose background and text colours come from the given style (android:colorBackground and
 * android:textColor).
 */
public class StyleableToast {

    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, String text, int duration, int style) {
        // Only the background and text colours are read from the style. The library's
        // StyleableToast also applies further style attributes such as corner radius, stroke and
        // icon.
        TypedArray colours = context.obtainStyledAttributes(style, new int[]{android.R.attr.colorBackground, android.R.attr.textColor});
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(32, 16, 32, 16);
        view.setBackgroundColor(colours.getColor(0, Color.DKGRAY));
        view.setTextColor(colours.getColor(1, Color.WHITE));
        colours.recycle();
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return new StyleableToast(toast);
    }

    public void show() {
        toast.show();
    }
}
