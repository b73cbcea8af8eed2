/*
 * Fades and shrinks ViewPager pages by their offset from the centre: pages beyond ±1 are made
 * invisible, and pages in between scale and fade linearly, clamped at 0.9 scale and 0.1 alpha.
 */
package com.fenvario.textstudio.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class PageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = .9f;
    private static final float MIN_ALPHA = .1f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else {
            if (position <= 1) {
                // Example: at position 0.5, 1 - 0.5 = 0.5 is below MIN_SCALE, so scale is 0.9
                // while alpha is 0.5.
                view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
                view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
                view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
            } else {
                view.setAlpha(0);
            }
        }
    }
}
