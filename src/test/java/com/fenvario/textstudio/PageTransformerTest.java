/*
 * Checks how PageTransformer sizes and fades a page by its offset from the centre. At 0 the page
 * is full size and opaque. At 0.5 it is scaled to 0.9 with alpha 0.5, and at -0.95 it is scaled to
 * 0.9 with alpha 0.1. Past one page on either side it is fully transparent.
 */
package com.fenvario.textstudio;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenvario.textstudio.adapter.PageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageTransformerTest {

    private final View page = new View(RuntimeEnvironment.getApplication());
    private final PageTransformer transformer = new PageTransformer();

    private void assertLook(float position, float scale, float alpha) {
        transformer.transformPage(page, position);
        // Floats are compared within 1e-6, since scale and alpha come out of float arithmetic.
        assertEquals(scale, page.getScaleX(), 1e-6f);
        assertEquals(scale, page.getScaleY(), 1e-6f);
        assertEquals(alpha, page.getAlpha(), 1e-6f);
    }

    @Test
    public void pagesShrinkAndFadeWithDistanceAndVanishBeyondOnePage() {
        assertLook(0, 1, 1);
        assertLook(0.5f, 0.9f, 0.5f);
        assertLook(-0.95f, 0.9f, 0.1f);
        for (float beyond : new float[]{1.5f, -1.5f}) {
            // Alpha is reset to 1 before each call, so a 0 afterwards shows the transformer set it
            // rather than keeping an earlier value.
            page.setAlpha(1);
            transformer.transformPage(page, beyond);
            assertEquals(0, page.getAlpha(), 0);
        }
    }
}
