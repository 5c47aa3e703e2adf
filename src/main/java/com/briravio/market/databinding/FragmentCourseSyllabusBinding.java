/*
 * Holds typed references to the five required children of the fragment_course_syllabus layout,
 * whose root is a NestedScrollView. Both inflate overloads build the view tree from that layout
 * and pass its root to bind, which looks up each child by id under that root. bind either returns
 * a binding wrapping all five views or throws a NullPointerException naming the first id it could
 * not find, so any instance has every field set.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class FragmentCourseSyllabusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveStatue;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null.
   */
  private FragmentCourseSyllabusBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvLive, @NonNull TextView tvLiveStatue,
      @NonNull TextView tvRecording, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvLive = tvLive;
    this.tvLiveStatue = tvLiveStatue;
    this.tvRecording = tvRecording;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself; parent, when
    // given, only supplies layout params. Attaching happens below, and attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSyllabusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_statue;
      TextView tvLiveStatue = rootView.findViewById(id);
      if (tvLiveStatue == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = rootView.findViewById(id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root class throws
      // ClassCastException here.
      return new FragmentCourseSyllabusBinding((NestedScrollView) rootView, rvContent, tvLive,
          tvLiveStatue, tvRecording, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
