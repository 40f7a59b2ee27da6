package confirmregistration;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.geocodingScreen.GeocodingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class AddressViewCommand extends ViewCommand
{
    /**
     * Only mode 0 goes to ConfirmRegistrationView; every other value goes to GeocodingView, as the
     * switch in apply shows.
     */
    public final int mode;
    public final String addressName;
    public final boolean flag;

    // mode 1 targets GeocodingView, any other mode ConfirmRegistrationView
    public AddressViewCommand(String s, boolean flag1, int i)
    {
        super(i == 1 ? "setAddressName" : "showSmsCodeMessage", AddToEndSingleStrategy.class);
        mode = i;
        addressName = s;
        flag = flag1;
    }

    @Override
    public final void apply(MvpView mvpview)
    {
        // The switch checks for 0 while the constructor checks for 1, so a value such as 2 gets
        // the SMS tag but runs setAddress.
        switch (mode)
        {
            case 0:
                ((ConfirmRegistrationView)mvpview).showSmsCodeMessage(addressName, flag);
                return;
            default:
                ((GeocodingView)mvpview).setAddress(addressName, flag);
                return;
        }
    }
}
