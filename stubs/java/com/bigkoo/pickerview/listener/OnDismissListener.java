// Stand-in for Android-PickerView 4.1.8 (com.contrarywind:Android-PickerView), which no registry
// serves: told when a picker view is dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
