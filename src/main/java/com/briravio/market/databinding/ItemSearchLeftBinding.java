/*
 * Binds the item_search_left layout, a RelativeLayout root with a single TextView under tv_tag.
 * The inflate overloads funnel into bind, which checks that one lookup. When the lookup fails,
 * bind throws a NullPointerException naming the id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSearchLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTag;

  private ItemSearchLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent while attaching stays
    // under attachToParent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLeftBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tag;
    TextView tvTag = rootView.findViewById(id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout; item_search_right uses the same tv_tag id under a
    // LinearLayout root.
    return new ItemSearchLeftBinding((RelativeLayout) rootView, tvTag);
  }
}
