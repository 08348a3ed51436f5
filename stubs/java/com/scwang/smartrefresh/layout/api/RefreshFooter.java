// Replacement for the SmartRefreshLayout library: the pull-up footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
