/*
 * Binds the fragment_order layout, rooted in a ConstraintLayout, to seven children: a
 * MagicIndicator, a RelativeLayout, a RecyclerView, two TextViews, a plain View and a ViewPager.
 * inflate builds the tree and calls bind, which resolves the ids one by one and constructs the
 * binding only when all seven are present.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvApplyInvoice;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * vLine is typed as plain View, so any widget under R.id.vLine passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  /**
   * bind sets no adapter on vpContent and does not connect it to magicIndicator or rvTab.
   */
  @NonNull
  public final ViewPager vpContent;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvTab, @NonNull TextView tvApplyInvoice,
      @NonNull TextView tvOrderTitle, @NonNull View vLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.rvTab = rvTab;
    this.tvApplyInvoice = tvApplyInvoice;
    this.tvOrderTitle = tvOrderTitle;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks here to the throw; e.g. if rlTitle is found but
    // rv_tab is not, id still holds R.id.rv_tab and the exception names it.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_apply_invoice;
      TextView tvApplyInvoice = rootView.findViewById(id);
      if (tvApplyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails with
      // ClassCastException only after the seven children were found.
      return new FragmentOrderBinding((ConstraintLayout) rootView, magicIndicator, rlTitle, rvTab,
          tvApplyInvoice, tvOrderTitle, vLine, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
