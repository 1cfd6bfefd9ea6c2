/*
 * Wraps the app's default SharedPreferences for typed reads and writes and stores the logged-in
 * user as JSON under the "user" key. Every write here uses commit, so it finishes synchronously
 * and reports whether it was saved. getCurrentUser, isLogin, setCurrentUser and loginOut all work
 * on that one key, so storing a user logs in and removing it logs out.
 */
package com.bribefen.ymd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.bean.User1;

public class SPutils {

    /**
     * Created lazily from the application context, so the cached instance does not keep an
     * Activity alive.
     */
    private static SharedPreferences sp;

    public static String PREFERENCE_NAME = "SampleAndroidCommon";

    /**
     * 获得SharedPreferences的实例
     *
     * @param context
     * @return
     */
    public synchronized static SharedPreferences getInstance(Context context) {
        // synchronized keeps two threads from both seeing null at the same time; later calls
        // return the cached instance.
        if (sp == null) {
            sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sp;
    }

    public static String getString(Context context, String key) {
        // A missing key comes back as "", not null.
        return getInstance(context).getString(key, "");
    }

    public static void removeString(Context context, String key) {
        getInstance(context).edit().remove(key).commit();
    }

    public static boolean putString(Context context, String key, String value) {
        return getInstance(context).edit().putString(key, value).commit();

    }
    public static boolean putBoolean(Context context, String key, boolean value) {
        return getInstance(context).edit().putBoolean(key, value).commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        return getInstance(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInstance(context).getInt(key, defaultValue);
    }

    public static boolean exists(Context context, String key) {
        // True only if the key exists and holds a non-empty string; a key stored as a boolean or
        // int makes getString throw ClassCastException.
        return getInstance(context).contains(key) && !TextUtils.isEmpty(getString(context, key));
    }

    public static User getCurrentUser(Context context) {
        if (exists(context, "user")) {
            // Parses the stored JSON into User with Gson.
            return new Gson().fromJson(getString(context, "user"), User.class);
        } else {
            return null;
        }
    }

 public static void setCurrentUser(Context context,User user){
         // Writes nothing when the alias is null or empty, so whatever user was stored before
         // stays in place.
         if(!TextUtils.isEmpty(user.getAlias()))
             putString(context,"user",new Gson().toJson(user));
         }

    public static void setCurrentUser1(Context context,User1 user1){
        // User1 goes under the same "user" key and is read back as User, so only fields whose JSON
        // names match User's come back.
        if(!TextUtils.isEmpty(user1.getAlias()))
            putString(context,"user",new Gson().toJson(user1));
    }

    public static boolean isLogin(Context context) {
        if (getCurrentUser(context) != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void loginOut(Context context) {
        getInstance(context).edit().remove("user").commit();
    }

    public static boolean getBoob(Context context,String key,boolean boo) {
        return getInstance(context).edit().putBoolean(key,boo).commit();
    }
}
