/*
 * Gives typed access to the two views of the activity_spell_rule layout: a RecyclerView, and an
 * included title bar wrapped in its own LayoutBaseTitleBarBinding. inflate inflates the layout and
 * hands its root to bind. bind finds rv_content and then title_bar, throws on the first one
 * missing, and casts the root to LinearLayout.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Holds the views of activity_spell_rule, each looked up by id in bind.
 * Every field is non-null once an instance exists.
 */
public final class ActivitySpellRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivitySpellRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spell_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellRuleBinding bind(@NonNull View rootView) {
    // The first id that findViewById cannot resolve is reported by name.
    int id;
    missingId: {
      id = R.id.rv_content;
      // findViewById casts the result to RecyclerView, so a view of another type with this id
      // throws a ClassCastException here.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's children are resolved by the nested binding, so a view missing inside it
      // fails there, not in this class.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      return new ActivitySpellRuleBinding((LinearLayout) rootView, rvContent, binding_titleBar);
    }
    // id still holds whichever of the two lookups failed, so the message names either rv_content
    // or title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
