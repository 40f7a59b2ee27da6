package com.gartebex.ui.main.orderProcessing

import android.util.TypedValue
import app.constants.AppConstants
import app.constants.OrderData
import app.ui.orderCommands.OrderProcessingAction
import com.dancosoft.taxi.client.R
import com.gartebex.interactors.OrderInteractor
import com.gartebex.models.ui.OrderInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extensions.beautifyZeros
import moxy.MvpPresenter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Presenter of the order screen: loads the order through [orderInteractor], shows it and answers
 * the screen's taps, all through the view state. The order is shown once a view is attached.
 */
class OrderProcessingPresenter(val orderInteractor: OrderInteractor) :
    MvpPresenter<OrderProcessingView>() {

    /** Id of the order on screen; -1 while there is none. */
    var orderId: Long = -1L

    /** Set by OrderProcessingAction 2 once it has shown the one-time notice. */
    @JvmField
    var oneTimeNoticeShown: Boolean = false

    private var loaded = false
    private var order: OrderInfo? = null
    private var sheetExpanded = false

    /** The price offered in the fixed-price dialog while it is open. */
    private var offeredPrice: BigDecimal? = null

    /**
     * An order that updateData loaded while no view was attached is shown here, after the loading
     * animation.
     */
    override fun onFirstViewAttach() {
        viewState.showLoadingAnimation()
        OrderProcessingAction(this, 2).invoke()
        if (loaded) showOrder()
    }

    /**
     * Loads the order from the server; an attached view shows it now (and hears of a changed
     * state), else the first view to attach does.
     */
    fun updateData() {
        // Read before the reload; with no previous state, as on the first load,
        // OrderProcessingAction 1 does not run.
        val previousState = order?.state
        order = orderInteractor.loadOrder()
        // Set even when the load gives null, so a deleted order is reported once a view attaches.
        loaded = true
        if (attachedViews.isEmpty()) return
        showOrder()
        val state = order?.state
        // Both states must be known: a first load or a deleted order does not count as a change.
        if (previousState != null && state != null && state != previousState) {
            OrderProcessingAction(this, 1).invoke()
        }
    }

    private fun showOrder() {
        val order = order
        if (order == null) {
            // The server no longer holds the order: it was deleted.
            OrderProcessingAction(this, 3).invoke()
            return
        }
        val state = order.state
        // Only a set or working order has a car; the car panel and the chat icon show just then.
        val carAssigned = state == OrderData.SET || state == OrderData.WORK
        viewState.updateOrderState(state)
        viewState.setOrderState(state, order.orderTime)
        viewState.setPanelVisible(carAssigned)
        viewState.setAlias(order.carAlias)
        viewState.setColor(order.carColor)
        viewState.setRegNum(order.carNumber)
        viewState.setCarInfo(order.carInfo)
        showCost(order)
        // Bonuses are shown only when above zero.
        if (order.bonuses.signum() > 0) viewState.setBonuses(order.bonuses.beautifyZeros)
        viewState.setPaymentText(order.paymentName)
        viewState.setStatusIcon(
            if (order.paymentKind == PAYMENT_CARD) R.drawable.ic_payment_card
            else R.drawable.ic_payment_cash
        )
        viewState.setComment(order.comment)
        viewState.showCallButton()
        if (carAssigned) viewState.showChatImage() else viewState.hideChatImage()
        if (order.unreadMessages > 0) viewState.showChatBadge() else viewState.hideChatBadge()
        viewState.showOrderButtons()
        // A price can be offered only while a car is being looked for.
        if (state == OrderData.CREATE) viewState.showFixPriceScene() else viewState.hideFixPriceScene()
        viewState.showOrderDetails(order)
        OrderProcessingAction(this, 0).invoke()
    }

    /** The fixed price when there is one, else the amount: whole part, cents, sign and prefix. */
    private fun showCost(order: OrderInfo) {
        val cost = order.cost
        val shown = cost.fixed ?: cost.amount
        // Cents of the shown value, rounded half up: 99.5 gives "99" and ".50", 120.456 gives
        // "120" and ".46", and 120 gives "120" with no cents.
        val cents = shown.remainder(BigDecimal.ONE).movePointRight(2).abs()
            .setScale(0, RoundingMode.HALF_UP).toInt()
        viewState.setCostSign(order.currency)
        viewState.setCostRub(shown.toBigInteger().toString())
        viewState.setCostKop(if (cents == 0) "" else String.format(Locale.ROOT, ".%02d", cents))
        // A fixed price is exact, so it takes no prefix such as "~".
        val prefix = if (cost.fixed != null) "" else order.costPrefix
        viewState.setPrefixText(prefix)
        // The size is set only when there is a prefix to show.
        if (prefix.isNotEmpty()) viewState.setPrefixTextSize(PREFIX_TEXT_SIZE, TypedValue.COMPLEX_UNIT_SP)
    }

    /** Shows the ride: the map's place on the screen. */
    fun drawRide() {
        viewState.showMapFragment()
    }

    fun closeOrderScreen() {
        viewState.closeScreen()
    }

    fun switchSheetState() {
        // The presenter's own record, not read back from the view; openOrderParams sets it to
        // expanded, so the next switch collapses.
        sheetExpanded = !sheetExpanded
        viewState.setSheetState(
            if (sheetExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        )
    }

    fun closeChangeOrderDialog() {
        viewState.dismissDialogs()
    }

    /**
     * An item of the change-order sheet: the sheet closes and the order's sheet opens in full on
     * the parameters (payment, route, options, comment).
     */
    fun openOrderParams() {
        viewState.dismissDialogs()
        sheetExpanded = true
        viewState.setSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun chooseCallType() {
        viewState.showCallTypeDialog(Locale.getDefault())
    }

    fun callDispatcher() {
        // Always the first of the support phones.
        viewState.callPhone(AppConstants.supportPhones[0])
    }

    fun askCallDriver() {
        viewState.showCallDriverDialog()
    }

    /** Dials the driver; an order without the driver's phone shows the call-driver error. */
    fun callDriver() {
        val phone = order?.driverPhone
        // No order loaded counts as no phone.
        if (phone.isNullOrEmpty()) viewState.showCallDriverError() else viewState.callPhone(phone)
    }

    fun askDeleteOrder() {
        viewState.showDeleteRouteDialog()
    }

    /** Deletes the order on the server; the screen then tells of it and closes. */
    fun deleteOrder() {
        orderInteractor.deleteOrder()
        OrderProcessingAction(this, 3).invoke()
    }

    fun zoomPlus() {
        viewState.cameraZoomPlus()
    }

    fun zoomMinus() {
        viewState.cameraZoomMinus()
    }

    fun changeOrder() {
        // Nothing opens before an order is loaded.
        order?.let { viewState.showChangeOrderDialog(it.state, it.isCarMoved) }
    }

    fun openChat() {
        // The badge returns at the next showOrder while the order still has unread messages.
        viewState.hideChatBadge()
    }

    /** Opens the fixed-price dialog on the current fixed price, or the amount when none. */
    fun openFixPrice() {
        val order = order ?: return
        // Starts from the fixed price when set, else the amount.
        offeredPrice = order.cost.fixed ?: order.cost.amount
        viewState.showFixPriceDialogScene()
        viewState.updateFixPrice(order.cost, order.fixPriceStep, order.currency)
    }

    /** Raises or lowers the offered price by [steps] steps; it never falls below the amount. */
    fun changeFixPrice(steps: Int) {
        val order = order ?: return
        val price = offeredPrice ?: return
        // Negative steps lower the price, and there is no upper limit. Example: price 300, step
        // 10, steps -3 gives 270, but with an amount of 280 the result is 280.
        val changed = price.add(order.fixPriceStep.multiply(BigDecimal(steps))).max(order.cost.amount)
        offeredPrice = changed
        viewState.showFixedPrice(changed, order.currency)
    }

    /** Sends the offered price to the server and goes back to the fixed-price button. */
    fun applyFixPrice() {
        val price = offeredPrice ?: return
        // Cleared before sending, so a repeated apply finds no price and sends nothing.
        offeredPrice = null
        orderInteractor.setFixedPrice(price)
        viewState.showFixPriceButtonScene()
        // Reloads, so the screen shows the price the server now holds.
        updateData()
    }

    private companion object {
        const val PAYMENT_CARD = "card"
        const val PREFIX_TEXT_SIZE = 14f
    }
}
