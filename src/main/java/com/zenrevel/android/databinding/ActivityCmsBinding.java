/*
 * Binds the views of activity_cms into final fields. inflate builds the layout without attaching
 * it, attaches it only on request, then calls bind. bind finds each id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. The toolbar include is found
 * as a plain View and wrapped by LayoutToolbarMainBinding.bind before the text views are looked
 * up.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

/**
 * Binding for activity_cms: the included main toolbar, then a page title and its text.
 */
public final class ActivityCmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarMainBinding toolbarMain;

  @NonNull
  public final TextView txtPageDescription;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityCmsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarMainBinding toolbarMain, @NonNull TextView txtPageDescription,
      @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.txtPageDescription = txtPageDescription;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root have no parent to build layout
   * params from.
   */
  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCmsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The include carries the toolbar_main id, so its root is bound by its own binding.
      LayoutToolbarMainBinding binding_toolbarMain = LayoutToolbarMainBinding.bind(toolbarMain);

      id = R.id.txt_page_description;
      TextView txtPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDescription == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCmsBinding((LinearLayout) rootView, binding_toolbarMain,
          txtPageDescription, txtPageTitle);
    }
    // id still holds the lookup that failed, so getResourceName returns one name, such as
    // com.zenrevel.android:id/txt_page_title when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
