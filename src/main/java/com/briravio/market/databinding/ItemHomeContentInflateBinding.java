/*
 * Binds the item_home_content_inflate layout: a LinearLayout root with a RelativeLayout, a
 * RecyclerView and a TextView. Both inflate overloads lead into bind, which can also wrap a root
 * inflated elsewhere. bind resolves the three children by id and throws for the first one absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeContentInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNear;

  private ItemHomeContentInflateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relSelect, @NonNull RecyclerView rvContent,
      @NonNull TextView tvNear) {
    this.rootView = rootView;
    this.relSelect = relSelect;
    this.rvContent = rvContent;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's layout_ attributes without layout params, and the returned
    // view is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_content_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentInflateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break carries id to the throw; if rel_select exists but rv_content does not, id is
    // R.id.rv_content and tv_near is never searched.
    missingId: {
      id = R.id.rel_select;
      RelativeLayout relSelect = rootView.findViewById(R.id.rel_select);
      if (relSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = rootView.findViewById(R.id.tv_near);
      if (tvNear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new ItemHomeContentInflateBinding((LinearLayout) rootView, relSelect, rvContent,
          tvNear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
