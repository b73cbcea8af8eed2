package com.apradanas.prismoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the emoji library's text view, which the registry does not serve: a plain TextView
 * whose text may hold Unicode emoji.
 */
public class PrismojiTextView extends TextView {

    public PrismojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
