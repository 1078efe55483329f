/*
 * Keeps pay-related values in one private SharedPreferences file, which is opened on first use and
 * then cached. Every method reaches that file through the application field, so the field must be
 * set first. saveLastDvPaySku and clearUser return quietly while it is null. saveUser throws on
 * the !! instead. getUser also hits the !!, but its catch turns the failure into null. The user is
 * stored as a Gson JSON string under a single key.
 */
package com.cyvatro.pay.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.tools.pay.entity.User

object PayLocalConfig {

    var application: Application? = null

    private var preferences: SharedPreferences? = null

    internal fun getPreferences(context: Context): SharedPreferences {
        if (preferences != null) return preferences!!
        preferences = context.getSharedPreferences("ai_wnsmw_sp_pay_conf", Context.MODE_PRIVATE)
        return preferences!!
    }

    fun saveLastDvPaySku(sku: String?) {
        val context = application?.applicationContext ?: return
        try {
            val prefs = getPreferences(context)
            val editor = prefs.edit()
            // A null or empty sku removes the key instead of storing a blank value.
            if (sku.isNullOrEmpty()) {
                editor.remove("key_last_dv_pay_sku")
            } else {
                editor.putString("key_last_dv_pay_sku", sku)
            }
            editor.apply()
        } catch (e: Exception) {
            e.toString()
        }
    }

    internal fun saveUser(user: User) {
        val userString = Gson().toJson(user)
        getPreferences(application!!.applicationContext)
            .edit()
            .putString("ai_wnsmw_key_user_info", userString)
            .apply()
    }

    /** Removes the cached user (logout). */
    fun clearUser() {
        val context = application?.applicationContext ?: return
        getPreferences(context).edit().remove("ai_wnsmw_key_user_info").apply()
    }

    fun getUser(): User? {
        return try {
            // A missing key gives an empty string, which Gson parses to null, so getUser then
            // returns null.
            val json = getPreferences(application!!.applicationContext).getString("ai_wnsmw_key_user_info", "")
            Gson().fromJson(json, User::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
