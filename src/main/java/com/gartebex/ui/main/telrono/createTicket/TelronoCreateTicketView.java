/*
 * Declares what the create-ticket screen can be told to show: addresses, dates, times, seats,
 * price, distance, description, note and errors. TelronoCreateTicketPresenter calls only two of
 * them: showOriginAddresses with the first list's pages and showDestinationAddresses with the
 * second list's. The raw List parameters leave element types unchecked.
 */
package com.gartebex.ui.main.telrono.createTicket;

import java.math.BigDecimal;
import java.util.List;

import moxy.MvpView;

/**
 * The screen that TelronoCreateTicketViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface TelronoCreateTicketView extends MvpView {
    void clearDestinationAddresses();
    void clearOriginAddresses();
    void readyForCreateTicket();
    void showArrivalDate(String val);
    void showDate(int val1, int val2, int val3);
    void showDepartureDate(String val);
    void showDescription(String val);
    void showDestinationAddresses(List val);
    void showDistance(String val);
    void showNote(String val);
    void showOriginAddresses(List val);
    void showOriginError(String val);
    void showPrice(BigDecimal val);
    void showPriceHint(String val);
    void showSeatsRange(int val1, int val2);
    void showTimeRange(int val1, int val2);
    void showTitle(String val);
}
