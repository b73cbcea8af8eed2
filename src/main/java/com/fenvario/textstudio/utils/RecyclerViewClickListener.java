/*
 * Callback that reports a tapped view together with its list position.
 */
package com.fenvario.textstudio.utils;

import android.view.View;

public interface RecyclerViewClickListener {

    public void onClick(View view, int position);
}
