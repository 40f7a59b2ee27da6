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

    // mode 1 gets the setAddressName tag, any other mode the showSmsCodeMessage tag
    public AddressViewCommand(String text, boolean flag, int mode)
    {
        super(mode == 1 ? "setAddressName" : "showSmsCodeMessage", AddToEndSingleStrategy.class);
        this.mode = mode;
        addressName = text;
        this.flag = flag;
    }

    @Override
    public final void apply(MvpView view)
    {
        // The switch checks for 0 while the constructor checks for 1, so a value such as 2 gets
        // the SMS tag but runs setAddress.
        switch (mode)
        {
            case 0:
                ((ConfirmRegistrationView)view).showSmsCodeMessage(addressName, flag);
                return;
            default:
                ((GeocodingView)view).setAddress(addressName, flag);
                return;
        }
    }
}
