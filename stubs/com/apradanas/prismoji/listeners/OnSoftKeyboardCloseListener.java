package com.apradanas.prismoji.listeners;

/**
 * Stand-in for the emoji library's listener, which the registry does not serve: told when the soft
 * keyboard closes.
 */
public interface OnSoftKeyboardCloseListener {
    void onKeyboardClose();
}
