// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 13.x), which no registry serves:
// the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all (all == true) of the permissions asked for are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions were refused; never: at least one of them was refused for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
