/*
 * Binds the dialog_choose_any_file layout, a LinearLayout root with four text views for camera,
 * gallery, file and cancel choices. The inflate overloads produce the view tree and pass its root
 * to bind. bind resolves the four children by id and constructs the binding with them, or throws
 * NullPointerException naming the first id it cannot find. Holders of the binding can therefore
 * use every field without null checks.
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

public final class DialogChooseAnyFileBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textFile;

  @NonNull
  public final AppCompatTextView textGallery;

  /**
   * Only assigns fields; it relies on the caller to pass the views in the matching roles.
   */
  public DialogChooseAnyFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textCamera, @NonNull AppCompatTextView textCancel,
      @NonNull AppCompatTextView textFile, @NonNull AppCompatTextView textGallery) {
    this.rootView = rootView;
    this.textCamera = textCamera;
    this.textCancel = textCancel;
    this.textFile = textFile;
    this.textGallery = textGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAnyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAnyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it afterwards, and only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_any_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAnyFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run camera, cancel, file, gallery; only the first absent id reaches the message, even
    // if several are missing.
    missingId: {
      id = R.id.textCamera;
      AppCompatTextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.textCancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textFile;
      AppCompatTextView textFile = ViewBindings.findChildViewById(rootView, id);
      if (textFile == null) {
        break missingId;
      }

      id = R.id.textGallery;
      AppCompatTextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      return new DialogChooseAnyFileBinding((LinearLayout) rootView, textCamera, textCancel,
          textFile, textGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
