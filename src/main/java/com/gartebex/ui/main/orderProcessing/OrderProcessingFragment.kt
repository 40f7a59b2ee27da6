/*
 * Shows an order that is being processed: a map, a status panel, a bottom sheet with cost,
 * payment, comment and car details, a fixed-price panel that switches between two scenes, and
 * several confirm dialogs. The presenter drives the screen through the view methods, and user taps
 * go back out through listener objects that pair this fragment with an integer code. The view
 * binding exists only between createView and onDestroyView, so view methods may be called only in
 * that window. The two scenes are built in onViewCreated and must exist before any fixed-price
 * method runs. Each dialog field holds at most one live dialog; it is dismissed before a new one
 * replaces it and again when the view is destroyed.
 */
package com.gartebex.ui.main.orderProcessing

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dialogs.ConfirmDialog

import com.airbnb.lottie.LottieDrawable
import com.dancosoft.taxi.client.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.gartebex.models.toResultCheckItem
import com.gartebex.models.ui.Cost
import com.gartebex.models.ui.OrderInfo
import com.gartebex.models.ui.ResultCheckItem
import com.gartebex.ui.common.map.BaseMapFragment
import com.gartebex.ui.common.map.mapImplementation.MapImplementationFragment
import com.gartebex.ui.common.widgetListAddress.WidgetListAddressFragment
import com.gartebex.ui.common.widgetOrderCheck.WidgetOrderCheckFragment
import com.gartebex.ui.main.MainActivity

import databinding.FragmentOrderStatusProcessingBinding

import app.constants.AppConstants
import app.constants.OrderData
import orderCommands.ChatClickListener
import orderCommands.OrderButtonTransitionListener
import orderCommands.OrderCommandListener
import orderCommands.OrderSetTransitionListener
import toolbarActions.ToolbarClickListener

import confirmdialog.ConfirmDialogBuilder
import extensions.beautifyZeros
import extensions.hide
import extensions.onClick
import extensions.show
import extensions.showSnackbar
import extensions.visible

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import moxy.presenter.InjectPresenter

/**
 * Base class hooks used here are getLayoutId, createView, obtainPresenter and setupToolbar; every
 * override of OrderProcessingView only writes to views, dialogs or child fragments.
 */
