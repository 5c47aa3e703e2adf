/*
 * Binds R.layout.notification_custom_builder, a LinearLayout root with one ImageView and two
 * TextViews, to typed final fields. Either inflate overload builds the tree and passes it to bind,
 * which looks up notification_icon, notification_text and notification_title in that order and
 * builds the object only if all three exist; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class NotificationCustomBuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private; only bind calls it, once each lookup has returned non-null, and the two TextView
   * parameters must stay in this order, since swapping them would still compile.
   */
  private NotificationCustomBuilderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's LayoutParams without attaching; addView below does that when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_custom_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomBuilderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      // If only notification_title is absent, the two earlier lookups succeed, id is left as
      // R.id.notification_title, and the exception names it.
      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationCustomBuilderBinding((LinearLayout) rootView, notificationIcon,
          notificationText, notificationTitle);
    }
    // Converts the id on which the lookups stopped into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
