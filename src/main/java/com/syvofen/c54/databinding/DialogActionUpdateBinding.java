/*
 * Binds the dialog_action_update layout, a LinearLayout root holding title, content, cancel and
 * progress text views plus a divider view. inflate creates the tree and hands its root to bind.
 * bind finds each of the five children by id in order and builds the binding only if all are
 * found; otherwise it throws with the first missing id's name.
 */
package com.syvofen.c54.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.c54.R;

public final class DialogActionUpdateBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentT;

  /**
   * Typed as plain View, so any view class can carry the line id in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView titleT;

  public DialogActionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentT, @NonNull View line, @NonNull AppCompatTextView textCancel,
      @NonNull AppCompatTextView textProgress, @NonNull AppCompatTextView titleT) {
    this.rootView = rootView;
    this.contentT = contentT;
    this.line = line;
    this.textCancel = textCancel;
    this.textProgress = textProgress;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps the returned root as the inflated
    // LinearLayout; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_action_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups go contentT, line, textCancel, textProgress, titleT; with both textCancel and titleT
    // absent, the message names textCancel.
    missingId: {
      id = R.id.contentT;
      AppCompatTextView contentT = ViewBindings.findChildViewById(rootView, id);
      if (contentT == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textCancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textProgress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.titleT;
      AppCompatTextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogActionUpdateBinding((LinearLayout) rootView, contentT, line, textCancel,
          textProgress, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
