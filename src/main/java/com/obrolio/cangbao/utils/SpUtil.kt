/*
 * Saves and reads single String, Int and Boolean values in the private preferences file
 * cangbao_sp, which every call reaches through CangBaoApp.getInstance().
 */
package com.obrolio.cangbao.utils

import android.content.Context
import com.obrolio.cangbao.app.CangBaoApp
import kotlin.jvm.JvmStatic

/**
 * SharedPreferences工具类
 */
object SpUtil {

   fun saveMessage(key: String, value: String) {
        // commit() writes synchronously, so each save blocks the calling thread until the write
        // ends.
        CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }

    fun saveMessage(key: String, value: Int) {
        CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).edit().putInt(key, value).commit()
    }

   /**
    * A key must be read with the same type it was saved with, or SharedPreferences throws
    * ClassCastException.
    */
   fun getMessage(key: String, defaultValue: String):String {
        return  CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).getString(key, defaultValue)!!
    }

   fun getMessage(key: String, defaultValue: Int):Int {
        return  CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).getInt(key, defaultValue)
    }

   fun saveMessage(key: String, value: Boolean) {
        CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).edit().putBoolean(key, value).commit()
    }

    @JvmStatic fun getMessage(key: String, defaultValue: Boolean):Boolean {
        return  CangBaoApp.getInstance().getSharedPreferences("cangbao_sp",  Context.MODE_PRIVATE).getBoolean(key, defaultValue)
    }
}
