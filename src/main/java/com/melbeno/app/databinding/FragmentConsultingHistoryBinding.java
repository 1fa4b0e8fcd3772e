/*
 * Wraps the fragment_consulting_history layout, whose root LinearLayout must contain a
 * RecyclerView with the ID recycler_consulting_history. inflate builds the tree and hands it to
 * bind, which either returns both views together or throws NullPointerException naming that ID
 * when it is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentConsultingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerConsultingHistory;

  private FragmentConsultingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerConsultingHistory) {
    this.rootView = rootView;
    this.recyclerConsultingHistory = recyclerConsultingHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand so the return value stays the inflated root; a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_consulting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Writing the ID into id before the lookup lets the code after the labelled block report
      // exactly which view was missing.
      id = R.id.recycler_consulting_history;
      RecyclerView recyclerConsultingHistory = rootView.findViewById(id);
      if (recyclerConsultingHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view itself is not a LinearLayout.
      return new FragmentConsultingHistoryBinding((LinearLayout) rootView,
          recyclerConsultingHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
