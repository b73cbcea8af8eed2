package com.apradanas.prismoji;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.apradanas.prismoji.listeners.OnSoftKeyboardCloseListener;

/**
 * Stand-in for the emoji library's popup, which the registry does not serve: a row of plain
 * Unicode emoji at the bottom of the root view; choosing one inserts it at the edit text's cursor.
 */
public final class PrismojiPopup {

    /**
     * Offers only these eleven emoji in one scrolling row. The library's popup instead offers
     * pages of emoji grouped by category.
     */
    private static final String[] EMOJI = {"😀", "😂", "😍", "😎", "😢", "👍", "🙏", "🎉", "❤", "🔥", "⭐"};
    /** Growth of the visible window height, in pixels, that counts as the soft keyboard closing. */
    private static final int KEYBOARD_CLOSE_PX = 150;

    private final ViewGroup rootView;
    private final PopupWindow popupWindow;
    private int lastVisibleHeight;

    private PrismojiPopup(ViewGroup rootView, PrismojiEditText editText, OnSoftKeyboardCloseListener listener) {
        this.rootView = rootView;
        LinearLayout row = new LinearLayout(rootView.getContext());
        row.setBackgroundColor(Color.WHITE);
        for (String emoji : EMOJI) {
            TextView key = new TextView(rootView.getContext());
            key.setText(emoji);
            key.setTextSize(28);
            key.setPadding(16, 16, 16, 16);
            key.setOnClickListener(v -> editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emoji));
            row.addView(key);
        }
        HorizontalScrollView scroller = new HorizontalScrollView(rootView.getContext());
        scroller.addView(row);
        popupWindow = new PopupWindow(scroller, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (listener != null) {
            Rect frame = new Rect();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                rootView.getWindowVisibleDisplayFrame(frame);
                if (lastVisibleHeight > 0 && frame.height() > lastVisibleHeight + KEYBOARD_CLOSE_PX) listener.onKeyboardClose();
                lastVisibleHeight = frame.height();
            });
        }
    }

    /** Shows the emoji row when it is hidden, hides it when it is shown. */
    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public static final class Builder {
        private final ViewGroup rootView;
        private OnSoftKeyboardCloseListener onSoftKeyboardCloseListener;
        private PrismojiEditText editText;

        private Builder(ViewGroup rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(ViewGroup rootView) {
            return new Builder(rootView);
        }

        public Builder setOnSoftKeyboardCloseListener(OnSoftKeyboardCloseListener listener) {
            onSoftKeyboardCloseListener = listener;
            return this;
        }

        public Builder into(PrismojiEditText editText) {
            this.editText = editText;
            return this;
        }

        public PrismojiPopup build() {
            return new PrismojiPopup(rootView, editText, onSoftKeyboardCloseListener);
        }
    }
}
