// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.2), which no registry serves:
// the fragment side of its API that the app and its base classes use.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    boolean isSupportVisible();
}