class OrderProcessingFragment :
    BaseMapFragment<OrderProcessingView, OrderProcessingPresenter>(), OrderProcessingView {
    /**
     * onCreate reads this through obtainPresenter right after super.onCreate, so it has to be set
     * by then.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OrderProcessingPresenter

    /**
     * Both scenes are built on the same scene root, so entering one replaces the content of the
     * other inside orderStatusFixPriceSceneRoot.
     */
    private lateinit var fixPriceDialogScene: Scene
    private lateinit var fixPriceButtonScene: Scene

    /**
     * Non-null from createView until onDestroyView; methods that use binding!! throw a
     * NullPointerException if called outside that span.
     */
    private var binding: FragmentOrderStatusProcessingBinding? = null
    private val layoutId: Int = R.layout.fragment_order_status_processing
    /**
     * Replaced by a new dialog on each showChangeOrderDialog call; only the latest one is held for
     * dismissal.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Keeping the shown instance lets the show methods close an older dialog before showing a new
     * one, and lets onDestroyView and dismissDialogs close it.
     */
    private var callTypeDialog: ConfirmDialog? = null
    private var callDriverDialog: ConfirmDialog? = null
    private var deleteRouteDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0L for a missing key, so this is null only when there are no
        // arguments at all.
        val idOrderInfo = arguments?.getLong(ARG_ID_ORDER_INFO)
        if (idOrderInfo != null) {
            val presenter = obtainPresenter()
            // -1 is treated as "no order": the presenter keeps its state and nothing is loaded.
            if (idOrderInfo != -1L) {
                presenter.orderId = idOrderInfo
                // The id goes to both the presenter and its interactor before updateData, so the
                // load already sees it; for example, an argument of 42 sets both to 42 and then
                // loads.
                presenter.orderInteractor.setOrderId(idOrderInfo)
                presenter.updateData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is filled by createView before this runs, so the scene root can be read
        // here.
        fixPriceDialogScene = Scene.getSceneForLayout(
            binding!!.orderStatusFixPriceSceneRoot,
            R.layout.scene_fix_price_dialog,
            requireContext()
        )

        fixPriceButtonScene = Scene.getSceneForLayout(
            binding!!.orderStatusFixPriceSceneRoot,
            R.layout.scene_fix_price_button,
            requireContext()
        )

        // setSheetState writes into this behavior, so it stays null and is ignored until this line
        // runs.
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding!!.viewOrderStatusBottomSheet.viewOrderStatusBottomSheet)

        // Each tap listener holds this fragment and an integer code; every clickable view below is
        // wired the same way with its own code.
        binding!!.viewOrderStatusBottomSheet.orderStatusHeaderView.onClick(
            OrderCommandListener(
                this, 0
            )
        )

        binding!!.orderStatusButtonDeleteOrderTextView.onClick(
            OrderCommandListener(
                this, 9
            )
        )

        binding!!.viewOrderStatusBottomSheet.orderStatusCallImageView.onClick(
            OrderCommandListener(
                this, 13
            )
        )

        // Unlike the other views, the chat icon uses setOnClickListener directly with a
        // ChatClickListener.
        binding!!.viewOrderStatusBottomSheet.orderStatusChatImageView.setOnClickListener(
            ChatClickListener(
                this, 2
            )
        )

        binding!!.orderStatusZoomPlusImageView.onClick(OrderCommandListener(this, 14))
        binding!!.orderStatusZoomMinusImageView.onClick(OrderCommandListener(this, 15))
        binding!!.viewOrderStatusBottomSheet.orderStatusButtonChangeOrderTextView.onClick(
            OrderCommandListener(this, 16)
        )

        // This image view sits in the button scene that the layout starts with, and gets its
        // animated background before anything is shown.
        binding?.let {
            it.viewSceneFixPriceButton.orderStatusFixedPriceImageView
                .setBackgroundResource(R.drawable.ic_fixed_price_animated)
        }
        binding?.let {
            it.viewSceneFixPriceButton.orderStatusFixedPriceImageView
                .onClick(OrderCommandListener(this, 17))
        }

        // The back arrow's click handling goes to a ToolbarClickListener built with a code, the
        // root view and this fragment.
        setupToolbar(
            binding!!.viewToolbar.toolbar,
            R.drawable.ic_arrow_back_black_16dp,
            ToolbarClickListener(8, view, this)
        )

        // The fixed-price area starts hidden; showFixPriceScene reveals it when the presenter
        // asks.
        hideFixPriceScene()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are closed so none stays on screen after the view is gone; binding is cleared
        // last.
        this.callTypeDialog?.dismiss()
        this.callDriverDialog?.dismiss()
        this.deleteRouteDialog?.dismiss()
        this.bottomSheetDialog?.dismiss()
        binding = null
    }

    override fun getLayoutId(): Int = layoutId

    override fun obtainPresenter(): OrderProcessingPresenter = presenter

    override fun showMessage(msgId: Int) {
        // Anchored to the constraint layout, while showCallDriverError uses the coordinator
        // layout.
        binding!!.orderStatusConstraintLayout.showSnackbar(getString(msgId), Snackbar.LENGTH_SHORT)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching; the returned root becomes the fragment's view.
        binding = FragmentOrderStatusProcessingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun showLoadingAnimation() {
        // Only prepares the view; playback starts in updateOrderState when the state asks for the
        // animation.
        val animationView = binding!!.orderStatusLottieAnimationView
        // INFINITE repeats the animation without end; it is still hidden here and is only played
        // from updateOrderState.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.hide(true)
    }

    override fun showCallDriverError() {
        binding!!.orderStatusCoordinatorLayout.showSnackbar(
            resources.getString(R.string.dialog_menu_call_driver_error),
            Snackbar.LENGTH_SHORT
        )
    }

    override fun updateOrderState(orderState: OrderData) {
        val animationView = binding!!.orderStatusLottieAnimationView
        if (orderState.isShowAnimation) {
            // Checking isAnimating avoids restarting a running animation from its first frame on
            // every state update.
            if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
            animationView.visible()
        } else {
            // Cancelling only while it runs keeps a stopped animation unchanged before it is
            // hidden.
            if (animationView.isAnimating) {
                animationView.cancelAnimation()
            }
            animationView.hide(true)
        }
        val deleteButton = binding!!.orderStatusButtonDeleteOrderTextView
        // Delete and zoom controls are set on each update from flags carried by the state value.
        if (orderState.isShowButtonDeleteOrder) {
            deleteButton.visible()
        } else {
            deleteButton.hide(true)
        }
        val zoomLayout = binding!!.orderStatusZoomFrameLayout
        if (orderState.isShowButtonZoomMaps) {
            zoomLayout.visible()
        } else {
            zoomLayout.hide(true)
        }
    }

    override fun setOrderState(orderState: OrderData, orderTime: String) {
        // The status icon comes straight from the state; the text below depends on both the state
        // and orderTime.
        binding!!.orderStatusStatusImageView.setImageResource(orderState.imageResource)
        // ---------------------------------------------------------------------- TEXT STATE
        if (orderState == OrderData.SET && !orderTime.isBlank()) {
            // Only SET with a non-blank time uses the formatted text; for example SET with "12:30"
            // fills car_assigned_time with "12:30".
            binding!!.orderStatusStateTextView.text =
                resources.getString(R.string.car_assigned_time, orderTime)
        } else {
            // A null stateText leaves the previous text in place.
            orderState.stateText?.let { binding!!.orderStatusStateTextView.setText(it) }
        }

        // ---------------------------------------------------------------------- ADDITIONAL STATE
        val additionalText = orderState.stateAdditionalText

        // When there is no additional text resource the line is hidden rather than cleared.
        if (additionalText != null) {
            if (orderState == OrderData.PRE_ORDER) {
                // Only PRE_ORDER puts orderTime into the additional text; other states use the
                // resource as it is.
                binding!!.orderStatusStateAdditionalTextView.text =
                    getString(additionalText, orderTime)
            } else {
                binding!!.orderStatusStateAdditionalTextView.setText(additionalText)
            }
            binding!!.orderStatusStateAdditionalTextView.visible()
        } else {
            binding!!.orderStatusStateAdditionalTextView.hide(true)
        }

        // ---------------------------------------------------------------------- PRE ORDER
        if (orderTime.isEmpty() || orderState !== OrderData.RESERVED) {
            // Reached when the time is empty or the state is anything but RESERVED; a
            // whitespace-only time is not empty, so RESERVED with "  " still shows the line.
            binding!!.orderStatusPreOrderTimeTextView.hide(true)
        } else {
            binding!!.orderStatusPreOrderTimeTextView.text = getString(R.string.order_for, orderTime)
            binding!!.orderStatusPreOrderTimeTextView.visible()
        }
    }

    override fun setBonuses(bonuses: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusCostByBonusesTextView.text =
            getString(R.string.order_processing_paid_by_bonuses, bonuses)
        // Shown here but never hidden by this class, so once bonuses are set the line stays
        // visible.
        binding!!.viewOrderStatusBottomSheet.orderStatusCostByBonusesTextView.visible()
    }

    override fun setPaymentText(paymentText: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusNamePayTextView.text = paymentText
    }

    override fun setStatusIcon(id: Int) {
        // Loads the vector icon by resource id, then tints it with colorPrimary in two ways:
        // through imageTintList and by tinting a wrapped copy of the drawable.
        binding!!.viewOrderStatusBottomSheet.orderStatusIconPayImageView.let { imageView ->
            imageView.setImageDrawable(
                VectorDrawableCompat.create(
                    imageView.resources,
                    id, null)
            )
            val colorStateList = ContextCompat
                .getColorStateList(imageView.context, R.color.colorPrimary)
            // With no color list the icon stays as loaded, with no tint.
            if (colorStateList != null) {
                imageView.imageTintList = colorStateList
                val drawable = imageView.drawable?.let {
                    // mutate gives this drawable its own state, so the tint does not carry over to
                    // other users of the same resource.
                    DrawableCompat.wrap(it).mutate().also { wd ->
                        DrawableCompat.setTintList(wd, colorStateList)
                        // SRC_IN keeps the icon's shape and alpha and fills it with the tint
                        // color.
                        DrawableCompat.setTintMode(
                            wd,
                            PorterDuff.Mode.SRC_IN
                        )
                    } }
                if (drawable != null) {
                    imageView.setImageDrawable(drawable)
                }
            } }
        }

    override fun setCostSign(sign: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusCostCurrencyShortTextView.text = sign
    }

    override fun setCostRub(valueSummRub: String) {
        // The amount is shown in two parts, whole units here and the fraction in setCostKop.
        binding!!.viewOrderStatusBottomSheet.orderStatusCostValueTextView.text = valueSummRub
    }

    override fun setPrefixText(prefixText: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusCostPrefixTextView.text = prefixText
    }

    override fun setCostKop(valueSummKop: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusCostValueKopTextView.text = valueSummKop
    }

    override fun setComment(comment: String) {
        binding!!.viewOrderStatusBottomSheet.orderStatusCommentRouteContTextView.text = comment
    }

    override fun setPanelVisible(isVisible: Boolean) {
        val panel = binding!!.itemCarContLinearLayout
        if (isVisible) {
            panel.visible()
        } else {
            panel.hide(true)
        }
    }

    override fun showOrderDetails(orderInfo: OrderInfo) {
        // Clearing both containers before replace leaves only the new widgets in them.
        binding?.viewOrderStatusBottomSheet?.orderStatusOptionsContLinearLayout?.removeAllViews()
        binding?.viewOrderStatusBottomSheet?.orderStatusAddressContLinearLayout?.removeAllViews()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.orderStatusOptionsContLinearLayout,
                WidgetOrderCheckFragment.newInstance(
                    resultCheckItems = orderInfo.cost.details?.map { it.toResultCheckItem() } as ArrayList<ResultCheckItem>?,
                    additionalResultCheckItems = null
                )
            )
            .replace(
                R.id.orderStatusAddressContLinearLayout,
                WidgetListAddressFragment.newInstance(orderInfo.route)
            )
            .commitNow()
    }

    override fun showMapFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.orderStatusContMapsFrameLayout,
                MapImplementationFragment()
            )
            .commit()
    }

    override fun cameraZoomPlus() {
        mapFragment()?.cameraZoomPlus()
    }

    override fun cameraZoomMinus() {
        mapFragment()?.cameraZoomMinus()
    }

    private fun mapFragment() =
        childFragmentManager.findFragmentById(R.id.orderStatusContMapsFrameLayout) as MapImplementationFragment?

    override fun showOrderButtons() {
        binding!!.viewOrderStatusBottomSheet.orderStatusSeparationLineView.root.show()
        binding!!.viewOrderStatusBottomSheet.orderStatusButtonChangeOrderTextView.show()
    }

    override fun hideOrderButtons() {
        // Dialogs are closed first, so none that relies on the order buttons stays open once they
        // are hidden.
        dismissDialogs()
        binding!!.viewOrderStatusBottomSheet.orderStatusSeparationLineView.root.hide(true)
        binding!!.viewOrderStatusBottomSheet.orderStatusButtonChangeOrderTextView.hide(true)
    }

    override fun hideChatBadge() {
        binding!!.viewOrderStatusBottomSheet.orderStatusChatBadgeImageView.hide(true)
    }

    override fun showChatBadge() {
        binding!!.viewOrderStatusBottomSheet.orderStatusChatBadgeImageView.visible()
    }

    override fun showChatImage() {
        binding!!.viewOrderStatusBottomSheet.orderStatusChatImageView.visible()
    }

    override fun hideChatImage() {
        binding!!.viewOrderStatusBottomSheet.orderStatusChatImageView.hide(true)
    }

    override fun showCallButton() {
        binding!!.viewOrderStatusBottomSheet.orderStatusCallImageView.visible()
    }

    override fun hideCallButton() {
        binding!!.viewOrderStatusBottomSheet.orderStatusCallImageView.hide(true)
    }

    override fun showCallDriverDialog() {
        context?.let {
            // Only one call-driver dialog exists at a time; the "yes" button carries code 12, "no"
            // has no listener set.
            callDriverDialog?.dismiss()
            val dialog = ConfirmDialogBuilder(it).apply {
                title = getString(R.string.dialog_menu_call_driver_title)
                message = getString(R.string.dialog_menu_call_driver_dialog_message)
                firstButtonText = getString(R.string.no)
                secondButtonText = getString(R.string.yes)
                secondListener = OrderCommandListener(this@OrderProcessingFragment, 12)
            }.build()
            callDriverDialog = dialog
            dialog.show()
        }
    }

    override fun showCallTypeDialog(locale: Locale) {
        context?.let {
            callTypeDialog?.dismiss()
            val dialog = ConfirmDialogBuilder(it).apply {
                // The title and both button labels are upper-cased with the locale the presenter
                // passes; the message is left empty.
                title = getString(R.string.choose_call_type).toUpperCase(locale)
                message = ""
                firstButtonText = getString(R.string.dialog_driver).toUpperCase(locale)
                secondButtonText = getString(R.string.dialog_dispatcher).toUpperCase(locale)
                // Both buttons have listeners here, each with its own code.
                secondListener = OrderCommandListener(this@OrderProcessingFragment, 8)
                firstListener = OrderCommandListener(this@OrderProcessingFragment, 10)
            }.build()
            callTypeDialog = dialog
            dialog.show()
        }
    }

    override fun showChangeOrderDialog(currentOrderState: OrderData, isCarMoved: Boolean) {
        context?.let {
            // A fresh dialog is built on each call; context null skips the whole method.
            bottomSheetDialog = BottomSheetDialog(it)
            // Inflating with the coordinator as parent gives the dialog view proper layout params
            // without attaching it there.
            val dialogView =
                layoutInflater.inflate(R.layout.dialog_change_order_params, binding!!.orderStatusCoordinatorLayout, false)
            dialogView.findViewById<View>(R.id.dialogChangeOrderParamsCloseImageView)
                .onClick(OrderCommandListener(this, 2))

            dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangePaymentMethodTextView)
                .onClick(OrderCommandListener(this, 3))

            dialogView.findViewById<View>(R.id.dialogChangeOrderParamsAddressDetailsTextView)
                .onClick(OrderCommandListener(this, 4))

            dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangeOptionsTextView)
                .onClick(OrderCommandListener(this, 5))

            dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangeCommentTextView)
                .onClick(OrderCommandListener(this, 6))

            // Destination addresses are shown and wired only for WORK; the else branch further
            // down applies the same rule.
            if (currentOrderState == OrderData.WORK) {
                dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                    .visible()
                dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                    .onClick(OrderCommandListener(this, 7))
            } else {
                dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                    .hide(true)
            }

            // A null stateId is looked up as 1; payment change is hidden when the id is not in
            // regionCodes or the car has moved.
            if (!AppConstants.regionCodes.contains(currentOrderState.stateId ?: 1) || isCarMoved) {
                dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangePaymentMethodTextView)
                    .hide(true)
            }

            when (currentOrderState) {
                // These states keep everything set above unchanged.
                OrderData.RESERVED, OrderData.PRE_ORDER, OrderData.CREATE -> {

                }
                // SET hides destinations and options but keeps address details and comment.
                OrderData.SET -> {
                    dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                        .hide(true)
                    dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangeOptionsTextView)
                        .hide(true)

                }
                else -> {
                    // For every other state, for example WORK with isCarMoved true, only the close
                    // button and destinations stay visible: payment was hidden above, and address
                    // details, options and comment are hidden here.
                    if (currentOrderState == OrderData.WORK) {
                        dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                            .visible()
                    } else {
                        dialogView.findViewById<View>(R.id.dialogChangeOrderParamsDestinationAddressesTextView)
                            .hide(true)
                    }

                    dialogView.findViewById<View>(R.id.dialogChangeOrderParamsAddressDetailsTextView)
                        .hide(true)
                    dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangeOptionsTextView)
                        .hide(true)
                    dialogView.findViewById<View>(R.id.dialogChangeOrderParamsChangeCommentTextView)
                        .hide(true)
                }
            }

            bottomSheetDialog?.setContentView(dialogView)
            bottomSheetDialog?.show()
        }
    }

    override fun setCarInfo(valueDopInfoCar: String) {
        binding!!.orderStatusSearchInfoText.text = valueDopInfoCar
    }

    override fun setAlias(alias: String) {
        binding!!.orderStatusItemBrandTextView.text = alias
    }

    override fun setRegNum(formatRegNum: String) {
        // The registration number is prefixed with a label string and one space.
        binding!!.orderStatusRegNumInfoTextView.text =
            getString(R.string.order_processing_num).plus(" ").plus(formatRegNum)
    }

    override fun setColor(color: String) {
        binding!!.orderStatusItemColorTextView.text = color
    }

    override fun setSheetState(state: Int) {
        // state takes a BottomSheetBehavior state constant, set directly on the behavior.
        bottomSheetBehavior?.state = state
    }

    override fun showFixPriceDialogScene() {
        // Sequential ordering runs the bounds change first and the fade after it; the set's
        // duration applies to each of its children.
        val set = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addTransition(ChangeBounds())
            addTransition(androidx.transition.Fade())
            duration = 100
            // The listener gets this fragment, so it can react to transition events.
            addListener(OrderSetTransitionListener(this@OrderProcessingFragment))
        }
        TransitionManager.go(fixPriceDialogScene, set)
    }

    override fun showFixPriceScene() {
        binding!!.orderStatusFixPriceSceneRoot.visible()
    }

    override fun updateFixPrice(cost: Cost, costChangeStep: BigDecimal, currencySign: String) {
        val step = "${costChangeStep.beautifyZeros} $currencySign"
        // The lookups go through the shared scene root, so the dialog scene has to be the one
        // entered; the same step text goes on both the plus and minus labels.
        fixPriceDialogScene.sceneRoot.findViewById<TextView>(R.id.orderStatusPlusPriceTextView).text =
            step
        fixPriceDialogScene.sceneRoot.findViewById<TextView>(R.id.orderStatusMinusPriceTextView).text =
            step

        // cost.fixed wins when present; for example fixed null falls back to amount.
        val currentPriceValue = "${(cost.fixed ?: cost.amount).beautifyZeros} $currencySign"
        fixPriceDialogScene.sceneRoot.findViewById<TextView>(R.id.orderStatusPriceTextView).text =
            currentPriceValue
    }

    override fun showFixedPrice(fixedCost: BigDecimal, currencySign: String) {
        val costText = "${fixedCost.beautifyZeros} $currencySign"
        // Only the price label changes here; the step labels keep what updateFixPrice wrote.
        fixPriceDialogScene.sceneRoot.findViewById<TextView>(R.id.orderStatusPriceTextView).text =
            costText
    }

    override fun showFixPriceButtonScene() {
        val set = TransitionSet().apply {
            // Together ordering runs the fade and bounds change at the same time, unlike the
            // sequential dialog transition.
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(androidx.transition.Fade())
            addTransition(ChangeBounds())
            duration = 100
            addListener(OrderButtonTransitionListener(this@OrderProcessingFragment))
        }
        TransitionManager.go(fixPriceButtonScene, set)
    }

    override fun hideFixPriceScene() {
        binding!!.orderStatusFixPriceSceneRoot.hide(true)
    }

    override fun callPhone(inputPhone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$inputPhone")
        startActivity(Intent.createChooser(intent, getString(R.string.call)))
    }

    override fun closeScreen() {
        // Closing is handed to the activity's back handling instead of removing the fragment here.
        activity?.onBackPressed()
    }

    override fun dismissDialogs() {
        // The cast requires the fragment to be attached to a MainActivity; the dispatcher dialog
        // lives there, not here.
        with(activity as MainActivity) {
            callDispatcherDialog?.dismiss()
        }
        bottomSheetDialog?.dismiss()
        callTypeDialog?.dismiss()
        callDriverDialog?.dismiss()
    }

    override fun setPrefixTextSize(size: Float, unit: Int) {
        // The arguments are passed to setTextSize in (unit, size) order.
        binding!!.viewOrderStatusBottomSheet.orderStatusCostPrefixTextView.setTextSize(unit, size)
        val layoutParams =
            binding!!.viewOrderStatusBottomSheet.orderStatusCostPrefixTextView.layoutParams as LinearLayout.LayoutParams
        // 8dp is converted to pixels for the current screen; on a display with density 2.0 this
        // gives 16 px.
        val leftMargin: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
        ).toInt()
        // The margin is set on the view's existing params object.
        layoutParams.setMargins(leftMargin, 0, 0, 0)
    }

    override fun showDeleteRouteDialog() {
        context?.let {
            deleteRouteDialog?.dismiss()
            val dialog = ConfirmDialogBuilder(it).apply {
                title = getString(R.string.delete_route)
                message = getString(R.string.help_ordering_deleted)
                firstButtonText = getString(R.string.no)
                secondButtonText = getString(R.string.yes)
                // Only "yes" gets a listener, with code 11.
                secondListener = OrderCommandListener(this@OrderProcessingFragment, 11)
            }.build()
            deleteRouteDialog = dialog
            dialog.show()
        }
    }

    companion object {
        /**
         * Argument key read in onCreate to get the order id.
         */
        const val ARG_ID_ORDER_INFO = "idOrderInfo"
    }
}
