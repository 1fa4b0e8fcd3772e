// Stand-in for AlphaTabs (com.yinglan.alphatabs:library 1.0.8), which no registry serves: told
// which tab was selected.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
