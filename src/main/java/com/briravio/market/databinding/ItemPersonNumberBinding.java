/*
 * Wraps the item_person_number layout in a typed holder. inflate builds the view tree and always
 * passes it to bind. bind finds the single text view under the LinearLayout root and keeps it in a
 * final field, or throws with the resource name of the ID it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemPersonNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextContent;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after the
   * lookup has returned a non-null view.
   */
  private ItemPersonNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. The view is added separately, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      TextView tvTextContent = rootView.findViewById(R.id.tv_text_content);
      if (tvTextContent == null) {
        id = R.id.tv_text_content;
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemPersonNumberBinding((LinearLayout) rootView, tvTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
