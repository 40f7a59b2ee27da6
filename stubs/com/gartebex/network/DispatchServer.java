package com.gartebex.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the taxi dispatch server (the remote service the app asks for its orders, not part
 * of this program). It holds the orders it is given, each a JSON object keyed by its "id", and
 * answers the app's requests from them only: an order it does not hold is answered with null.
 */
public final class DispatchServer {
    private static final DispatchServer INSTANCE = new DispatchServer();

    private final Map<Long, JSONObject> orders = new HashMap<>();

    /** The one server the app talks to. */
    public static DispatchServer getInstance() {
        return INSTANCE;
    }

    /** Takes an order (JSON text with a numeric "id"), replacing one held under the same id. */
    public synchronized void putOrder(String json) throws JSONException {
        JSONObject order = new JSONObject(json);
        orders.put(order.getLong("id"), order);
    }

    /** The order as JSON text, or null when the server holds no order with this id. */
    public synchronized String getOrder(long id) {
        JSONObject order = orders.get(id);
        return order == null ? null : order.toString();
    }

    /** Removes the order; false when there was none. */
    public synchronized boolean deleteOrder(long id) {
        return orders.remove(id) != null;
    }

    /** Sets the order's fixed price ("cost"."fixed"); false when there is no such order. */
    public synchronized boolean setFixedPrice(long id, BigDecimal price) throws JSONException {
        JSONObject order = orders.get(id);
        if (order == null) {
            return false;
        }
        order.getJSONObject("cost").put("fixed", price.toPlainString());
        return true;
    }
}
