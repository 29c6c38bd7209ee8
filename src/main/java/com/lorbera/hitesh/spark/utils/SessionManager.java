/*
 * Wraps the private "Sparks" shared-preferences file that holds the login state. Other classes
 * read values directly through the public pref field using the KEY_ constants, while writes go
 * through the single editor.
 */
package com.lorbera.hitesh.spark.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    // Sharedpref file name
    private static final String PREF_NAME = "Sparks";
    Context context;
    public SharedPreferences pref;

    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences.Editor editor;
    public static final String IS_LOGGED_IN = "tIsLoggedIn";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_NAME = "name";


    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created per instance and reused by every write.
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String contid, String name) {

        editor.putBoolean(IS_LOGGED_IN, true);
        editor.putString(KEY_USER_ID, contid);
        editor.putString(KEY_NAME, name);
        // commit() writes synchronously, and its success result is not checked; after it returns,
        // a new SessionManager sees the stored user id.
        editor.commit();
    }
}
