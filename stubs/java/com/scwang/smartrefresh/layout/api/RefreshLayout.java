// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry
// serves: its RefreshLayout interface, handed on to the served 3.x kernel's (io.github.scwang90),
// which has the same members (finishRefresh, finishLoadMore, setEnableLoadMore, autoRefresh ...).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
