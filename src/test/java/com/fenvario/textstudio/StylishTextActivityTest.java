/*
 * Tests the styled-text screen through its views in Robolectric. start builds the activity with a
 * chosen intent and idles the looper; every other helper reads or taps views after that, so each
 * test calls start first. Rows are scrolled into view before being read. Typed text is checked in
 * every row. Tapping a row opens a dialog whose text view is compared with what the share,
 * WhatsApp and copy buttons send out. The dialog, popup and toast checks read the latest one
 * recorded by Robolectric's shadows, so each check concerns the most recent one shown.
 */
package com.fenvario.textstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.textstudio.acivity.StylishTextActivity;
import com.fenvario.textstudio.utils.DataConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The styled-text screen as the splash opens it: the list, the live preview, the emoji popup and the dialog. */
@RunWith(RobolectricTestRunner.class)
public class StylishTextActivityTest {

    /**
     * Both fields are set by start; the helpers use them as they are, so calling a helper before
     * start fails.
     */
    private StylishTextActivity screen;
    private RecyclerView rows;

    private void start(Intent intent) {
        screen = Robolectric.buildActivity(StylishTextActivity.class, intent).setup().get();
        // Idling runs posted work such as the pager's fragment and the list's first layout, so the
        // rows exist before the RecyclerView is looked up.
        ShadowLooper.idleMainLooper();
        rows = screen.findViewById(R.id.rv_stylishText);
    }

    private void start() {
        start(new Intent());
    }

    /** The row at position, scrolled into view as a user would. */
    private View rowView(int position) {
        // Rows off screen have no bound holder, and findViewHolderForAdapterPosition would give
        // null and fail below. Scrolling and idling bind the row first.
        rows.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String row(int position, int id) {
        return ((TextView) rowView(position).findViewById(id)).getText().toString();
    }

    /** The word written letter by letter in the style of the given row. */
    private static String styled(String word, int style) {
        StringBuilder out = new StringBuilder();
        // Only lowercase a to z fit: 's' - 'a' is 18, a valid index, but 'H' - 'a' is -25 and
        // would throw. All callers therefore pass lowercase words.
        for (char c : word.toCharArray()) out.append(DataConstants.nameStyle[style][c - 'a']);
        return out.toString();
    }

    private void type(String text) {
        EditText field = screen.findViewById(R.id.edit_input_list);
        field.setText(text);
        // setText reaches the field's text listeners at once; idling lets the list rebind its rows
        // before they are read.
        ShadowLooper.idleMainLooper();
    }

    private TextView tapRow(int position) {
        rowView(position).performClick();
        ShadowLooper.idleMainLooper();
        // getLatestDialog is the most recently shown dialog, so the assertion concerns the one
        // this tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.text_input);
    }

    private void tapInDialog(int id) {
        // Acts on the latest dialog, so it must follow tapRow in the same test.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertSendsPlainText(String text, Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listShowsOneNumberedRowPerStyleWithTheDefaultText() {
        start();
        assertEquals(DataConstants.nameStyle.length, rows.getAdapter().getItemCount());
        // An empty field shows the word "studio"; row 0 is the circled style, letter by letter.
        assertEquals("ⓢⓣⓤⓓⓘⓞ", row(0, R.id.textView));
        for (int i = 0; i < DataConstants.nameStyle.length; i++) {
            // Row numbers are 1-based: position 0 shows "1" and position 7 shows "8".
            assertEquals(String.valueOf(i + 1), row(i, R.id.index));
            assertEquals(styled("studio", i), row(i, R.id.textView));
        }
    }

    @Test
    public void typedTextRestylesEveryRowAndDeletingKeepsTheRest() {
        start();
        type("Hello 2 😀");
        // Capitals are styled as their lowercase letter, while the digit, the spaces and the emoji
        // pass through unchanged.
        assertEquals("ⓗⓔⓛⓛⓞ 2 😀", row(0, R.id.textView));
        assertEquals(styled("hello", 3) + " 2 😀", row(3, R.id.textView));
        EditText field = screen.findViewById(R.id.edit_input_list);
        // Deleting from index 4 to the end leaves "Hell". This checks that an edit other than
        // setText also restyles the rows: "ⓗⓔⓛⓛ".
        field.getText().delete(4, field.length());
        ShadowLooper.idleMainLooper();
        assertEquals("ⓗⓔⓛⓛ", row(0, R.id.textView));
        // Clearing the field brings back the default word rather than an empty row.
        type("");
        assertEquals("ⓢⓣⓤⓓⓘⓞ", row(0, R.id.textView));
    }

    @Test
    public void smileyTogglesTheEmojiPopupAndTappingTheFieldClosesIt() {
        start();
        screen.findViewById(R.id.smileybutton).performClick();
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A second tap on the button hides the popup that the first tap showed.
        screen.findViewById(R.id.smileybutton).performClick();
        assertFalse(popup.isShowing());
        screen.findViewById(R.id.smileybutton).performClick();
        // With the popup shown again, a tap on the field closes it.
        screen.findViewById(R.id.edit_input_list).performClick();
        assertFalse(popup.isShowing());
        // After the field closes the popup, the button shows the smiley icon.
        assertEquals(R.drawable.ic_smiling_emoticon_square_face,
                shadowOf(((ImageView) screen.findViewById(R.id.smileybutton)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowStoresItsIndexAndShowsTheTextInThatStyle() {
        start();
        type("Hi");
        TextView text = tapRow(5);
        // The row position is stored as a string, so row 5 is stored as "5" under "selectedstyle"
        // in the default preferences.
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(screen).getString("selectedstyle", null));
        assertEquals(styled("hi", 5), text.getText().toString());
    }

    @Test
    public void intentExtrasChooseTheDialogMode() {
        start(new Intent().putExtra("fromfragment", 2).putExtra("textstyle", "Ann"));
        // In mode 2, the text from the textstyle extra is shown as given, unstyled, followed by a
        // line break and the myArray line at the tapped row: "Ann" then myArray[1].
        assertEquals("Ann\n" + DataConstants.myArray[1], tapRow(1).getText().toString());

        // Calling start again replaces screen and rows, so the second half runs on a fresh
        // activity.
        start(new Intent().putExtra("fromfragment", 3));
        type("Bo");
        // In mode 3, every "abc" in decorative[6], "» abc « abc »", is replaced by the typed "Bo",
        // unstyled.
        assertEquals("» Bo « Bo »", tapRow(6).getText().toString());
    }

    @Test
    public void shareSendsTheDialogTextThroughTheChooser() {
        start();
        String text = tapRow(2).getText().toString();
        tapInDialog(R.id.iv_share);
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // only once.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSendsPlainText(text, chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void whatsAppGetsTheTextOrTheUserIsToldItIsMissing() {
        start();
        String text = tapRow(0).getText().toString();
        tapInDialog(R.id.iv_whatsapp);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertSendsPlainText(text, send);
        assertEquals("com.whatsapp", send.getPackage());

        // From here on, Robolectric throws ActivityNotFoundException for intents no installed
        // activity handles, which stands for WhatsApp being absent. Before this, every intent is
        // recorded as started.
        shadowOf(screen.getApplication()).checkActivities(true);
        tapInDialog(R.id.iv_whatsapp);
        // The start threw before anything was recorded, so nothing is queued.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheDialogTextOnTheClipboard() {
        start();
        String text = tapRow(4).getText().toString();
        tapInDialog(R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getText().toString());
        // The copy message carries its text in a TextView set as the toast's view, so it is read
        // from that view rather than with getTextOfLatestToast.
        assertEquals("Copied to clipboard", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
