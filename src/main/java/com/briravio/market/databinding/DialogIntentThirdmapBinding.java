/*
 * Binds the dialog_intent_thirdmap layout, a LinearLayout root with four text views, to final
 * fields. Both inflate overloads end in bind, which checks tv_baidu_map, tv_cancel, tv_gaode_map
 * and tv_tencent_map in that order and throws for the first that is absent. Otherwise the four
 * views and the root make up one binding that does not change.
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

public final class DialogIntentThirdmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaodeMap;

  @NonNull
  public final TextView tvTencentMap;

  /**
   * Private, so bind is the only way to build a binding, and only after every view has been found.
   */
  private DialogIntentThirdmapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvCancel, @NonNull TextView tvGaodeMap, @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvCancel = tvCancel;
    this.tvGaodeMap = tvGaodeMap;
    this.tvTencentMap = tvTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntentThirdmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntentThirdmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets its LayoutParams type shape the root's params. Null gives none.
    View root = inflater.inflate(R.layout.dialog_intent_thirdmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntentThirdmapBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the root itself if it carries one of these ids. With duplicate
    // ids, it returns the first match in the tree.
    missingId: {
      id = R.id.tv_baidu_map;
      TextView tvBaiduMap = rootView.findViewById(id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode_map;
      TextView tvGaodeMap = rootView.findViewById(id);
      if (tvGaodeMap == null) {
        break missingId;
      }

      id = R.id.tv_tencent_map;
      TextView tvTencentMap = rootView.findViewById(id);
      if (tvTencentMap == null) {
        break missingId;
      }

      return new DialogIntentThirdmapBinding((LinearLayout) rootView, tvBaiduMap, tvCancel,
          tvGaodeMap, tvTencentMap);
    }
    // id is read here, after the labeled block, which is why it is declared outside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
