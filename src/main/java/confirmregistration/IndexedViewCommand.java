package confirmregistration;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * One command class serves two view types, and methodIndex decides both the target method and the
 * cast.
 */
public final class IndexedViewCommand extends ViewCommand
{
    /**
     * The indices must stay in step with the numbers passed by the view states; a mismatch runs
     * the wrong method or throws ClassCastException.
     */
    public final int methodIndex;
    
    public IndexedViewCommand(final String s, final int methodIndex, final Class clazz) {
        super(s, clazz);
        this.methodIndex = methodIndex;
    }
    
    // Calls the view method selected by methodIndex
    @Override
    public final void apply(final MvpView mvpView) {
        // Indices 0 to 4 need a ConfirmRegistrationView, and every other index needs a
        // DepartureMapView.
        switch(this.methodIndex) {
            case 0: {
                ((ConfirmRegistrationView)mvpView).hideWaitCount();
                return;
            }
            case 4: {
                ((ConfirmRegistrationView)mvpView).showWaitCount();
                return;
            }
            case 2: {
                ((ConfirmRegistrationView)mvpView).showRequestCallButton();
                return;
            }
            case 3: {
                ((ConfirmRegistrationView)mvpView).showRequestSMSButton();
                return;
            }
            case 1: {
                ((ConfirmRegistrationView)mvpView).showInvalidSMSCodeDialog();
                return;
            }


            // From here on each case casts to DepartureMapView, so passing one of these indices
            // with a ConfirmRegistrationView throws ClassCastException.
            case 5: {
                ((DepartureMapView)mvpView).clearAddress();
                return;
            }
            case 9: {
                ((DepartureMapView)mvpView).hideConfirmButton();
                return;
            }
            case 8: {
                ((DepartureMapView)mvpView).hideAddressProgress();
                return;
            }
            case 6: {
                ((DepartureMapView)mvpView).disableConfirmButton();
                return;
            }
            case 11: {
                ((DepartureMapView)mvpView).hideKeyboard();
                return;
            }
            case 28: {
                ((DepartureMapView)mvpView).showZoomButtons();
                return;
            }
            case 7: {
                ((DepartureMapView)mvpView).enableConfirmButton();
                return;
            }
            case 27: {
                ((DepartureMapView)mvpView).showMyLocationButton();
                return;
            }
            case 13: {
                ((DepartureMapView)mvpView).hideMyLocationButton();
                return;
            }
            case 14: {
                ((DepartureMapView)mvpView).hideZoomButtons();
                return;
            }
            case 21: {
                ((DepartureMapView)mvpView).showAddressNotFound();
                return;
            }
            case 26: {
                ((DepartureMapView)mvpView).showLocationDisabledDialog();
                return;
            }
            case 10: {
                ((DepartureMapView)mvpView).hideEntranceInput();
                return;
            }
            case 25: {
                ((DepartureMapView)mvpView).showLoading();
                return;
            }
            case 22: {
                ((DepartureMapView)mvpView).showAddressProgress();
                return;
            }
            case 24: {
                ((DepartureMapView)mvpView).showEntranceInput();
                return;
            }
            case 16: {
                ((DepartureMapView)mvpView).lowerPin();
                return;
            }
            case 12: {
                ((DepartureMapView)mvpView).hideLoading();
                return;
            }
            case 17: {
                ((DepartureMapView)mvpView).moveBack();
                return;
            }
            case 15: {
                ((DepartureMapView)mvpView).liftPin();
                return;
            }
            case 20: {
                ((DepartureMapView)mvpView).requestLocationPermission();
                return;
            }
            case 18: {
                ((DepartureMapView)mvpView).moveToMyLocation();
                return;
            }
            case 19: {
                ((DepartureMapView)mvpView).openLocationSettings();
                return;
            }
            case 23: {
                ((DepartureMapView)mvpView).showConfirmButton();
                return;
            }
            // Any index without its own case, including negative ones, ends up here, so a wrong
            // index fails silently instead of throwing.
            default: {
                ((DepartureMapView)mvpView).updateMapPadding();
                return;
            }
        }
    }
}
