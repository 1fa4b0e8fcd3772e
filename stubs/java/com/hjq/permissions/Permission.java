// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 13.x), which no registry serves:
// the permission names it defines.
package com.hjq.permissions;

public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
