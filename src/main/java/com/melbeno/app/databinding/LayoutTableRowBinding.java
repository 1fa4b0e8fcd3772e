/*
 * Binds a TableRow layout holding four TextView cells found by ID. Either inflate overload creates
 * the row and passes it to bind, which fails on the first missing cell. Fields, constructor
 * parameters and lookups all follow the alphabetical order of the IDs rather than numeric order.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LayoutTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView rowFour;

  @NonNull
  public final TextView rowOne;

  @NonNull
  public final TextView rowThree;

  @NonNull
  public final TextView rowTwo;

  /**
   * Arguments go in the order rowFour, rowOne, rowThree, rowTwo. Swapping two of them would
   * compile, since all are TextView, but would bind the wrong cells.
   */
  private LayoutTableRowBinding(@NonNull TableRow rootView, @NonNull TextView rowFour,
      @NonNull TextView rowOne, @NonNull TextView rowThree, @NonNull TextView rowTwo) {
    this.rootView = rootView;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added only when attachToParent is true, so a non-null
    // parent is then required.
    View root = inflater.inflate(R.layout.layout_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The order is row_four, row_one, row_three, row_two. If row_one alone is missing, row_four is
    // found first, then the break leaves id as R.id.row_one.
    missingId: {
      id = R.id.row_four;
      TextView rowFour = (TextView) rootView.findViewById(id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_one;
      TextView rowOne = (TextView) rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_three;
      TextView rowThree = (TextView) rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_two;
      TextView rowTwo = (TextView) rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      // The TableRow cast of the root is checked only after all four cells were found.
      return new LayoutTableRowBinding((TableRow) rootView, rowFour, rowOne, rowThree, rowTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
