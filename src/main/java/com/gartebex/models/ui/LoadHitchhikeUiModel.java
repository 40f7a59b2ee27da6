package com.gartebex.models.ui;

import telrono.ticket.TelronoPresenterCallback;

/**
 * A request for one page of a ticket list: the page, the list's paging key, and the callback that
 * takes the loaded page back to the presenter.
 */
public class LoadHitchhikeUiModel {
    /**
     * Stored as given with no check: a null key or callback is kept and handed out by the getters.
     */
    private final int page;
    private final String pagingKey;
    private final TelronoPresenterCallback callback;

    public LoadHitchhikeUiModel(int page, String pagingKey, TelronoPresenterCallback callback) {
        this.page = page;
        this.pagingKey = pagingKey;
        this.callback = callback;
    }

    public int getPage() {
        return page;
    }

    public String getPagingKey() {
        return pagingKey;
    }

    public TelronoPresenterCallback getCallback() {
        return callback;
    }
}
