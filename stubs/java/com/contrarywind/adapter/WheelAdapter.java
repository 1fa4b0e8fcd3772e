// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview 4.1.0), which no registry
// serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
