package com.gartebex.interactors

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.support.c_2
import app.constants.OrderData
import com.gartebex.models.ui.Cost
import com.gartebex.models.ui.CostDetail
import com.gartebex.models.ui.OrderInfo
import com.gartebex.network.DispatchServer
import org.json.JSONArray
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal

/**
 * The order screen's access to the dispatch server: keeps the id of the order on screen (and
 * saves it to the app's preferences), and loads, deletes and fixes the price of that order.
 */
class OrderInteractor(private val server: DispatchServer, private val preferences: DataStore<Preferences>) {
    /**
     * The id is -1 until setOrderId runs, so earlier calls ask the server about order -1.
     */
    private var orderId: Long = -1L

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
        // runBlocking holds the calling thread until DataStore has written the edit to disk.
        runBlocking { preferences.edit { c_2(orderId, 2).invoke(it) } }
    }

    /** The order as the server has it now, or null when the server no longer holds it. */
    fun loadOrder(): OrderInfo? = server.getOrder(orderId)?.let { parseOrder(JSONObject(it)) }

    /** Asks the server to delete the order; false when it did not hold it. */
    fun deleteOrder(): Boolean = server.deleteOrder(orderId)

    /** Asks the server to fix the order's price; false when it does not hold the order. */
    fun setFixedPrice(price: BigDecimal): Boolean = server.setFixedPrice(orderId, price)

    private fun parseOrder(json: JSONObject): OrderInfo {
        // A missing state throws JSONException, and a state that no OrderData has throws
        // IllegalArgumentException below.
        val stateId = json.getInt("state")
        val state = OrderData.values().firstOrNull { it.stateId == stateId }
            ?: throw IllegalArgumentException("Unknown order state $stateId")
        // A missing car or payment becomes an empty object, so each of its fields reads as "".
        val car = json.optJSONObject("car") ?: JSONObject()
        val payment = json.optJSONObject("payment") ?: JSONObject()
        // cost is required and throws JSONException when absent. Missing optional values default:
        // fixPriceStep 1, bonuses 0, unreadMessages 0, carMoved false.
        return OrderInfo(
            parseCost(json.getJSONObject("cost")),
            strings(json.optJSONArray("route")),
            state,
            json.optString("time"),
            car.optString("alias"),
            car.optString("color"),
            car.optString("number"),
            car.optString("info"),
            json.optString("costPrefix"),
            json.optString("currency"),
            decimal(json, "fixPriceStep") ?: BigDecimal.ONE,
            decimal(json, "bonuses") ?: BigDecimal.ZERO,
            payment.optString("kind"),
            payment.optString("name"),
            json.optString("comment"),
            json.optString("driverPhone"),
            json.optBoolean("carMoved"),
            json.optInt("unreadMessages")
        )
    }

    private fun parseCost(json: JSONObject): Cost {
        // With no details array the result is null rather than an empty list. A line without a
        // name throws JSONException.
        val details = json.optJSONArray("details")?.let { array ->
            (0 until array.length()).map {
                val detail = array.getJSONObject(it)
                CostDetail(detail.getString("name"), decimal(detail, "value"))
            }
        }
        // Numbers go through their text, so 0.1 becomes exactly 0.1, not the nearest double.
        // Non-numeric text throws NumberFormatException.
        return Cost(decimal(json, "amount"), decimal(json, "fixed"), details)
    }

    /**
     * An absent route gives an empty list, never null.
     */
    private fun strings(array: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        if (array != null) {
            for (i in 0 until array.length()) list.add(array.getString(i))
        }
        return list
    }

    /** A number given as JSON number or text; null when absent or null. */
    private fun decimal(json: JSONObject, key: String): BigDecimal? =
        if (json.isNull(key)) null else BigDecimal(json.get(key).toString())

    companion object {
        private val stores = HashMap<String, DataStore<Preferences>>()

        /** The app's preferences; DataStore allows one store a file in a process, so it is shared. */
        @JvmStatic
        fun preferences(context: Context): DataStore<Preferences> = synchronized(stores) {
            val file = File(context.filesDir, "datastore/settings.preferences_pb")
            // Lookup and creation happen under the lock and are keyed by path, so concurrent first
            // calls still create one store per file.
            stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
        }
    }
}
