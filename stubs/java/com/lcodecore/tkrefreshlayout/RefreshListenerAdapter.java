// Stand-in for the TwinklingRefreshLayout library's listener (not served by any registry here).
package com.lcodecore.tkrefreshlayout;

/**
 * Only onRefresh and onLoadMore here, unlike the library's adapter, which also has pulling and
 * finish callbacks.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
