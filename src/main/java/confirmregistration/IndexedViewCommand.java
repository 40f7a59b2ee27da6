/*
 * Stores a tag, a strategy class and an integer index for a view call that takes no arguments, so
 * Moxy can queue the call and later replay it. On replay, apply uses the index to choose one
 * method and casts the view to the interface that declares it. Indices 0 to 4 go to
 * ConfirmRegistrationView and 5 to 28 to DepartureMapView. The class therefore serves both view
 * types, and each caller must pass the index that matches the method it records.
 */
package confirmregistration;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class IndexedViewCommand extends ViewCommand
{
    /**
     * Set once in the constructor; it is the only input apply reads to pick the method.
     */
    public final int methodIndex;
    
    /**
     * Tag and strategy go straight to ViewCommand, where Moxy's strategies use the tag to find
     * earlier commands to replace or remove; the index plays no part in that matching.
     */
    public IndexedViewCommand(String tag, int methodIndex, Class strategy) {
        super(tag, strategy);
        this.methodIndex = methodIndex;
    }
    
    // Calls the view method selected by methodIndex
    @Override
    public final void apply(MvpView mvpView) {
        // Example: the confirm-registration state records showRequestSMSButton with index 3, so a
        // replay reaches case 3 and calls showRequestSMSButton on the restored view. The view
        // passed in must implement the interface named in the chosen case, or the cast throws
        // ClassCastException.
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


            // From here on every case casts to DepartureMapView. Each index from 5 to 28 is used,
            // and the order of the cases does not matter because each case returns.
            case 5: {
                ((DepartureMapView)mvpView).cameraZoomMinus();
                return;
            }
            case 9: {
                ((DepartureMapView)mvpView).enableMyLocationButton();
                return;
            }
            case 8: {
                ((DepartureMapView)mvpView).disableMyLocationButton();
                return;
            }
            case 6: {
                ((DepartureMapView)mvpView).cameraZoomPlus();
                return;
            }
            case 11: {
                ((DepartureMapView)mvpView).hideDrivers();
                return;
            }
            case 28: {
                ((DepartureMapView)mvpView).showFooter();
                return;
            }
            case 7: {
                ((DepartureMapView)mvpView).clearMap();
                return;
            }
            case 27: {
                ((DepartureMapView)mvpView).showDrivers();
                return;
            }
            case 13: {
                ((DepartureMapView)mvpView).hideLayoutAddress();
                return;
            }
            case 14: {
                ((DepartureMapView)mvpView).hideLocationButton();
                return;
            }
            case 21: {
                ((DepartureMapView)mvpView).requestGeocodingPermission();
                return;
            }
            case 26: {
                ((DepartureMapView)mvpView).showContent();
                return;
            }
            case 10: {
                ((DepartureMapView)mvpView).hideCurrentLocationMarker();
                return;
            }
            case 25: {
                ((DepartureMapView)mvpView).setYandexTileSource();
                return;
            }
            case 22: {
                ((DepartureMapView)mvpView).requestGpsPermission();
                return;
            }
            case 24: {
                ((DepartureMapView)mvpView).setDefaultTileSource();
                return;
            }
            case 16: {
                ((DepartureMapView)mvpView).hideToolbar();
                return;
            }
            case 12: {
                ((DepartureMapView)mvpView).hideFooter();
                return;
            }
            case 17: {
                ((DepartureMapView)mvpView).hideToolbarRegistration();
                return;
            }
            case 15: {
                ((DepartureMapView)mvpView).hideMessage();
                return;
            }
            case 20: {
                ((DepartureMapView)mvpView).removeRoute();
                return;
            }
            case 18: {
                ((DepartureMapView)mvpView).lockAcceptAndNavigationButtons();
                return;
            }
            case 19: {
                ((DepartureMapView)mvpView).openDrawer();
                return;
            }
            case 23: {
                ((DepartureMapView)mvpView).restoreCopyright();
                return;
            }
            // Index 29 and any index without its own case, including negative ones, end up here,
            // so a wrong index runs showLayoutAddress instead of being rejected.
            default: {
                ((DepartureMapView)mvpView).showLayoutAddress();
                return;
            }
        }
    }
}
