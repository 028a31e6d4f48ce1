/*
 * Wraps the inflated activity_webview layout with typed references to its root LinearLayout and
 * its one WebView. Both inflate overloads end in bind, which builds the instance only once the
 * WebView is found by id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Binding for activity_webview, the plain web page screen.
 * Every field is required: bind throws if one is absent.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed view to that class; any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView basewebWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView basewebWebview) {
    this.rootView = rootView;
    this.basewebWebview = basewebWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root rather than parent; it is
    // added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      // id is set before the lookup so a miss reports this id.
      id = R.id.baseweb_webview;
      WebView basewebWebview = ViewBindings.findChildViewById(rootView, id);
      if (basewebWebview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, basewebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
