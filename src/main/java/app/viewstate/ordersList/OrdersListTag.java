package app.viewstate.ordersList;

/** The status of the orders handed to the orders list view. */
public class OrdersListTag {
}
