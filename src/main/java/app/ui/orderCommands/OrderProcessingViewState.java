/*
 * Records each call on the order screen's view interface through Moxy's view-state machinery, so a
 * presenter can address the screen whether or not a view is attached. Each method wraps its
 * arguments in a command object and hands it to viewCommands.beforeApply, where the command's
 * strategy decides what goes into the saved queue. Only if at least one view is attached does it
 * call the same method on every attached view and then viewCommands.afterApply. The queue inside
 * viewCommands is the one piece of state the methods share, and Moxy replays it to views that
 * attach later. Callers need no particular call order, but the order of steps inside each method
 * matters.
 */
package app.ui.orderCommands;

import app.basecommands.IntViewCommand;
import app.basecommands.ObjectCommand;
import app.constants.OrderData;
import app.infocommands.OrderInfoCommand;
import app.pricecommands.PriceTextCommand;
import app.strategycommands.NamedStrategyCommand;
import app.textcommands.StringCommand;
import app.viewcommands.BalanceCommand;
import app.viewcommands.BooleanCommand;
import app.viewcommands.CustomMarkerCommand;
import app.viewcommands.DriverCommand;
import app.viewcommands.GpsCommand;
import app.viewcommands.GpsPositionCommand;
import app.viewcommands.LocationViewCommand;
import app.viewcommands.MapPaddingCommand;
import app.viewcommands.MarkerCommand;
import app.viewcommands.PickupBubbleCommand;
import app.viewcommands.PickupMarkerCommand;
import app.viewcommands.RestoreMapPositionCommand;

import android.location.Location;

import com.gartebex.models.ui.Cost;
import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.OrderInfo;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Several command classes used below, such as OrderProcessingViewCommand, OrderFlagCommand,
 * CostPrefixTextSizeCommand and ShowAddressesCommand, are not imported, so they resolve from this
 * package. An abstract method added to OrderProcessingView needs a matching override here, or this
 * class stops compiling.
 */
