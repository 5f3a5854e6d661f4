/*
 * Binds activity_my_show_layout, exposing a RecyclerView and a FrameLayout found under a
 * RelativeLayout root. bind checks the two ids in order and throws, naming the first one absent.
 * inflate creates the tree, optionally adds it to a parent, then runs bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class MyShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final FrameLayout replayFrame;

  private MyShowBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView chatRecycler,
      @NonNull FrameLayout replayFrame) {
    this.rootLayout = rootLayout;
    this.chatRecycler = chatRecycler;
    this.replayFrame = replayFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_recycler;
      // The variable's type fixes the generic type of findViewById, so a view with this id but
      // another class fails with ClassCastException here rather than returning null.
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.replay_frame;
      FrameLayout replayFrame = rootView.findViewById(id);
      if (replayFrame == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a RelativeLayout
      // fails on this cast.
      return new MyShowBinding((RelativeLayout) rootView, chatRecycler, replayFrame);
    }
    // If chat_recycler is missing, id still holds it and the message names chat_recycler;
    // replay_frame can be named only after chat_recycler was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
