/*
 * Binds a multi-type recommendation list that is laid out in a staggered grid. Three of the five
 * item types share one card layout and differ only in their badge and card height. The banner type
 * loads its image list from the MMKV cache, or from the network on the first bind, and then caches
 * the result. Rank items inflate their own layout and get no binding here. When they are attached,
 * banner and rank rows are stretched to full span. The control value is read once at construction
 * and decides whether price and answer rate are shown on every card.
 */
package com.net.yuesejiaoyou.mvvm.main.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.widget.YDBanner
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class HotGirlAdapter : BaseMultiItemQuickAdapter<RecommendGirlItem, BaseViewHolder>(null) {
    /**
     * Card heights in pixels. Top cards alternate between the two heights to stagger the grid, and
     * the other card types always use 173dp.
     */
    private val dp173 = Tools.dip2px(173f)
    private val dp213 = Tools.dip2px(213f)

    companion object {
        const val top = 1
        const val rank = 2
        const val highAnswerRate = 3
        const val banner = 4
        const val girl = 5
    }

    init {
        addItemType(top, R.layout.recommend_girl_item)
        addItemType(rank, R.layout.recommend_girl_rank)
        addItemType(highAnswerRate, R.layout.recommend_girl_item)
        addItemType(banner, R.layout.recommend_girl_banner)
        addItemType(girl, R.layout.recommend_girl_item)
    }

    /**
     * This is read only once, when the adapter is constructed. A later change to the stored value
     * takes effect only after a new adapter is built.
     */
    private var control: String?

    init {
        control = MMKV.defaultMMKV()?.getString("control", "")
    }

    override fun convert(helper: BaseViewHolder, item: RecommendGirlItem) {
        when (item.itemType) {
            banner -> setBanner(helper, item)
            // The rank row is left exactly as inflated.
            rank -> return
            else -> setGirl(item, helper)
        }
    }

    private fun setBanner(helper: BaseViewHolder, item: RecommendGirlItem) {
        val mmkv = MMKV.defaultMMKV()
        val bannerData = mmkv?.getString("recommend_banner", "")
        // When the cache is empty, the request is retried up to two more times. Its result is
        // observed on the main thread because setBannerData touches views. Errors are swallowed,
        // which leaves the banner without images.
        if (bannerData.isNullOrEmpty()) {
            RxHttp.get("/ar?mode=A-user-search&mode2=activity_search")
                .add("param1", "")
                .add("param2", "")
                .setDomainToBaseUrlIfAbsent()
                .asList(BannerBean::class.java)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (list != null) {
                        setBannerData(helper, list)
                        // Caching the JSON means later banner binds skip the network and take the
                        // else branch.
                        mmkv?.putString("recommend_banner", Gson().toJson(list))
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                    }
                })

        } else {
            // The TypeToken keeps the generic element type, so Gson builds BannerBean objects
            // rather than maps.
            val list: MutableList<BannerBean> =
                Gson().fromJson(bannerData, object : TypeToken<MutableList<BannerBean>>() {}.type)
            setBannerData(helper, list)
        }
    }

    private fun setBannerData(helper: BaseViewHolder, list: List<BannerBean>) {
        val banner = helper.getView<YDBanner>(R.id.banner)

        val mListImage: MutableList<String> = ArrayList()
        // Photos are collected in list order, so the index passed to the click listener maps
        // straight back to list[it].
        for (i in list.indices) {
            val item = list[i].photo
            mListImage.add(item)
        }
        banner.setImagesUrl(mListImage)
        banner.setOnItemClickListener {
            val photoItem = list[it].photo_item
            // "2" opens the share screen and "3" opens the ranking. Any other value, including an
            // empty or null one, is handed to WebActivity as the url extra.
            when (photoItem) {
                "2" -> {
                    val intent = Intent()
                    intent.setClass(context, ShareActivity::class.java)
                    context.startActivity(intent)
                } //排行榜
                "3" -> {
                    RankActivity.startAction(context)
                } else -> {
                    val intent: Intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("url", photoItem)
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun setGirl(item: RecommendGirlItem, helper: BaseViewHolder) {
        val rootView = helper.getView<View>(R.id.rootView)
        val layoutParams = rootView.layoutParams
        when (item.itemType) {
            top -> {
                helper.setVisible(R.id.icon, true)
                helper.setImageResource(R.id.icon, R.drawable.recommend_girl_top)
                // Even absolute positions get 213dp and odd ones get 173dp. For example, top cards
                // at positions 0 and 1 come out at 213dp and 173dp.
                if (helper.absoluteAdapterPosition % 2 == 0) {
                    layoutParams.height = dp213
                } else {
                    layoutParams.height = dp173
                }
            }
            highAnswerRate -> {
                helper.setVisible(R.id.icon, true)
                helper.setImageResource(R.id.icon, R.drawable.recommend_girl_high_rate)
                layoutParams.height = dp173
            }
            else -> {
                // Views are reused, so the badge has to be hidden explicitly here. The other
                // branches make it visible again.
                helper.setGone(R.id.icon, true)
                layoutParams.height = dp173
            }
        }
        // Assigning the params back makes the view lay itself out again with the new height.
        rootView.layoutParams = layoutParams
        // Status values 1, 2 and 3 each have their own icon. Any other value, including an
        // unexpected one, gets the last icon.
        when (item.online) {
            1 -> helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_zx)
            2 -> helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_ml)
            3 -> helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_wr)
            else -> helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_lx)
        }
        helper.setText(R.id.tv_home_nickname, item.nickname)
        val pics = item.pics
        if (pics.isNullOrEmpty()) {
            ImageUtils.loadImage(item.photo, helper.getView(R.id.sd_home_avatar_img))
        } else {
            var url: String? = null
            // A later match overwrites an earlier one, so the last picture with status 3 wins. If
            // none matches, the first picture's url is used, and that url may itself be null.
            item.pics?.forEach { pic ->
                if (pic != null
                    && pic.status == 3
                ) url = pic.picUrl
            }
            if (url == null) url = item.pics?.get(0)?.picUrl
            ImageUtils.loadImage(url, helper.getView(R.id.sd_home_avatar_img))
        }
        // Only the exact value "0" hides price and rating. Any other value shows them, including
        // the empty default used when nothing is stored.
        if (control == "0") {
            helper.setVisible(R.id.tv_rating, false)
            helper.setVisible(R.id.tv_price, false)
        } else {
            helper.setVisible(R.id.tv_rating, true)
            helper.setVisible(R.id.tv_price, true)
            // This shows the per-minute price in coins, built from item.price.
            helper.setText(
                R.id.tv_price,
                "每分钟${item.price}币"
            )
            helper.setText(R.id.tv_rating, "接通率${item.jieting}")
        }


    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // layoutPosition can fall outside the data after list changes, so it is bounds-checked
        // before getItem is called.
        val index = holder.layoutPosition
        if (this.data.isNotEmpty() && this.data.size > index) {
            when (getItem(index).itemType) {
                // Only staggered-grid params can be full span. Under any other layout manager this
                // leaves the row unchanged.
                banner, rank -> {
                    val lp = holder.itemView.layoutParams
                    if (lp is StaggeredGridLayoutManager.LayoutParams) {
                        lp.isFullSpan = true
                    }
                }
            }
        }
    }

}