public final class OrderProcessingViewState extends MvpViewState<OrderProcessingView>
    implements OrderProcessingView {

  @Override
  public final void hideChatBadge() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideChatBadge", 4, SkipStrategy.class);
    // This must come before the hasNotView check. It is the step that lets a strategy store the
    // command, so a view attaching later can be sent it even though no view exists now.
    viewCommands.beforeApply(command);
    // With no view attached there is nothing to draw. The return also skips afterApply, so a
    // strategy that would drop the command after delivery leaves it in the queue.
    if (hasNotView()) return;

    // views holds every view currently attached. Each one receives the same call with the same
    // argument objects.
    for (OrderProcessingView view :
        views) {
      view.hideChatBadge();
    }

    // Reached only after real delivery. This is where a strategy such as Moxy's
    // OneExecutionStateStrategy removes the command so it is not replayed again.
    viewCommands.afterApply(command);
  }

  /**
   * Built with SkipStrategy, which in Moxy keeps nothing in the saved queue. If no view is
   * attached at call time, the dialog scene is lost rather than shown when a view attaches.
   * Changing the strategy class passed here changes that.
   */
  @Override
  public final void showFixPriceDialogScene() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showFixPriceDialogScene", 23, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showFixPriceDialogScene();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The price and its text travel together in one PriceTextCommand and are handed on as given.
   * This class does no null check on either value.
   */
  @Override
  public final void showFixedPrice(BigDecimal price, String result) {
    PriceTextCommand command =
        new PriceTextCommand(price, result);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showFixedPrice(price, result);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The integer given to the command (3 here) is passed as written. The same value 3 also appears
   * with RestoreMapPositionCommand, DriverCommand, GpsPositionCommand and GpsCommand, each a
   * separate class.
   */
  @Override
  public final void showCustomMarker(CustomMarkerModel marker) {
    CustomMarkerCommand command =
        new CustomMarkerCommand(marker, 3);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCustomMarker(marker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The four bubble calls share PickupBubbleCommand and differ only in the integer: 14 here, 15
   * for hidePickupBubble, 12 for updatePickupBubble and 13 for updatePickupBubbleState. No two of
   * the four share a value.
   */
  @Override
  public final void showPickupBubble(PickupPointBubble marker) {
    PickupBubbleCommand command =
        new PickupBubbleCommand(marker, 14);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPickupBubble(marker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * PickupMarkerCommand backs five calls, each with its own integer: 17 here, 16 for
   * hidePickupMarker, 15 for updatePickupMarker, 19 for showPickupPointTarget and 18 for
   * selectPickupMarker.
   */
  @Override
  public final void showPickupMarker(PickupPointMarker point) {
    PickupMarkerCommand command =
        new PickupMarkerCommand(point, 17);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPickupMarker(point);
    }

    viewCommands.afterApply(command);
  }

  /**
   * LocationViewCommand is shared by four calls taking a single Location. They use 13 here, 15 for
   * showLocationMarker, 12 for moveCamera and 14 for setUserLocation.
   */
  @Override
  public final void showCurrentLocation(Location location) {
    LocationViewCommand command =
        new LocationViewCommand(location, 13);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCurrentLocation(location);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Every method in this class that takes a single String builds a StringCommand. The integers run
   * from 6 to 18 and from 28 to 39, and no value is used twice.
   */
  @Override
  public final void showTitle(String title) {
    StringCommand command =
        new StringCommand(title, 9);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showTitle(title);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Both Locations and the double are passed to RestoreMapPositionCommand in the order the method
   * receives them, followed by 3. To trace replay for this call, search for that class rather than
   * for this method's name.
   */
  @Override
  public final void showRouteDistance(Location location, Location location1, double variable) {
    RestoreMapPositionCommand command =
        new RestoreMapPositionCommand(location, location1, variable, 3);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showRouteDistance(location, location1, variable);
    }

    viewCommands.afterApply(command);
  }

  /**
   * hideChatImage and showChatImage (5 and 18) are both built with SkipStrategy, so neither is
   * saved. A view attaching later gets neither call, whichever came last.
   */
  @Override
  public final void hideChatImage() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideChatImage", 5, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideChatImage();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Shares LocationViewCommand with showCurrentLocation but with the integer 15. The Location is
   * forwarded unchanged to each attached view.
   */
  @Override
  public final void showLocationMarker(Location location) {
    LocationViewCommand command =
        new LocationViewCommand(location, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showLocationMarker(location);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Same command class as showPickupBubble but with 15. The bubble object is forwarded to each
   * view exactly as received.
   */
  @Override
  public final void hidePickupBubble(PickupPointBubble marker) {
    PickupBubbleCommand command =
        new PickupBubbleCommand(marker, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hidePickupBubble(marker);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showSubtitle(String subtitle) {
    StringCommand command =
        new StringCommand(subtitle, 8);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showSubtitle(subtitle);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 12, which sets it apart from updatePickupBubbleState (13) even though both carry the same
   * bubble type.
   */
  @Override
  public final void updatePickupBubble(PickupPointBubble marker) {
    PickupBubbleCommand command =
        new PickupBubbleCommand(marker, 12);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.updatePickupBubble(marker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * BooleanCommand also backs setCameraLocked (15), setLoading (17) and setPanelVisible (25). Each
   * has its own integer, so the four flags are never given the same pair of values.
   */
  @Override
  public final void setMapInteractive(boolean isInteractive) {
    BooleanCommand command =
        new BooleanCommand(isInteractive, 16);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setMapInteractive(isInteractive);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showChatImage() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showChatImage", 18, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showChatImage();
    }

    viewCommands.afterApply(command);
  }

  /**
   * All four fix-price scene calls, this one and the show forms with 24, 22 and 23, use
   * SkipStrategy. A view attaching later therefore receives none of them from this state.
   */
  @Override
  public final void hideFixPriceScene() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideFixPriceScene", 9, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideFixPriceScene();
    }

    viewCommands.afterApply(command);
  }

  /**
   * This tile-source switch (13) and setDefaultTileSource (12) are both skipped. Which source a
   * newly attached view uses is not restored from this queue.
   */
  @Override
  public final void setYandexTileSource() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("setYandexTileSource", 13, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setYandexTileSource();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The driver and the favourite flag go into one DriverCommand, so they are stored and delivered
   * together rather than as two separate commands.
   */
  @Override
  public final void showDriver(Driver driver,
      boolean isFav) {
    DriverCommand command =
        new DriverCommand(driver, isFav, 3);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showDriver(driver, isFav);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showAddress(String address) {
    StringCommand command =
        new StringCommand(address, 11);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showAddress(address);
    }

    viewCommands.afterApply(command);
  }

  /**
   * moveCamera uses the integer 12 with LocationViewCommand. Only that integer separates it from
   * the other Location calls that share the class.
   */
  @Override
  public final void moveCamera(Location location) {
    LocationViewCommand command =
        new LocationViewCommand(location, 12);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.moveCamera(location);
    }

    viewCommands.afterApply(command);
  }

  /**
   * OrderData is wrapped in the generic ObjectCommand, which showCallTypeDialog also uses for a
   * Locale. The command class alone does not show which view method a queued entry drives.
   */
  @Override
  public final void updateOrderState(OrderData orderData) {
    ObjectCommand command =
        new ObjectCommand(orderData);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.updateOrderState(orderData);
    }

    viewCommands.afterApply(command);
  }

  /**
   * OrderFlagCommand pairs the order data with the changed flag and, unlike most commands here,
   * takes no integer argument.
   */
  @Override
  public final void showChangeOrderDialog(OrderData orderData, boolean isChanged) {
    OrderFlagCommand command =
        new OrderFlagCommand(orderData, isChanged);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showChangeOrderDialog(orderData, isChanged);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Skipped like the other dialog requests built with SkipStrategy. When no view is attached, the
   * request does not survive to a later attach.
   */
  @Override
  public final void showCallDriverViaServerDialog() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showCallDriverViaServerDialog", 15, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCallDriverViaServerDialog();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Built with AddToEndSingleStrategy, which Moxy keeps in the saved queue after delivery instead
   * of dropping it. A view attaching later therefore still receives a zoom step; cameraZoomMinus
   * (0) is built the same way.
   */
  @Override
  public final void cameraZoomPlus() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("cameraZoomPlus", 1, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.cameraZoomPlus();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showEditOrderButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showEditOrderButton", 21, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showEditOrderButton();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses OneExecutionStateStrategy: beforeApply queues the command and afterApply removes it once
   * delivered. If no view is attached, the early return leaves it queued, so the next view to
   * attach receives it exactly once.
   */
  @Override
  public final void restoreCopyright() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("restoreCopyright", 11, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.restoreCopyright();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void hidePickupMarker(PickupPointMarker point) {
    PickupMarkerCommand command =
        new PickupMarkerCommand(point, 16);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hidePickupMarker(point);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Skipped, so a route removed while no view is attached is not reported to a view that attaches
   * afterwards.
   */
  @Override
  public final void removeRoute() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("removeRoute", 10, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.removeRoute();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void updatePickupMarker(PickupPointMarker point) {
    PickupMarkerCommand command =
        new PickupMarkerCommand(point, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.updatePickupMarker(point);
    }

    viewCommands.afterApply(command);
  }

  /**
   * MapPaddingCommand carries the zoom float with 7. setBearing uses the same class with 6 for the
   * bearing value.
   */
  @Override
  public final void setZoom(float zoom) {
    MapPaddingCommand command =
        new MapPaddingCommand(zoom, 7);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setZoom(zoom);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showDriverName(String driverName) {
    StringCommand command =
        new StringCommand(driverName, 16);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showDriverName(driverName);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showCarNumber(String carNumber) {
    StringCommand command =
        new StringCommand(carNumber, 7);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCarNumber(carNumber);
    }

    viewCommands.afterApply(command);
  }

  /**
   * MarkerCommand backs four calls on one Marker: 12 here, 14 for hideMarker, 15 for
   * hideMarkerOverlay and 13 for hideMarkerLabel.
   */
  @Override
  public final void showMarker(Marker orderMarker) {
    MarkerCommand command =
        new MarkerCommand(orderMarker, 12);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showMarker(orderMarker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Built like the OrderProcessingViewCommand calls, from a name, an integer (29) and a strategy
   * class, but through NamedStrategyCommand. activateLottieAnimation uses the same class with 28.
   */
  @Override
  public final void activateMap() {
    NamedStrategyCommand command =
        new NamedStrategyCommand("activateMap", 29, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.activateMap();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The arguments are stored in the order i, degree, gps, followed by 3, matching the parameter
   * order of this method.
   */
  @Override
  public final void showGpsPosition(int i, float degree, GpsPosition gps) {
    GpsPositionCommand command =
        new GpsPositionCommand(i, degree, gps, 3);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showGpsPosition(i, degree, gps);
    }

    viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleStrategy keeps the request queued, so a dismiss issued while no view is attached
   * still reaches the next view to attach.
   */
  @Override
  public final void dismissDialogs() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("dismissDialogs", 3, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.dismissDialogs();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Like hideChatBadge (4), this is skipped with 17. A view attaching later learns the badge state
   * from neither call.
   */
  @Override
  public final void showChatBadge() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showChatBadge", 17, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showChatBadge();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showEta(String eta) {
    StringCommand command =
        new StringCommand(eta, 12);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showEta(eta);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void cameraZoomMinus() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("cameraZoomMinus", 0, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.cameraZoomMinus();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showFixPriceScene() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showFixPriceScene", 24, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showFixPriceScene();
    }

    viewCommands.afterApply(command);
  }

  /**
   * IntViewCommand carries the single-int calls: 11 here, 10 for showMessage(int), 9 for
   * showCount, 17 for setStatusIcon and 18 for setSheetState.
   */
  @Override
  public final void showErrorCode(int error) {
    IntViewCommand command =
        new IntViewCommand(error, 11);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showErrorCode(error);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showPickupPointTarget(PickupPointMarker point) {
    PickupMarkerCommand command =
        new PickupMarkerCommand(point, 19);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPickupPointTarget(point);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showFixPriceButtonScene() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showFixPriceButtonScene", 22, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showFixPriceButtonScene();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 18 with PickupMarkerCommand. The parameter is named marker, but it is the same
   * PickupPointMarker type the other pickup calls pass.
   */
  @Override
  public final void selectPickupMarker(PickupPointMarker marker) {
    PickupMarkerCommand command =
        new PickupMarkerCommand(marker, 18);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.selectPickupMarker(marker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * GpsCommand takes the rotation index before the GpsPosition, the reverse of this method's
   * parameter order. The view still receives (gps, rotationIndex).
   */
  @Override
  public final void showGpsPositionIndex(GpsPosition gps, int rotationIndex) {
    GpsCommand command =
        new GpsCommand(rotationIndex, gps, 3);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showGpsPositionIndex(gps, rotationIndex);
    }

    viewCommands.afterApply(command);
  }

  /**
   * This int overload goes through IntViewCommand with 10, while showMessage(String) goes through
   * StringCommand with 14. The two overloads never share a command.
   */
  @Override
  public final void showMessage(int messageId) {
    IntViewCommand command =
        new IntViewCommand(messageId, 10);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showMessage(messageId);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showPlaceholder(String placeholder) {
    StringCommand command =
        new StringCommand(placeholder, 13);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPlaceholder(placeholder);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 15 with BooleanCommand. The lock flag is forwarded to each attached view as given.
   */
  @Override
  public final void setCameraLocked(boolean isLocked) {
    BooleanCommand command =
        new BooleanCommand(isLocked, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setCameraLocked(isLocked);
    }

    viewCommands.afterApply(command);
  }

  /**
   * CostPrefixTextSizeCommand receives padding first and zoom second, the reverse of this method's
   * parameters. The view call keeps the order (zoom, padding).
   */
  @Override
  public final void setPrefixTextSize(float zoom, int padding) {
    CostPrefixTextSizeCommand command =
        new CostPrefixTextSizeCommand(padding, zoom);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setPrefixTextSize(zoom, padding);
    }

    viewCommands.afterApply(command);
  }

  /**
   * BalanceCommand takes the integer first, then the float, then the list: 7 with the route here
   * and 6 with the points in showPolyline. The list is a raw List, so its element type is not
   * checked here.
   */
  @Override
  public final void showRoute(List route, float v) {
    BalanceCommand command =
        new BalanceCommand(7, v, route);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showRoute(route, v);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setDefaultTileSource() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("setDefaultTileSource", 12, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setDefaultTileSource();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void hideMarker(Marker orderMarker) {
    MarkerCommand command =
        new MarkerCommand(orderMarker, 14);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideMarker(orderMarker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Skipped with 19. A view that attaches later is not told to show content by this state.
   */
  @Override
  public final void showContent() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showContent", 19, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showContent();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 17 with BooleanCommand, distinct from the map and panel flags.
   */
  @Override
  public final void setLoading(boolean isLoading) {
    BooleanCommand command =
        new BooleanCommand(isLoading, 17);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setLoading(isLoading);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showCount(int count) {
    IntViewCommand command =
        new IntViewCommand(count, 9);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCount(count);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 13, which is the only difference from updatePickupBubble's command.
   */
  @Override
  public final void updatePickupBubbleState(PickupPointBubble marker) {
    PickupBubbleCommand command =
        new PickupBubbleCommand(marker, 13);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.updatePickupBubbleState(marker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Same BalanceCommand layout as showRoute, with 6 and the line width in place of 7 and v.
   */
  @Override
  public final void showPolyline(List points, float width) {
    BalanceCommand command =
        new BalanceCommand(6, width, points);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPolyline(points, width);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showHint(String hint) {
    StringCommand command =
        new StringCommand(hint, 17);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showHint(hint);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showNote(String note) {
    StringCommand command =
        new StringCommand(note, 18);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showNote(note);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses MapPaddingCommand with 6. Only that integer separates it from setZoom, which uses 7.
   */
  @Override
  public final void setBearing(float bearing) {
    MapPaddingCommand command =
        new MapPaddingCommand(bearing, 6);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setBearing(bearing);
    }

    viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleStrategy with 28, so this call is kept in the queue and replayed to views that
   * attach later.
   */
  @Override
  public final void activateLottieAnimation() {
    NamedStrategyCommand command =
        new NamedStrategyCommand("activateLottieAnimation", 28, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.activateLottieAnimation();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 15 with MarkerCommand, next to hideMarker (14) and hideMarkerLabel (13).
   */
  @Override
  public final void hideMarkerOverlay(Marker orderMarker) {
    MarkerCommand command =
        new MarkerCommand(orderMarker, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideMarkerOverlay(orderMarker);
    }

    viewCommands.afterApply(command);
  }

  /**
   * This call (7) and showDispatcherCallButton (20) are both skipped, so the button's visibility
   * is not replayed from this queue.
   */
  @Override
  public final void hideDispatcherCallButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideDispatcherCallButton", 7, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideDispatcherCallButton();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses OneExecutionStateStrategy. A clear requested while no view is attached waits in the queue
   * and is delivered once to the next attached view, then removed by afterApply.
   */
  @Override
  public final void clearMap() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("clearMap", 2 , OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.clearMap();
    }

    viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleStrategy has no removal step after delivery in Moxy, so this dialog request
   * stays queued and is sent again to each view that attaches later.
   */
  @Override
  public final void showCancelOrderAlertDialog() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showCancelOrderAlertDialog", 16 , AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCancelOrderAlertDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showDispatcherCallButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showDispatcherCallButton", 20 , SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showDispatcherCallButton();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Paired with showEditOrderButton (21); both are skipped, with 8 here.
   */
  @Override
  public final void hideEditOrderButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideEditOrderButton", 8 , SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideEditOrderButton();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 14 with LocationViewCommand, the last of the four Location-only calls.
   */
  @Override
  public final void setUserLocation(Location location) {
    LocationViewCommand command =
        new LocationViewCommand(location, 14);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setUserLocation(location);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showMessage(String message) {
    StringCommand command =
        new StringCommand(message, 14);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  /**
   * OrderInfoCommand is built with the order info and 1, and each attached view receives the
   * OrderInfo unchanged.
   */
  @Override
  public final void showOrderDetails(OrderInfo orderInfo) {
    OrderInfoCommand command =
        new OrderInfoCommand(orderInfo, 1);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showOrderDetails(orderInfo);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Cost, BigDecimal and String go into ShowAddressesCommand in argument order. That class is
   * found in this package, not among the imports.
   */
  @Override
  public final void updateFixPrice(Cost cost, BigDecimal prefix, String suffix) {
    ShowAddressesCommand command =
        new ShowAddressesCommand(cost, prefix, suffix);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.updateFixPrice(cost, prefix, suffix);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showTimer(String timerText) {
    StringCommand command =
        new StringCommand(timerText, 15);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showTimer(timerText);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 6, the lowest StringCommand integer in this class.
   */
  @Override
  public final void showPhone(String phone) {
    StringCommand command =
        new StringCommand(phone, 6);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showPhone(phone);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setOrderState(OrderData data, String status) {
    // The same command type as showFixedPrice, here holding order data and a status string.
    PriceTextCommand command =
        new PriceTextCommand(data, status);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setOrderState(data, status);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The Locale is wrapped in ObjectCommand, the same class updateOrderState uses for OrderData.
   */
  @Override
  public final void showCallTypeDialog(Locale locale) {
    ObjectCommand command =
        new ObjectCommand(locale);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCallTypeDialog(locale);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 13 with MarkerCommand, which makes it distinct from hideMarkerOverlay (15).
   */
  @Override
  public final void hideMarkerLabel(Marker orderMarker) {
    MarkerCommand command =
        new MarkerCommand(orderMarker, 13);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideMarkerLabel(orderMarker);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showHeader(String header) {
    StringCommand command =
        new StringCommand(header, 10);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showHeader(header);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showNoServiceZone() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showNoServiceZone", 25, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showNoServiceZone();
    }

    viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleStrategy with 6, so this hide stays queued and reaches views that attach later.
   */
  @Override
  public final void hideCurrentLocationMarker() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideCurrentLocationMarker", 6 , AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideCurrentLocationMarker();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showCallDriverError() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showCallDriverError", 14, SkipStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCallDriverError();
    }

    viewCommands.afterApply(command);
  }

  /**
   * From here to hideCallButton, the no-argument calls use AddToEndSingleStrategy with integers 30
   * to 35. Unlike the skipped show and hide pairs above, they stay in the queue for views that
   * attach later.
   */
  @Override
  public final void showLoadingAnimation() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showLoadingAnimation", 30, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showLoadingAnimation();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showMapFragment() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showMapFragment", 31, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showMapFragment();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showOrderButtons() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showOrderButtons", 32, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showOrderButtons();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Built the same way as showOrderButtons but with 33. Both forms are kept in the saved queue
   * rather than skipped.
   */
  @Override
  public final void hideOrderButtons() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideOrderButtons", 33, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideOrderButtons();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showCallButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showCallButton", 34, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCallButton();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void hideCallButton() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("hideCallButton", 35, AddToEndSingleStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.hideCallButton();
    }

    viewCommands.afterApply(command);
  }

  /**
   * From here, the dialog, refresh, notice and close calls use OneExecutionStateStrategy with
   * integers 36 to 40. Each is delivered once and then removed, or held until a view attaches.
   */
  @Override
  public final void showCallDriverDialog() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showCallDriverDialog", 36, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showCallDriverDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void showDeleteRouteDialog() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showDeleteRouteDialog", 37, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showDeleteRouteDialog();
    }

    viewCommands.afterApply(command);
  }

  /**
   * refreshOrderState (38) issued with no view attached waits in the queue until the next attach,
   * then runs once.
   */
  @Override
  public final void refreshOrderState() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("refreshOrderState", 38, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.refreshOrderState();
    }

    viewCommands.afterApply(command);
  }

  /**
   * A notice requested while detached is shown once on the next attach and then dropped by
   * afterApply.
   */
  @Override
  public final void showOneTimeNotice() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("showOneTimeNotice", 39, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.showOneTimeNotice();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The cost and car text setters from here to callPhone use StringCommand integers 28 to 39, in
   * the order the methods appear.
   */
  @Override
  public final void setBonuses(String bonuses) {
    StringCommand command =
        new StringCommand(bonuses, 28);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setBonuses(bonuses);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setPaymentText(String paymentText) {
    StringCommand command =
        new StringCommand(paymentText, 29);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setPaymentText(paymentText);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setCostSign(String sign) {
    StringCommand command =
        new StringCommand(sign, 30);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setCostSign(sign);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 31 for the main part of the cost and setCostKop uses 33. Each part is stored in its own
   * command.
   */
  @Override
  public final void setCostRub(String valueSummRub) {
    StringCommand command =
        new StringCommand(valueSummRub, 31);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setCostRub(valueSummRub);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setPrefixText(String prefixText) {
    StringCommand command =
        new StringCommand(prefixText, 32);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setPrefixText(prefixText);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setCostKop(String valueSummKop) {
    StringCommand command =
        new StringCommand(valueSummKop, 33);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setCostKop(valueSummKop);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setComment(String comment) {
    StringCommand command =
        new StringCommand(comment, 34);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setComment(comment);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setCarInfo(String valueDopInfoCar) {
    StringCommand command =
        new StringCommand(valueDopInfoCar, 35);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setCarInfo(valueDopInfoCar);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setAlias(String alias) {
    StringCommand command =
        new StringCommand(alias, 36);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setAlias(alias);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setRegNum(String formatRegNum) {
    StringCommand command =
        new StringCommand(formatRegNum, 37);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setRegNum(formatRegNum);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public final void setColor(String color) {
    StringCommand command =
        new StringCommand(color, 38);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setColor(color);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The phone string goes into a StringCommand like the display setters. This class passes no
   * strategy here, so how often it reaches a view is decided inside StringCommand.
   */
  @Override
  public final void callPhone(String inputPhone) {
    StringCommand command =
        new StringCommand(inputPhone, 39);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.callPhone(inputPhone);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 17 with IntViewCommand. The id is forwarded to each attached view unchanged.
   */
  @Override
  public final void setStatusIcon(int id) {
    IntViewCommand command =
        new IntViewCommand(id, 17);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setStatusIcon(id);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 18 with IntViewCommand, next to setStatusIcon's 17.
   */
  @Override
  public final void setSheetState(int state) {
    IntViewCommand command =
        new IntViewCommand(state, 18);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setSheetState(state);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses 25 with BooleanCommand. That value lies outside the 15 to 17 range the other boolean
   * calls use.
   */
  @Override
  public final void setPanelVisible(boolean isVisible) {
    BooleanCommand command =
        new BooleanCommand(isVisible, 25);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.setPanelVisible(isVisible);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses OneExecutionStateStrategy with 40, as in restoreCopyright. A close requested while no
   * view is attached waits and is delivered once to the next view to attach, after which
   * afterApply removes it.
   */
  @Override
  public final void closeScreen() {
    OrderProcessingViewCommand command =
        new OrderProcessingViewCommand("closeScreen", 40, OneExecutionStateStrategy.class);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;

    for (OrderProcessingView view :
        views) {
      view.closeScreen();
    }

    viewCommands.afterApply(command);
  }
}
