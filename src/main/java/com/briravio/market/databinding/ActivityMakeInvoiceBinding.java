/*
 * Binds the invoice-making layout, whose root is a FrameLayout rather than a ConstraintLayout, so
 * getRoot returns a FrameLayout and bind casts the root to that type. bind looks up fifteen
 * required children and wraps the included title bar in a LayoutBaseTitleBarBinding. It then
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id. The inflate methods only create the view tree and, when asked, attach it to a parent
 * before calling bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMakeInvoiceBinding implements ViewBinding {
  /**
   * The root's type decides the cast in bind; a layout whose root is not a FrameLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout changeTitleLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout relDefaultLayout;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvInvoiceDesc;

  @NonNull
  public final TextView tvMakeInvoice;

  /**
   * tvRemarkTite and tvRemarkTitle come from two distinct ids, tv_remark_tite and tv_remark_title,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvRemarkTite;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewLine;

  private ActivityMakeInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout changeTitleLayout, @NonNull EditText etEmail,
      @NonNull EditText etRemark, @NonNull RelativeLayout relDefaultLayout,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvInvoiceDesc, @NonNull TextView tvMakeInvoice,
      @NonNull TextView tvRemarkTite, @NonNull TextView tvRemarkTitle, @NonNull TextView tvRuleTitle,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleType, @NonNull TextView tvTypeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.changeTitleLayout = changeTitleLayout;
    this.etEmail = etEmail;
    this.etRemark = etRemark;
    this.relDefaultLayout = relDefaultLayout;
    this.titleBar = titleBar;
    this.tvEmailTitle = tvEmailTitle;
    this.tvInvoiceDesc = tvInvoiceDesc;
    this.tvMakeInvoice = tvMakeInvoice;
    this.tvRemarkTite = tvRemarkTite;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitleName = tvTitleName;
    this.tvTitleType = tvTitleType;
    this.tvTypeTitle = tvTypeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is this layout's FrameLayout; when a parent is
    // given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_make_invoice, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; parent must not be null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Control leaves this block either by returning the finished binding or through a break, and
    // only the break path reaches the throw below.
    missingId: {
      id = R.id.change_title_layout;
      ConstraintLayout changeTitleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (changeTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rel_default_layout;
      RelativeLayout relDefaultLayout = (RelativeLayout) rootView.findViewById(id);
      if (relDefaultLayout == null) {
        break missingId;
      }

      // title_bar is null-checked as a View before the nested bind, so its absence is reported
      // under this layout's id title_bar.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_email_title;
      TextView tvEmailTitle = (TextView) rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_desc;
      TextView tvInvoiceDesc = (TextView) rootView.findViewById(id);
      if (tvInvoiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_make_invoice;
      TextView tvMakeInvoice = (TextView) rootView.findViewById(id);
      if (tvMakeInvoice == null) {
        break missingId;
      }

      // Looked up before tv_remark_title because ids are checked alphabetically; if both are
      // absent, tv_remark_tite is the one named.
      id = R.id.tv_remark_tite;
      TextView tvRemarkTite = (TextView) rootView.findViewById(id);
      if (tvRemarkTite == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = (TextView) rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = (TextView) rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = (TextView) rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = (TextView) rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the rootView field, and the nested binding is
      // passed in place of the raw title_bar View.
      return new ActivityMakeInvoiceBinding((FrameLayout) rootView, changeTitleLayout, etEmail,
          etRemark, relDefaultLayout, binding_titleBar, tvEmailTitle, tvInvoiceDesc, tvMakeInvoice,
          tvRemarkTite, tvRemarkTitle, tvRuleTitle, tvTitleName, tvTitleType, tvTypeTitle,
          viewLine);
    }
    // id holds the failed lookup's value, which getResourceName turns into a package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
