/*
 * Reads and writes string and boolean values in the app's default SharedPreferences, using the
 * Context supplied at construction.
 */
package com.fenvario.textstudio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StorageClass {
    Context mcontext;

    public StorageClass(Context context) {
        this.mcontext = context;
    }


    public void saveInpreference(String key, String value) {
      SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mcontext);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, value);
        // commit() writes synchronously, so the value is stored before this method returns.
        editor.commit();
    }

    public void saveInBooleanpreference(String key, boolean value) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mcontext);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean(key, value);
        editor.commit();

    }

    public boolean getBooleanFrompreference(String key, boolean value) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mcontext);
        // The second argument is the default returned when the key is absent.
        return shared.getBoolean(key, value);
    }

    public String getFrompreference(String key, String value) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mcontext);
        // Returns the passed default when nothing is stored under key.
        return shared.getString(key, value);
    }
}
