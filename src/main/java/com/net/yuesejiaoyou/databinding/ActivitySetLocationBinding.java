/*
 * Holds direct references to fourteen child views of the activity_set_location layout, among them
 * a map view, a switch button, a refreshable list and several labels, under a LinearLayout root.
 * The inflate methods build the layout and pass its root to bind. bind checks the required IDs one
 * after another and either returns a filled binding or throws, naming the first ID it could not
 * find. The fields are final and assigned once by the private constructor, which only bind calls.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeTextView;
import com.baidu.mapapi.map.MapView;
import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class ActivitySetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton add;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ShapeTextView longClickHint;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView reLoctionIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as TextView here, while the search_text ID in the activity_search_around binding is an
   * EditText, so the view type follows each layout.
   */
  @NonNull
  public final TextView searchText;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final LinearLayout vipHint;

  @NonNull
  public final TextView vipHintStr;

  private ActivitySetLocationBinding(@NonNull LinearLayout rootView, @NonNull SuperButton add,
      @NonNull TextView address, @NonNull TextView city, @NonNull LinearLayout cityView,
      @NonNull TextView hint, @NonNull ShapeTextView longClickHint, @NonNull MapView map,
      @NonNull ImageView reLoctionIcon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchText,
      @NonNull SwitchButton switchBtn, @NonNull LinearLayout vipHint, @NonNull TextView vipHintStr) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.city = city;
    this.cityView = cityView;
    this.hint = hint;
    this.longClickHint = longClickHint;
    this.map = map;
    this.reLoctionIcon = reLoctionIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.switchBtn = switchBtn;
    this.vipHint = vipHint;
    this.vipHintStr = vipHintStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root that bind needs. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still holding
    // that view's ID. If map is missing, add through longClickHint are found, id is R.id.map at
    // the break, and the later views are never searched.
    missingId: {
      id = R.id.add;
      SuperButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.longClickHint;
      ShapeTextView longClickHint = rootView.findViewById(id);
      if (longClickHint == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.reLoctionIcon;
      ImageView reLoctionIcon = rootView.findViewById(id);
      if (reLoctionIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.vipHint;
      LinearLayout vipHint = rootView.findViewById(id);
      if (vipHint == null) {
        break missingId;
      }

      id = R.id.vipHintStr;
      TextView vipHintStr = rootView.findViewById(id);
      if (vipHintStr == null) {
        break missingId;
      }

      // All fourteen views were found at this point; casting the root to LinearLayout assumes the
      // layout's top element is one, otherwise a ClassCastException is thrown.
      return new ActivitySetLocationBinding((LinearLayout) rootView, add, address, city, cityView,
          hint, longClickHint, map, reLoctionIcon, recyclerView, refreshLayout, searchText,
          switchBtn, vipHint, vipHintStr);
    }
    // Only reached through a break: the resource name of the failing ID, in package:id/name form,
    // is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
