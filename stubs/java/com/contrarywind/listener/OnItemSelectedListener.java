// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview 4.1.0), which no registry
// serves: told which item a WheelView came to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
