/*
 * Shows one moment passed in through the intent, with a paged comment list under it, and lets the
 * user like, comment, delete, report, chat or open the author's profile. startActionForResult puts
 * the MomentsItem under "data"; setDetail reads it into item and draws it into the headView
 * binding, which initView then sets as the adapter's header. initData and the refresh and
 * load-more callbacks ask MomentsVm for comments by item.id and commentPage, and the commentList
 * observer feeds each page into the list. Likes and comments change item in place and return it
 * through setResult under "data"; a delete returns RESULT_OK, posts an event and finishes.
 * Everything else reads the lateinit item, so setDetail has to run first.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.PictureViewActivity
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.adapter.CommentAdapter
import com.net.yuesejiaoyou.base.GlideApp
import com.net.yuesejiaoyou.databinding.ActivityMomentsDetailBinding
import com.net.yuesejiaoyou.databinding.MomentsItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.MomentsVm
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class MomentsDetailActivity : BaseKtActivity<ActivityMomentsDetailBinding, MomentsVm>() {

    /**
     * Moment being shown; assigned in setDetail from the "data" extra, changed in place by likes
     * and comments, then sent back as the activity result.
     */
    lateinit var item: MomentsItem

    /**
     * Used as both the top and the left margin of every picture cell in getImageView.
     */
    private val topMargin = Tools.dip2px(6f)
    /**
     * Fixed width of a lone picture; getImgHeight also returns it as the fallback height, which
     * gives a square.
     */
    private val oneImgWith = Tools.dip2px(190f)
    /**
     * Cell width for two pictures: screen width minus 75dp, halved. On a 1080px screen at 3x
     * density this is (1080 - 225) / 2 = 427px.
     */
    private val twoImgWith = (Tools.getWidth() - Tools.dip2px(75f)) / 2
    /**
     * Cell width for three or more pictures, three per row: (1080 - 135) / 3 = 315px on the same
     * screen.
     */
    private val moreImgWith = (Tools.getWidth() - Tools.dip2px(45f)) / 3

    /**
     * Inflated once and kept; the moment is drawn into this binding, and it becomes the comment
     * list's header in initView.
     */
    private val headView by lazy { MomentsItemBinding.inflate(layoutInflater, null, false) }


    override fun initObserver() {
        super.initObserver()
        // A delete ends the screen with RESULT_OK and no data, and posts NEW_SPACE_SHARE for other
        // listeners.
        viewModel.delMoments.observe(this) {
            setResult(RESULT_OK)
            EventBus.getDefault().post(EventMessage(EventType.NEW_SPACE_SHARE))
            MyToastUtils.showErr("删除成功")
            finish()
        }

        viewModel.commentSuc.observe(this) {
            // Only a true result counts; the raised comment count goes back to the caller inside
            // the result, and the input box is cleared.
            if (it) {
                item.commentNum++
                setResult(RESULT_OK, Intent().putExtra("data", item))
                binding.comment.setText("")
            }
        }
        // commentPage is passed along so setList knows which page this list belongs to.
        viewModel.commentList.observe(this) {
            setList(viewModel.commentPage, it)
        }


    }

    companion object {
        /**
         * Request code for startActivityForResult; the caller matches it in onActivityResult to
         * pick up the changed or deleted moment.
         */
        const val MOMENTS_DETAIL = 182

        @JvmStatic
        fun startActionForResult(context: Activity, momentsItem: MomentsItem) {
            context.startActivityForResult(
                Intent(
                    context,
                    MomentsDetailActivity::class.java
                ).putExtra("data", momentsItem), MOMENTS_DETAIL
            )
        }
    }

    private val mAdapter: CommentAdapter by lazy { CommentAdapter() }

    override fun initView() {
        super.initView()
        defaultToolBar()
        setTitle("动态详情")
        // Must run before anything reads item; if the intent or its extra is missing, it finishes
        // the activity instead.
        setDetail()
        binding.recyclerView.setAdapter(mAdapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))

        setListAdapter(binding.refreshLayout, mAdapter)
        // Keeps the moment header visible while there are no comments yet.
        mAdapter.headerWithEmptyEnable = true
        // Switches the shared item layout to its detail form: line1 hidden, line2 and the comment
        // count shown.
        headView.line1.visibility = View.GONE
        headView.line2.visibility = View.VISIBLE
        headView.commentNum.visibility = View.VISIBLE
        mAdapter.setHeaderView(headView.root)
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again at page 1 and load-more advances commentPage before
                // fetching, so the view model always reads the page to load from commentPage.
                viewModel.commentPage = 1
                viewModel.getComment(item.id)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.commentPage++
                viewModel.getComment(item.id)

            }

        })
        headView.like.noDoubleClicks {
            setLike()
        }
        headView.head.noDoubleClicks {
            // For moments with isV == 1, users for whom UserManager.isZhuBo() is true get no
            // action and others open UserActivity. Other moments open UserHomePageActivity,
            // skipped when context or userId is null.
            if (item.isV == 1) {
                if (UserManager.isZhuBo()) {
                    return@noDoubleClicks
                }
                UserActivity.startAction(context, item.userId.toString(), it)
            } else {
                context?.let { context ->
                    item.userId?.let {
                        UserHomePageActivity.starAction(context,it)
                    }?:return@noDoubleClicks
                }?:return@noDoubleClicks
            }

        }
        headView.chat.noDoubleClicks {
            goChat(item)
        }
        headView.del.noDoubleClicks {
            // The outcome arrives through the delMoments observer.
            viewModel.delMoments(item.id,0)
        }
        headView.more.noDoubleClicks {
            // ReportActivity gets the author's id under "user".
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("user",item.userId)
            startActivity(intent)
        }
        binding.addComment.noDoubleClicks {
            val content = binding.comment.text.toString()
            // Empty input shows a toast and sends nothing; otherwise the keyboard is hidden before
            // the request, and success is handled by the commentSuc observer.
            if (TextUtils.isEmpty(content)) {
                MyToastUtils.showErr("请输入评论信息")
                return@noDoubleClicks
            }
            hideKeyboard()
            viewModel.addComment(item.id,content)
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
        }
    }

    override fun getViewBinding(): ActivityMomentsDetailBinding {
        return ActivityMomentsDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // First load of comments; the starting value of commentPage lives in MomentsVm.
        viewModel.getComment(item.id)
    }

    private fun goUser(item: MomentsItem) {

    }

    private fun goChat(item: MomentsItem) {
        // Without an author id there is no conversation to open.
        if (item.userId==null){
            return
        }
        val bundle = Bundle().apply {
            putString("title",item.nickName)
        }
        // Opens a private RongCloud conversation keyed by the author's id, with the nickname
        // passed as the title.
        RouteUtils.routeToConversationActivity(
            context,
            Conversation.ConversationType.PRIVATE,
            item.userId.toString(),
            bundle
        )
    }

    private fun setLike() {
        // Toggles optimistically: state and count change before the request goes out, so the UI
        // updates at once. Unliking never takes zanNum below 0.
        if (item.isZan == 0) {
            item.isZan = 1
            item.zanNum++
            viewModel.addLike(item.id)
        } else {
            item.isZan = 0
            if (item.zanNum > 0) {
                item.zanNum--
            }
            viewModel.delLike(item.id)
        }
        setLikeState()
        // Returns the changed item so the screen that opened this one can show the new like state.
        setResult(RESULT_OK, Intent().putExtra("data", item))
    }

    private fun setDetail() {
        if (intent==null){
            MyToastUtils.showErr("请稍后重试")
            finish()
            return
        }
        val item = intent.getParcelableExtra<MomentsItem>("data")
        if (item==null){
            MyToastUtils.showErr("请稍后重试")
            finish()
            return
        }
        // The extra was already checked for null above, so the !! cannot fail here.
        this.item = intent.getParcelableExtra<MomentsItem>("data")!!
        this.item.let {

            headView.content.text = it.content
            headView.age.text = it.age.toString()
            headView.name.text = it.nickName
            headView.comment.text = it.commentNum.toString()
            setLikeState()

            // The gender badge's drawable is recoloured in place and then set back on the view.
            var background1 = headView.gender.background as QMUIRoundButtonDrawable
            // Only the exact string "女" gets the pink style and the moments_woman icon; any other
            // value, null included, gets the blue style.
            if (it.gender == "女") {
                headView.genderIcon.setImageResource(R.drawable.moments_woman)
                headView.age.setTextColor(Color.parseColor("#F558BB"))
                background1.setBgData(ColorStateList.valueOf(Color.parseColor("#FFE5F5")));

            } else {
                headView.age.setTextColor(Color.parseColor("#559AFA"))
                headView.genderIcon.setImageResource(R.drawable.moments_man)
                background1.setBgData(ColorStateList.valueOf(Color.parseColor("#EBF3FF")));
            }
            headView.gender.background = background1

            GlideApp.with(context)
                .load(it.headUrl)
                .placeholder(R.drawable.no_head)
                .error(R.drawable.no_head)
                .into(headView.head)

            // picUrl is a comma-separated list of urls; null or an empty list hides the picture
            // box.
            val picUrl = it.picUrl?.split(",")

            if (picUrl.isNullOrEmpty()) {
                headView.flexBox.visibility = View.GONE
            } else {
                // One picture is oneImgWith wide with its height from getImgHeight; two get square
                // twoImgWith cells; three or more get square moreImgWith cells. Each branch clears
                // the box first so views are not stacked twice, and each click opens the viewer at
                // that picture's index.
                when (picUrl.size) {
                    1 -> {
                        val height = getImgHeight(picUrl[0])
                        val imageView = getImageView(oneImgWith, height)
                        imageView.setOnClickListener {
                            prewImage(picUrl.toTypedArray(), 0)
                        }
                        headView.flexBox.removeAllViews()
                        headView.flexBox.addView(imageView)
                        headView.flexBox.visibility = View.VISIBLE
                        GlideApp.with(context).load(picUrl[0])
                            .apply(
                                RequestOptions().override(oneImgWith, height)
                                    .transform(CenterCrop())
                            )
                            .into(imageView)
                    }
                    2 -> {
                        headView.flexBox.visibility = View.VISIBLE
                        headView.flexBox.removeAllViews()
                        for (p in picUrl.indices) {
                            val imageView = getImageView(twoImgWith, twoImgWith)
                            imageView.setOnClickListener {
                                prewImage(picUrl.toTypedArray(), p)
                            }
                            headView.flexBox.addView(imageView)
                            GlideApp.with(context).load(picUrl[p])
                                .apply(
                                    RequestOptions().override(twoImgWith, twoImgWith)
                                        .transform(CenterCrop())
                                )
                                .into(imageView)

                        }
                    }
                    else -> {
                        headView.flexBox.visibility = View.VISIBLE
                        headView.flexBox.removeAllViews()
                        for (p in picUrl.indices) {
                            val imageView = getImageView(moreImgWith, moreImgWith)
                            imageView.setOnClickListener {
                                prewImage(picUrl.toTypedArray(), p)
                            }

                            headView.flexBox.addView(imageView)
                            GlideApp.with(context).load(picUrl[p])
                                .apply(
                                    RequestOptions().override(moreImgWith, moreImgWith)
                                        .transform(CenterCrop())
                                )
                                .into(imageView)
                        }
                    }
                }
            }


            // On the user's own moment, delete is shown and chat and report are hidden; on other
            // moments it is the reverse.
            if (UserManager.getUser()?.id == it.userId) {
                headView.chat.visibility = View.GONE
                headView.del.visibility = View.VISIBLE
                headView.more.visibility = View.GONE
            } else {
                headView.chat.visibility = View.VISIBLE
                headView.del.visibility = View.GONE
                headView.more.visibility = View.VISIBLE
            }
            // Chat is then hidden whenever the author's isV equals the current user's, overriding
            // the branch above.
            if (it.isV == UserManager.getUser()?.isV) {
                headView.chat.visibility = View.GONE
            }

            it.ordinaryLevel?.let {

                val level = it
                headView.levelNum.visibility = View.VISIBLE
                headView.levelNum.text = it.toString()

                // Badge by level: 60 and up uses level_icon_61, 40 to 59 level_icon_41, 20 to 39
                // level_icon_21, below 20 level_icon_low. A level of 45 gets level_icon_41.
                if (level >= 60) {
                    headView.levelNum.setBackgroundResource(R.drawable.level_icon_61)
                } else if (level >= 40) {
                    headView.levelNum.setBackgroundResource(R.drawable.level_icon_41)
                } else if (level >= 20) {
                    headView.levelNum.setBackgroundResource(R.drawable.level_icon_21)
                } else {
                    headView.levelNum.setBackgroundResource(R.drawable.level_icon_low)
                }
            }



            // The vipIcon index is vipLevel - 1, with levels below 1 raised to 1, so levels 0 and
            // 1 both show vipIcon[0] and level 3 shows vipIcon[2].
            if (it.vipExp > 0) {
                headView.vipNum.visibility = View.VISIBLE
                headView.vipNum.setImageResource(
                    viewModel.vipIcon[it.vipLevel.coerceAtLeast(1) - 1]
                )
            } else {
                headView.vipNum.visibility = View.GONE
            }

        }
    }

    /**
     * Hands the full url array and the start index to PictureViewActivity; a String array is
     * Serializable, so it can go in as an extra.
     */
    private fun prewImage(split: Array<String>, pos: Int) {
        val intent = Intent(context, PictureViewActivity::class.java)
        intent.putExtra("images", split as Serializable)
        intent.putExtra("position", pos)
        context.startActivity(intent)
    }

    private fun setLikeState() {
        // Redraws the counter, icon and colour from item; called from setDetail and after each
        // toggle.
        headView.like.text = item.zanNum.toString()
        if (item.isZan == 0) {
            com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(
                headView.like,
                R.drawable.moments_like_normal,
                16
            )
            headView.like.setTextColor(Color.parseColor("#AEABB3"))
        } else {
            com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(
                headView.like,
                R.drawable.moments_like_selected,
                16
            )
            headView.like.setTextColor(Color.parseColor("#DF3FFA"))
        }
    }

    private fun getImageView(width: Int, height: Int): ImageView {
        // Rounded 5dp corners and no border, in normal or selected state.
        val imageView = QMUIRadiusImageView(context)
        val layoutParams = FlexboxLayout.LayoutParams(width, height)
        imageView.setCornerRadius(Tools.dip2px(5f))
        imageView.setBorderWidth(0)
        imageView.setSelectedBorderWidth(0)
        layoutParams.topMargin = topMargin
        layoutParams.leftMargin = topMargin
        imageView.layoutParams = layoutParams
        return imageView
    }


    // The url carries the image size as "_<width>*<height>" before the file extension
    private fun getImgHeight(url: String): Int {
        if (!TextUtils.isEmpty(url)) {
            // The split on "_" must give exactly two parts, so a url with no underscore or more
            // than one falls back to oneImgWith, as does a missing or non-numeric width or height.
            // "a_1080*1920.jpg" yields "1080*1920", so width 1080 and height 1920.
            val index = url.split("_".toRegex()).toTypedArray()
            if (index.size != 2) {
                return oneImgWith
            }
            val index1 = index[1].split("\\.".toRegex()).toTypedArray()
            val size = index1[0].split("\\*".toRegex()).toTypedArray()
            val width = size[0].toIntOrNull() ?: return oneImgWith
            val height = size.getOrNull(1)?.toIntOrNull() ?: return oneImgWith

            // scale maps the source width onto oneImgWith, and w is the aspect ratio, clamped to
            // 0.48 to 1.28. Inside that range the aspect is kept: with oneImgWith at 570,
            // 1080*1920 gives scale 0.528 and height 1013. Outside it the clamped ratio is
            // multiplied in: 2000*1000 gives w 2.0, clamped to 1.28, so 1000 * 0.285 * 1.28 = 364.
            val scale: Double = oneImgWith.toDouble() / width
            var w: Double = width.toDouble() / height

            return if (w > 1.28) {
                w = 1.28
                (height * scale * w).toInt()
            } else if (w < 0.48) {
                w = 0.48
                (height * scale * w).toInt()
            } else {
                (height * scale).toInt()
            }
        }
        return oneImgWith
    }
}
