/*
 * One Moxy view command class covers many argument-free view calls: the constructor stores a tag,
 * an integer id and a strategy class, and apply switches on the id to call into an
 * order-processing, chat or confirm-registration view. The strategy decides whether Moxy keeps and
 * replays the command.
 */
package app.ui.orderCommands;

import com.gartebex.ui.main.chat.ChatView;
import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class OrderProcessingViewCommand extends ViewCommand {
    /**
     * Fixed at construction; it alone picks the view method, while the tag and strategy only steer
     * Moxy's queueing.
     */
    public final int id;

    /**
     * The tag and strategy pass straight to ViewCommand; nothing checks that the id fits the view
     * the command will reach.
     */
    public OrderProcessingViewCommand(String tag, int id, Class strategyClass) {
        super(tag, strategyClass);
        this.id = id;
    }

    // each id selects one no-argument view method
    @Override
    public final void apply(MvpView mvpView) {
         // Ids 0 to 25 and 30 to 40 need an OrderProcessingView, 26 a ChatView and 27 to 29 a
         // ConfirmRegistrationView; a mismatched id and view throws ClassCastException.
         switch(id){
           // Ids are fixed numbers, so renumbering a case silently changes which method a caller
           // holding that id reaches.
           case 0 : ((OrderProcessingView) mvpView).cameraZoomMinus(); break;
           case 1 : ((OrderProcessingView) mvpView).cameraZoomPlus(); break;
           case 2 : ((OrderProcessingView) mvpView).clearMap(); break;
           case 3 : ((OrderProcessingView) mvpView).dismissDialogs(); break;
           case 4 : ((OrderProcessingView) mvpView).hideChatBadge(); break;
           case 5 : ((OrderProcessingView) mvpView).hideChatImage(); break;
           case 6 : ((OrderProcessingView) mvpView).hideCurrentLocationMarker(); break;
           case 7 : ((OrderProcessingView) mvpView).hideDispatcherCallButton(); break;
           case 8 : ((OrderProcessingView) mvpView).hideEditOrderButton(); break;
           case 9 : ((OrderProcessingView) mvpView).hideFixPriceScene(); break;
           case 10 : ((OrderProcessingView) mvpView).removeRoute(); break;
           case 11 : ((OrderProcessingView) mvpView).restoreCopyright(); break;
           case 12 : ((OrderProcessingView) mvpView).setDefaultTileSource(); break;
           case 13 : ((OrderProcessingView) mvpView).setYandexTileSource(); break;
           case 14 : ((OrderProcessingView) mvpView).showCallDriverError(); break;
           case 15 : ((OrderProcessingView) mvpView).showCallDriverViaServerDialog(); break;
           case 16 : ((OrderProcessingView) mvpView).showCancelOrderAlertDialog(); break;
           // Paired with id 4, so toggling the chat badge means sending 17 and then 4, not
           // adjacent ids.
           case 17 : ((OrderProcessingView) mvpView).showChatBadge(); break;
           case 18 : ((OrderProcessingView) mvpView).showChatImage(); break;
           case 19 : ((OrderProcessingView) mvpView).showContent(); break;
           case 20 : ((OrderProcessingView) mvpView).showDispatcherCallButton(); break;
           // Pairs with 8, as 20 does with 7, for the edit-order and dispatcher-call buttons.
           case 21 : ((OrderProcessingView) mvpView).showEditOrderButton(); break;
           case 22 : ((OrderProcessingView) mvpView).showFixPriceButtonScene(); break;
           case 23 : ((OrderProcessingView) mvpView).showFixPriceDialogScene(); break;
           case 24 : ((OrderProcessingView) mvpView).showFixPriceScene(); break;
           case 25 : ((OrderProcessingView) mvpView).showNoServiceZone(); break;
           case 26 : ((ChatView) mvpView).moveBack(); break;
           case 27 : ((ConfirmRegistrationView) mvpView).hideKeyboard(); break;
           case 28 : ((ConfirmRegistrationView) mvpView).hideRequestCallButton(); break;
           case 30 : ((OrderProcessingView) mvpView).showLoadingAnimation(); break;
           case 31 : ((OrderProcessingView) mvpView).showMapFragment(); break;
           case 32 : ((OrderProcessingView) mvpView).showOrderButtons(); break;
           // Hide partner of 32; likewise 35 hides what 34 shows.
           case 33 : ((OrderProcessingView) mvpView).hideOrderButtons(); break;
           case 34 : ((OrderProcessingView) mvpView).showCallButton(); break;
           case 35 : ((OrderProcessingView) mvpView).hideCallButton(); break;
           case 36 : ((OrderProcessingView) mvpView).showCallDriverDialog(); break;
           case 37 : ((OrderProcessingView) mvpView).showDeleteRouteDialog(); break;
           // The same view call that OrderProcessingAction's action 1 reaches through the view
           // state.
           case 38 : ((OrderProcessingView) mvpView).refreshOrderState(); break;
           // No once-only check happens at this level; if the strategy keeps this command queued,
           // each reattached view shows the notice again.
           case 39 : ((OrderProcessingView) mvpView).showOneTimeNotice(); break;
           case 40 : ((OrderProcessingView) mvpView).closeScreen(); break;
           // Id 29, every id above 40, and any negative id, fall through to hideRequestSMSButton.
           default : ((ConfirmRegistrationView) mvpView).hideRequestSMSButton();
         }
    }
}
