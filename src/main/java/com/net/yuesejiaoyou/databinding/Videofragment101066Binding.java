/*
 * Inflates the videofragment1_01066 layout and keeps its RelativeLayout root plus the RecyclerView
 * found under id theme_grre. inflate builds the view tree and hands it to bind, which is also the
 * entry point for a view that is already inflated.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class Videofragment101066Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView themeGrre;

  private Videofragment101066Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView themeGrre) {
    this.rootView = rootView;
    this.themeGrre = themeGrre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Videofragment101066Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Videofragment101066Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here and attaching happens in the next step,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.videofragment1_01066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Videofragment101066Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.theme_grre;
      RecyclerView themeGrre = ViewBindings.findChildViewById(rootView, id);
      if (themeGrre == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new Videofragment101066Binding((RelativeLayout) rootView, themeGrre);
    }
    // Reached only by the break. getResourceName turns the int id into its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
