// Part of the pay SDK stand-in: the products, messages and package config that the unavailable
// billing/push service would serve, read once from assets/pay_stand_in.json.
package com.tools.pay

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.PushMessage
import com.tools.pay.entity.Sku
import com.tools.pay.net.gson.GSON

internal object LocalPayData {
    const val FILE = "pay_stand_in.json"

    @Volatile
    private var root: JsonObject? = null

    private fun root(context: Context): JsonObject {
        root?.let { return it }
        val parsed = try {
            context.assets.open(FILE).bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
        } catch (e: Exception) {
            JsonObject()
        }
        root = parsed
        return parsed
    }

    /** The products of a page for the given channels, in file order. */
    fun skus(context: Context, page: String, payChannels: List<Int>): List<Sku> {
        val pages = root(context).getAsJsonObject("pages") ?: return emptyList()
        val array = pages.getAsJsonArray(page) ?: return emptyList()
        return array.map { GSON.fromJson(it, Sku::class.java) }
            .filter { payChannels.isEmpty() || it.payChannel in payChannels }
    }

    fun messages(context: Context): List<PushMessage> {
        val array = root(context).getAsJsonArray("messages") ?: return emptyList()
        return array.map { GSON.fromJson(it, PushMessage::class.java) }
    }

    fun pkgConfig(context: Context): PkgConfig? {
        val config = root(context).getAsJsonObject("pkgConfig") ?: return null
        return GSON.fromJson(config, PkgConfig::class.java)
    }
}
