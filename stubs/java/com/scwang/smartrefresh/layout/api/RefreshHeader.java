// Replacement for the SmartRefreshLayout library: the pull-down header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
