/*
 * Drives the app's start in Robolectric, where the main looper runs on virtual time. It advances
 * the looper in two steps to show that no activity starts before four seconds, and that at 4000 ms
 * StylishTextActivity starts and the splash finishes. The recorded intent then launches that
 * screen. The screen's title, its field and every list row are printed rather than asserted.
 */
package com.fenvario.textstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.textstudio.acivity.SplashActivity;
import com.fenvario.textstudio.acivity.StylishTextActivity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: the splash, then the screen it opens, whose rows this prints. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheStyledTextScreenAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleMainLooper runs only tasks due within the given time. After 3900 ms nothing has
        // started, and the further 100 ms reaches 4000 ms, so the delayed start must fall after
        // 3900 ms and at or before 4000 ms.
        ShadowLooper.idleMainLooper(3900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(StylishTextActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The screen is built from the very intent the splash started, so it sees the same extras
        // as in the app.
        StylishTextActivity screen = Robolectric.buildActivity(StylishTextActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        EditText field = screen.findViewById(R.id.edit_input_list);
        RecyclerView rows = screen.findViewById(R.id.rv_stylishText);
        System.out.println(screen.getTitle() + " | field: " + field.getText() + " (hint: " + field.getHint() + ")");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only the rows it lays out, and findViewHolderForAdapterPosition
            // gives null for others. Scrolling first and idling lets the row be bound before it is
            // read.
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView index = row.findViewById(R.id.index), text = row.findViewById(R.id.textView);
            System.out.println(index.getText() + "  " + text.getText());
        }
    }
}
