package app.ui.orderCommands;

import com.gartebex.ui.main.chat.ChatView;
import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * One command class serves several view types; the id alone decides which view interface the
 * MvpView is cast to.
 */
public final class OrderProcessingViewCommand extends ViewCommand {
    public final int id;

    public OrderProcessingViewCommand(String tag, int id, Class strategyClass) {
        super(tag, strategyClass);
        this.id = id;
    }

    // each id selects one no-argument view method
    @Override
    public final void apply(MvpView mvpView) {
         // Ids 0 to 25 need an OrderProcessingView, 26 a ChatView and 27 or more a
         // ConfirmRegistrationView; a mismatched id and view throws ClassCastException.
         switch(id){
           case 0 : ((OrderProcessingView) mvpView).showSearchingDriver(); break;
           case 1 : ((OrderProcessingView) mvpView).showDriverAssigned(); break;
           case 2 : ((OrderProcessingView) mvpView).showDriverOnWay(); break;
           case 3 : ((OrderProcessingView) mvpView).refreshOrderState(); break;
           case 4 : ((OrderProcessingView) mvpView).showDriverArrived(); break;
           case 5 : ((OrderProcessingView) mvpView).showRideStarted(); break;
           case 6 : ((OrderProcessingView) mvpView).showRideFinished(); break;
           case 7 : ((OrderProcessingView) mvpView).showOrderCanceled(); break;
           case 8 : ((OrderProcessingView) mvpView).showCancelDialog(); break;
           case 9 : ((OrderProcessingView) mvpView).hideCancelDialog(); break;
           case 10 : ((OrderProcessingView) mvpView).showRatingDialog(); break;
           case 11 : ((OrderProcessingView) mvpView).hideRatingDialog(); break;
           case 12 : ((OrderProcessingView) mvpView).showProgress(); break;
           case 13 : ((OrderProcessingView) mvpView).hideProgress(); break;
           case 14 : ((OrderProcessingView) mvpView).showDriverInfo(); break;
           case 15 : ((OrderProcessingView) mvpView).hideDriverInfo(); break;
           case 16 : ((OrderProcessingView) mvpView).showRoute(); break;
           case 17 : ((OrderProcessingView) mvpView).hideRoute(); break;
           case 18 : ((OrderProcessingView) mvpView).showChatButton(); break;
           case 19 : ((OrderProcessingView) mvpView).hideChatButton(); break;
           case 20 : ((OrderProcessingView) mvpView).showCallButton(); break;
           case 21 : ((OrderProcessingView) mvpView).hideCallButton(); break;
           case 22 : ((OrderProcessingView) mvpView).showPaymentInfo(); break;
           case 23 : ((OrderProcessingView) mvpView).showOneTimeNotice(); break;
           case 24 : ((OrderProcessingView) mvpView).openMainScreen(); break;
           case 25 : ((OrderProcessingView) mvpView).closeScreen(); break;
           case 26 : ((ChatView) mvpView).scrollToLastMessage(); break;
           case 27 : ((ConfirmRegistrationView) mvpView).showCodeSent(); break;
           case 28 : ((ConfirmRegistrationView) mvpView).showCodeError(); break;
           // Every id above 28, and any negative id, falls through to the resend timer.
           default : ((ConfirmRegistrationView) mvpView).startResendTimer();
         }
    }
}
