/*
 * Gives typed access to the 33 views of the fragment_mine3 layout under a LinearLayout root. Both
 * inflate overloads funnel into bind. bind looks up each child id one after another, stops at the
 * first absent one and throws with its name, and otherwise passes all 33 references to the private
 * constructor. Instances therefore never hold a null field, and getRoot returns the same
 * LinearLayout the lookups searched. The two switch fields use the SwitchButton class from the
 * app's own widget package.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.SwitchButton;

public final class FragmentMine3Binding implements ViewBinding {
  /**
   * Private root. bind casts the incoming view to LinearLayout before storing it here, and getRoot
   * exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeCall;

  @NonNull
  public final ImageView ivFreeInfo;

  @NonNull
  public final ImageView ivScoreInfo;

  @NonNull
  public final LinearLayout llBacklive;

  /**
   * llFree is a FrameLayout, while the other ll-prefixed fields are LinearLayout or
   * RelativeLayout. Code using these fields must use the declared type, not the prefix.
   */
  @NonNull
  public final FrameLayout llFree;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llZhubo;

  @NonNull
  public final RelativeLayout llZjf;

  /**
   * mineBacklive and mineWurao use com.net.yuesejiaoyou.widget.SwitchButton. A layout that puts
   * any other switch class under these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final SwitchButton mineBacklive;

  @NonNull
  public final SwitchButton mineWurao;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeCallNum;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRenzhen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVip;

  /**
   * tvWallet is a FrameLayout, not a TextView, so TextView methods are not available on it despite
   * the tv prefix.
   */
  @NonNull
  public final FrameLayout tvWallet;

  @NonNull
  public final TextView tvWurao;

  @NonNull
  public final TextView tvZjf;

  /**
   * Private, so only bind creates instances, and it always supplies all 33 non-null views.
   * Argument order matches the lookup order in bind.
   */
  private FragmentMine3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout freeCall,
      @NonNull ImageView ivFreeInfo, @NonNull ImageView ivScoreInfo,
      @NonNull LinearLayout llBacklive, @NonNull FrameLayout llFree, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPrice2, @NonNull LinearLayout llZhubo, @NonNull RelativeLayout llZjf,
      @NonNull SwitchButton mineBacklive, @NonNull SwitchButton mineWurao,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull RoundedImageView touxiang,
      @NonNull TextView tvFans, @NonNull TextView tvFocus, @NonNull TextView tvFree,
      @NonNull TextView tvFreeCallNum, @NonNull TextView tvGuard, @NonNull TextView tvId,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPhoto,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRenzhen,
      @NonNull TextView tvScore, @NonNull TextView tvSetting, @NonNull TextView tvShare,
      @NonNull TextView tvVideo, @NonNull TextView tvVip, @NonNull FrameLayout tvWallet,
      @NonNull TextView tvWurao, @NonNull TextView tvZjf) {
    this.rootView = rootView;
    this.freeCall = freeCall;
    this.ivFreeInfo = ivFreeInfo;
    this.ivScoreInfo = ivScoreInfo;
    this.llBacklive = llBacklive;
    this.llFree = llFree;
    this.llPrice = llPrice;
    this.llPrice2 = llPrice2;
    this.llZhubo = llZhubo;
    this.llZjf = llZjf;
    this.mineBacklive = mineBacklive;
    this.mineWurao = mineWurao;
    this.simpleMarqueeView = simpleMarqueeView;
    this.touxiang = touxiang;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvFree = tvFree;
    this.tvFreeCallNum = tvFreeCallNum;
    this.tvGuard = tvGuard;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRenzhen = tvRenzhen;
    this.tvScore = tvScore;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvVideo = tvVideo;
    this.tvVip = tvVip;
    this.tvWallet = tvWallet;
    this.tvWurao = tvWurao;
    this.tvZjf = tvZjf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved and the caller
   * attaches getRoot itself.
   */
  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. When
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, a missing required id is reported from bind, after the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, from free_call through tv_zjf, and only the first
   * failure is reported. Example: if ll_price2 and tv_vip are both missing, free_call,
   * iv_free_info, iv_score_info, ll_backlive, ll_free and ll_price resolve, ll_price2 breaks out,
   * and the error names ll_price2. tv_vip only shows up on the next run, once ll_price2 exists.
   */
  @NonNull
  public static FragmentMine3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the code after the block report the right
      // view. Moving an assignment below its lookup would name the previously checked view
      // instead.
      id = R.id.free_call;
      LinearLayout freeCall = ViewBindings.findChildViewById(rootView, id);
      if (freeCall == null) {
        break missingId;
      }

      id = R.id.iv_free_info;
      ImageView ivFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeInfo == null) {
        break missingId;
      }

      id = R.id.iv_score_info;
      ImageView ivScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_backlive;
      LinearLayout llBacklive = ViewBindings.findChildViewById(rootView, id);
      if (llBacklive == null) {
        break missingId;
      }

      id = R.id.ll_free;
      FrameLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_zhubo;
      LinearLayout llZhubo = ViewBindings.findChildViewById(rootView, id);
      if (llZhubo == null) {
        break missingId;
      }

      id = R.id.ll_zjf;
      RelativeLayout llZjf = ViewBindings.findChildViewById(rootView, id);
      if (llZjf == null) {
        break missingId;
      }

      // The switches are looked up as the app's SwitchButton class, so the declared local type
      // decides what the layout must contain under these ids.
      id = R.id.mine_backlive;
      SwitchButton mineBacklive = ViewBindings.findChildViewById(rootView, id);
      if (mineBacklive == null) {
        break missingId;
      }

      id = R.id.mine_wurao;
      SwitchButton mineWurao = ViewBindings.findChildViewById(rootView, id);
      if (mineWurao == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_call_num;
      TextView tvFreeCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCallNum == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      TextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_renzhen;
      TextView tvRenzhen = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzhen == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // tv_wallet is looked up as a FrameLayout, and a TextView under this id would fail with
      // ClassCastException at this assignment.
      id = R.id.tv_wallet;
      FrameLayout tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wurao;
      TextView tvWurao = ViewBindings.findChildViewById(rootView, id);
      if (tvWurao == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every id listed above was found, so the constructor
      // call below gets only non-null views.
      id = R.id.tv_zjf;
      TextView tvZjf = ViewBindings.findChildViewById(rootView, id);
      if (tvZjf == null) {
        break missingId;
      }

      // The root cast runs only after all 33 lookups succeed, so a non-LinearLayout root with
      // complete children fails here with ClassCastException rather than the missing-view message.
      return new FragmentMine3Binding((LinearLayout) rootView, freeCall, ivFreeInfo, ivScoreInfo,
          llBacklive, llFree, llPrice, llPrice2, llZhubo, llZjf, mineBacklive, mineWurao,
          simpleMarqueeView, touxiang, tvFans, tvFocus, tvFree, tvFreeCallNum, tvGuard, tvId,
          tvMoney, tvName, tvPhoto, tvPrice, tvPrice2, tvRenzhen, tvScore, tvSetting, tvShare,
          tvVideo, tvVip, tvWallet, tvWurao, tvZjf);
    }
    // Reached only through a break from the labeled block. getResourceName turns the numeric id
    // into its full resource name, so the NullPointerException message identifies the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
