/*
 * Binds the item_setmeal_layout layout, a LinearLayout root holding a RecyclerView and a TextView.
 * Both inflate overloads end in bind, which looks up rv_content and then tv_set_meal_name. The
 * object is constructed only if both are present. Otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSetmealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView and sets neither an adapter nor a layout manager on it; the
   * caller does that.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSetMealName;

  private ItemSetmealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSetMealName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvSetMealName = tvSetMealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching depends on
    // attachToParent, which must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_setmeal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = rootView.findViewById(id);
      if (tvSetMealName == null) {
        break missingId;
      }

      return new ItemSetmealLayoutBinding((LinearLayout) rootView, rvContent, tvSetMealName);
    }
    // id holds whichever lookup broke out: rv_content if it is missing, else tv_set_meal_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
