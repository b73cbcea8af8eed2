/*
 * Holds the tables behind the styled-text rows and the dialog, and the two ways of sending the
 * text out. nameStyle turns a lowercase letter into its styled form by the index c - 'a', so 's'
 * (18) gives the nineteenth string of a style. myArray, decorative and drawable_array each hold
 * eight entries, as nameStyle holds eight styles, so one row position reads the same slot in every
 * table. A style added to nameStyle without entries here would leave its position with no line,
 * template or background. Both share methods build the same plain-text send and differ only in who
 * chooses the receiving app.
 */
package com.fenvario.textstudio.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.fenvario.textstudio.R;

/**
 * The letter styles that the list and the dialog write the text in, the lines and templates of
 * the dialog's other modes, the row backgrounds, and the share calls.
 */
public class DataConstants {

    /** One style per row; each has 26 strings, for 'a' to 'z' in order. */
    public static String[][] nameStyle = {
            // circled
            {"ⓐ", "ⓑ", "ⓒ", "ⓓ", "ⓔ", "ⓕ", "ⓖ", "ⓗ", "ⓘ", "ⓙ", "ⓚ", "ⓛ", "ⓜ", "ⓝ", "ⓞ", "ⓟ", "ⓠ", "ⓡ", "ⓢ", "ⓣ", "ⓤ", "ⓥ", "ⓦ", "ⓧ", "ⓨ", "ⓩ"},
            // fullwidth
            {"ａ", "ｂ", "ｃ", "ｄ", "ｅ", "ｆ", "ｇ", "ｈ", "ｉ", "ｊ", "ｋ", "ｌ", "ｍ", "ｎ", "ｏ", "ｐ", "ｑ", "ｒ", "ｓ", "ｔ", "ｕ", "ｖ", "ｗ", "ｘ", "ｙ", "ｚ"},
            // small capitals
            {"ᴀ", "ʙ", "ᴄ", "ᴅ", "ᴇ", "ꜰ", "ɢ", "ʜ", "ɪ", "ᴊ", "ᴋ", "ʟ", "ᴍ", "ɴ", "ᴏ", "ᴘ", "ǫ", "ʀ", "ꜱ", "ᴛ", "ᴜ", "ᴠ", "ᴡ", "x", "ʏ", "ᴢ"},
            // mathematical bold
            {"𝐚", "𝐛", "𝐜", "𝐝", "𝐞", "𝐟", "𝐠", "𝐡", "𝐢", "𝐣", "𝐤", "𝐥", "𝐦", "𝐧", "𝐨", "𝐩", "𝐪", "𝐫", "𝐬", "𝐭", "𝐮", "𝐯", "𝐰", "𝐱", "𝐲", "𝐳"},
            // mathematical bold script
            {"𝓪", "𝓫", "𝓬", "𝓭", "𝓮", "𝓯", "𝓰", "𝓱", "𝓲", "𝓳", "𝓴", "𝓵", "𝓶", "𝓷", "𝓸", "𝓹", "𝓺", "𝓻", "𝓼", "𝓽", "𝓾", "𝓿", "𝔀", "𝔁", "𝔂", "𝔃"},
            // double-struck
            {"𝕒", "𝕓", "𝕔", "𝕕", "𝕖", "𝕗", "𝕘", "𝕙", "𝕚", "𝕛", "𝕜", "𝕝", "𝕞", "𝕟", "𝕠", "𝕡", "𝕢", "𝕣", "𝕤", "𝕥", "𝕦", "𝕧", "𝕨", "𝕩", "𝕪", "𝕫"},
            // sans-serif bold
            {"𝗮", "𝗯", "𝗰", "𝗱", "𝗲", "𝗳", "𝗴", "𝗵", "𝗶", "𝗷", "𝗸", "𝗹", "𝗺", "𝗻", "𝗼", "𝗽", "𝗾", "𝗿", "𝘀", "𝘁", "𝘂", "𝘃", "𝘄", "𝘅", "𝘆", "𝘇"},
            // monospace
            {"𝚊", "𝚋", "𝚌", "𝚍", "𝚎", "𝚏", "𝚐", "𝚑", "𝚒", "𝚓", "𝚔", "𝚕", "𝚖", "𝚗", "𝚘", "𝚙", "𝚚", "𝚛", "𝚜", "𝚝", "𝚞", "𝚟", "𝚠", "𝚡", "𝚢", "𝚣"},
    };

    /** The text-art line that dialog mode 2 puts under the text, one per style. */
    public static String[] myArray = {
            "★彡 ✧ 彡★", "♥•°•♥", "»————«", "❀ ✿ ❀",
            "☆༺ ☆ ༻☆", "♪♫♪♫", "•´¯`•.¸", "✧·✧·✧"
    };

    /** Dialog mode 3: each "abc" stands for the text. */
    public static String[] decorative = {
            "꧁ abc ꧂", "★彡 abc 彡★", "°•.•° abc °•.•°", "♥ abc ♥",
            "『 abc 』", "❀ abc ❀", "» abc « abc »", "【 abc 】"
    };

    /** The background of each row, by position. */
    public static int[] drawable_array = {
            R.drawable.bg_item1, R.drawable.bg_item2, R.drawable.bg_item3, R.drawable.bg_item4,
            R.drawable.bg_item1, R.drawable.bg_item2, R.drawable.bg_item3, R.drawable.bg_item4
    };

    /** A send of the text as plain text, to whichever app takes it. */
    private static Intent plainTextIntent(String text) {
        // ACTION_SEND with type text/plain matches any activity that declares it accepts shared
        // plain text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The receiver reads the text from EXTRA_TEXT; the tests check this exact extra.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /** Sends the text as plain text through the system chooser. */
    public static void shareAll(Activity activity, String text) {
        // Every share starts from the same intent, so the chooser path and the WhatsApp path
        // always carry the same action, type and text.
        Intent intent = plainTextIntent(text);
        // createChooser wraps the send in an ACTION_CHOOSER intent with the send under
        // EXTRA_INTENT, so the system shows a picker rather than a remembered default. The tests
        // unwrap it the same way.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Sends the text as plain text to WhatsApp; where it is not installed, says so. */
    public static void shareToWhatsApp(Activity activity, String text) {
        Intent intent = plainTextIntent(text);
        // setPackage limits resolution to that one package. When it has no matching activity,
        // startActivity throws ActivityNotFoundException instead of falling back to another app.
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The message is shown instead of an error, so tapping the button with the app absent
            // leaves the user on the same screen.
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
