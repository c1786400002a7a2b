/*
 * Stores app settings in one private SharedPreferences file: user id, tokens, language, first-run
 * and notification flags, username and a pending trip id. Setters write with apply, which updates
 * memory at once and saves to disk in the background. Getters fall back to defaults when a key was
 * never set.
 */
package com.norlafen.degla.core

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    private const val PREFS_NAME = "shared_prefs"
    /**
     * init must run before any other call, or this lateinit property throws on first access.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setUserId(id: Int) {
        preferences.edit().putInt("user_id", id).apply()
    }

    fun getUserId(): Int {
        // -1 means no user is stored.
        return preferences.getInt("user_id", -1)
    }

    fun setToken(token: String) {
        preferences.edit().putString("token", token).apply()
    }

    fun getToken(): String {
        // An empty string means no token is saved.
        return preferences.getString("token", "").toString()
    }

    fun setFCMToken(token: String) {
        preferences.edit().putString("fcm_token", token).apply()
    }

    fun getFCMToken(): String {
        return preferences.getString("fcm_token", "").toString()
    }

    fun shouldUpdateFCMToken(isChanged: Boolean) {
        preferences.edit().putBoolean("fcm_token_changed", isChanged).apply()
    }

    fun isFCMTokenChanged(): Boolean {
        // Reads true until false is stored, so a fresh install reports the FCM token as changed.
        return preferences.getBoolean("fcm_token_changed", true)
    }

    fun setLanguage(lang: String) {
        preferences.edit().putString("lang", lang).apply()
    }

    fun getLanguage(): String {
        // The language is "ar" until another one is set.
        return preferences.getString("lang", "ar").toString()
    }

    fun setFirst(isFirst: Boolean) {
        preferences.edit().putBoolean("is_first", isFirst).apply()
    }

    fun isFirst(): Boolean {
        return preferences.getBoolean("is_first", true)
    }

    fun setUsername(name: String) {
        preferences.edit().putString("username", name).apply()
    }

    fun getUsername(): String {
        return preferences.getString("username", "").toString()
    }

    fun setPendingTripId(tripId: Int) {
        preferences.edit().putInt("trip_id", tripId).apply()
    }

    fun getPendingTripId(): Int {
        // -1 means no pending trip.
        return preferences.getInt("trip_id", -1)
    }

    fun setNotificationsEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean("is_notifications_enabled", isEnabled).apply()
    }

    fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean("is_notifications_enabled", true)
    }
}
