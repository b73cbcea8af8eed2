package com.apradanas.prismoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the emoji library's edit text, which the registry does not serve: a plain EditText
 * whose text may hold Unicode emoji.
 */
public class PrismojiEditText extends EditText {

    public PrismojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
