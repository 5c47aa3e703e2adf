/*
 * Binds the item_homepage_content layout, a RelativeLayout root holding the title container
 * lin_title, the module name text, a RecyclerView for content and the plain view view_theme. bind
 * looks up the four IDs in order, and the constructor runs only when every lookup succeeds. A
 * missing ID ends in a NullPointerException that carries its resource name. The stored references
 * are final, so callers share one set of views per binding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomepageContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvModulName;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and callers see
   * only View methods.
   */
  @NonNull
  public final View viewTheme;

  private ItemHomepageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linTitle, @NonNull RecyclerView rvContent,
      @NonNull TextView tvModulName, @NonNull View viewTheme) {
    this.rootView = rootView;
    this.linTitle = linTitle;
    this.rvContent = rvContent;
    this.tvModulName = tvModulName;
    this.viewTheme = viewTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root. addView then attaches it when
    // requested, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.item_homepage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageContentBinding bind(@NonNull View rootView) {
    int id;
    // If lin_title is missing, the block exits before the other three lookups, so only lin_title
    // appears in the message.
    missingId: {
      id = R.id.lin_title;
      RelativeLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_modul_name;
      TextView tvModulName = rootView.findViewById(id);
      if (tvModulName == null) {
        break missingId;
      }

      id = R.id.view_theme;
      View viewTheme = rootView.findViewById(id);
      if (viewTheme == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot(). Any other root type throws
      // ClassCastException.
      return new ItemHomepageContentBinding((RelativeLayout) rootView, linTitle, rvContent,
          tvModulName, viewTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
