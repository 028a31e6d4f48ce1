/*
 * Shows a ranking screen with a tabbed rank type, a date filter, a top-three podium, a list of the
 * other entries and, for one type, a reward panel for the current user. Tab and radio selections
 * write topType and dateType into RankVm and call getData. The observers on rankList, topList and
 * awardResult then redraw the list, the podium and the reward panel from the results. Clicks on
 * list rows and podium heads open a conversation or a user page, depending on topType and
 * UserManager.isZhuBo. An app bar offset listener switches the toolbar and tab colours as the
 * header collapses.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.databinding.ActivityRankNewBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.adapter.RankAdapter
import com.net.yuesejiaoyou.mvvm.main.bean.RankItem
import com.net.yuesejiaoyou.mvvm.main.viewmodel.RankVm
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.WebViewActivity
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools

class RankActivity : BaseKtActivity<ActivityRankNewBinding, RankVm>() {

    /**
     * Built on first access with the types current at that moment. The rankList observer copies
     * topType and dateType onto it before each new list, so rows render against the selection that
     * produced them.
     */
    private val mAdapter by lazy {
        RankAdapter(viewModel.topType, viewModel.dateType)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.rankList.observe(this) {
           mAdapter.type = viewModel.topType
            mAdapter.dateType = viewModel.dateType
            setList(1,it,100)
        }
        viewModel.topList.observe(this) {
            it?.let {
               if (it.isNotEmpty()){
                   // Types 1 to 3 show money on the podium and differ only in which icons are
                   // visible. Any other type shows score instead: for example, topType 4 passes 2
                   // to setTopUser, so value1 shows it[0].score as text.
                   when(viewModel.topType){
                       1 ->{
                           showMoneyIcon()
                           setTopUser(it,1)
                       }
                       2 ->{
                           noIcon()
                           setTopUser(it,1)
                       }
                       3 ->{
                           showIcon()
                           setTopUser(it,1)
                       }
                       else->{
                           setTopUser(it,2)
                           showIcon()
                       }
                   }
               }
            }
        }
        viewModel.awardResult.observe(this) {
            if (it == null) {
                binding.awardView.visibility = View.GONE
            } else {
                binding.score.text = it.money.toString()
                binding.name.text = it.nickname
                // The zero check compares strings, so only the exact texts "0" and "0.00" take the
                // no-reward branch and clear the amount.
                if (it.rewardAmount == "0"|| it.rewardAmount=="0.00") {
                    binding.btn.setImageResource(R.drawable.rank_noaward)
                    binding.coinIcon.visibility = View.GONE
                    binding.award.text = ""
                } else {
                    binding.award.text = it.rewardAmount.toString()
                    binding.coinIcon.visibility = View.VISIBLE
                    // Any receiveStatus other than 1 shows the rank_unget image.
                    if (it.receiveStatus == 1) {
                        binding.btn.setImageResource(R.drawable.rank_received)
                    } else {
                        binding.btn.setImageResource(R.drawable.rank_unget)
                    }
                }
                ImageUtils.loadHead(it.photo,binding.head)
                // The claim button is hidden for dateType 1 or 2 and shown for every other
                // dateType.
                if (viewModel.dateType == 1 || viewModel.dateType == 2) {
                    binding.btn.visibility = View.GONE
                }else{
                    binding.btn.visibility = View.VISIBLE
                }
            }
        }
        binding.btn.noDoubleClicks {
            // The award is reread from the LiveData at click time, so the click acts on the latest
            // result rather than the one present when the listener was set.
            val ranking = viewModel.awardResult.value
            ranking?.let {
                // The claim is requested only when receiveStatus is 0 and the amount is not
                // exactly "0" or "0.00".
                if (it.rewardAmount != "0" && it.rewardAmount != "0.00" && it.receiveStatus == 0) {
                    viewModel.getAward()
                }
            }
        }
        binding.rule.noDoubleClicks {
            WebViewActivity.startAction(
                this,
                "规则",
                "http://www.app.example/privacy"
            )
        }
    }
    /**
     * Precondition: the list is non-empty, since index 0 is read unguarded. With fewer than three
     * entries, the unfilled podium places are emptied.
     */
    private fun setTopUser(it: List<RankItem>, i: Int) {
        // i selects the column: 1 shows money as given, and any other value shows score converted
        // to text.
        binding.value1.text =  if (i==1) it[0].money else it[0].score.toString()
        binding.name1.text = it[0].nickname
        binding.levelNum1
        ImageUtils.loadHead(it[0].photo,binding.head1)
        // The count texts receive the reward amount only for topType 1.
        if (viewModel.topType == 1) {
            binding.count1.text = it[0].rewardAmount
        }
        if (it.size > 1){
            binding.value2.text =  if (i==1) it[1].money else it[1].score.toString()
            binding.name2.text = it[1].nickname
            ImageUtils.loadHead(it[1].photo,binding.head2)
            if (viewModel.topType == 1) {
                binding.count2.text = it[1].rewardAmount
            }
        } else {
            emptyPlace(binding.name2, binding.value2, binding.count2, binding.head2)
        }
        if (it.size > 2){
            binding.value3.text =  if (i==1) it[2].money else it[2].score.toString()
            binding.name3.text = it[2].nickname
            ImageUtils.loadHead(it[2].photo,binding.head3)
            if (viewModel.topType == 1) {
                binding.count3.text = it[2].rewardAmount
            }
        } else {
            emptyPlace(binding.name3, binding.value3, binding.count3, binding.head3)
        }
    }

    /** A podium place no one fills: no name, amount or reward, and the default head. */
    private fun emptyPlace(name: TextView, value: TextView, count: TextView, head: ImageView) {
        name.text = ""
        value.text = ""
        count.text = ""
        ImageUtils.loadHead(null, head)
    }

    /**
     * INVISIBLE hides the number and award views but keeps their space, so the podium layout does
     * not shift between types.
     */
    private fun noIcon() {

        binding.numView1.visibility = View.INVISIBLE
        binding.numView2.visibility = View.INVISIBLE
        binding.numView3.visibility = View.INVISIBLE
        binding.awardView1.visibility = View.INVISIBLE
        binding.awardView2.visibility = View.INVISIBLE
        binding.awardView3.visibility = View.INVISIBLE
    }
    /**
     * Shows the three number views while the award views stay invisible.
     */
    private fun showIcon() {
        binding.numView1.visibility = View.VISIBLE
        binding.numView2.visibility = View.VISIBLE
        binding.numView3.visibility = View.VISIBLE
        binding.awardView1.visibility = View.INVISIBLE
        binding.awardView2.visibility = View.INVISIBLE
        binding.awardView3.visibility = View.INVISIBLE
    }
    /**
     * Sets the same visibilities as showIcon.
     */
    private fun showMoneyIcon() {
        binding.numView1.visibility = View.VISIBLE
        binding.numView2.visibility = View.VISIBLE
        binding.numView3.visibility = View.VISIBLE
        binding.awardView1.visibility = View.INVISIBLE
        binding.awardView2.visibility = View.INVISIBLE
        binding.awardView3.visibility = View.INVISIBLE

    }
    override fun initView() {
        super.initView()
        fullToolBar()

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setListAdapter(null, mAdapter)
        setBar()
    }

    override fun initData() {
        super.initData()
        // Loads once with RankVm's starting topType and dateType before the today button is
        // checked.
        viewModel.getData()
        binding.today.isChecked = true
    }

    override fun initEvent() {
        super.initEvent()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab position indexes typeArray, so tab order must match typeArray order; a
                    // position past its end throws.
                    viewModel.topType = viewModel.typeArray[tab.position]
                    // Every type hides yesterday and lastWeek. Only type 1 shows the rules link,
                    // and only when isZhuBo is true does it request the award and show the award
                    // panel.
                    if (viewModel.topType == 1) {
                        binding.yesterday.visibility = View.GONE
                        binding.lastWeek.visibility = View.GONE
                        if (UserManager.isZhuBo()) {
                            viewModel.checkAward()
                            binding.awardView.visibility = View.VISIBLE
                        }
                        binding.rule.visibility = View.VISIBLE
                    } else {
                        binding.rule.visibility = View.GONE
                        binding.yesterday.visibility = View.GONE
                        binding.lastWeek.visibility = View.GONE
                        binding.awardView.visibility = View.GONE
                    }
                    // check() does not notify when "today" is already checked, so reload here
                    if (R.id.today == binding.radioGroup.checkedRadioButtonId) {
                        viewModel.getData()
                    }
                    // When another button was checked, this check fires the radio listener, which
                    // sets dateType from the tag and calls getData. Either way the data loads
                    // exactly once per tab change.
                    binding.radioGroup.check(R.id.today)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton:RadioButton = binding.radioGroup.findViewById(checkedId)!!
            viewModel.dateType = radioButton.tag.toString().toInt()
            viewModel.getData()
            // The award check repeats on every date change, but only for type 1 when isZhuBo is
            // true. The panel is hidden for other types by the tab listener, not here.
            if (viewModel.topType == 1 && UserManager.isZhuBo()) {
                viewModel.checkAward()
                binding.awardView.visibility = View.VISIBLE
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(viewModel.topType == 4) return@setOnItemClickListener
            if(viewModel.topType == 2){
                if (UserManager.isZhuBo()){
                    val userData = mAdapter.getItem(position)
                    ConversationActivity.startAction(context,userData.nickname,""+ userData.uid)
                }
            }else {
                UserActivity.startAction(this,mAdapter.getItem(position).uid,view)
            }
        }
        // The three heads pass podium indexes 0 to 2, matching the order of topList.
        binding.head1.setOnClickListener {
            headClick(0,it)
        }
        binding.head2.setOnClickListener {
            headClick(1,it)
        }

        binding.head3.setOnClickListener {
            headClick(2,it)
        }
    }

    /**
     * Mirrors the row click but reads from topList. The size check skips a place that no entry
     * fills: with a two-entry list, a click on head3 (pos 2) does nothing.
     */
    private fun headClick(pos:Int,view: View) {
        if(viewModel.topType == 4) return
        viewModel.topList.value?.let {
            if(viewModel.topType == 2){
                if (UserManager.isZhuBo()){
                    if (it.isNotEmpty() && it.size > pos){
                        val userData = it[pos]
                        ConversationActivity.startAction(context,userData.nickname,""+
                                userData.uid)
                    }
                }
            }else {
                if (it.isNotEmpty() && it.size > pos){
                    UserActivity.startAction(this,it[pos].uid,view)
                }
            }
        }
    }
    private fun setBar() {
        // The offset i is zero when the app bar is fully expanded and falls to minus
        // totalScrollRange when it is fully collapsed, so fraction runs from 0 to 1.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            // Fade the toolbar background in as the app bar collapses
            val black: Drawable = ColorDrawable(-0x1)
            // Example: an offset of -150 with a totalScrollRange of 300 gives fraction 0.5. The
            // drawable's alpha starts at 255 for color -0x1, so alpha becomes 127.
            val fraction = Math.abs(i * 1.0f) / appBarLayout.totalScrollRange
            val alpha = (black.alpha * fraction).toInt()
            black.alpha = alpha
            // The threshold of 200 is reached at a fraction of about 0.78 (200/255). From there
            // the bottom corners turn square and the back icon and tab text turn dark; below it
            // the corners are 20dp and both are white.
            if (alpha >= 200) {
                binding.buttom.shapeBuilder?.let {
                    it.setShapeCornersTopLeftRadius(0f)
                    it.setShapeCornersTopRightRadius(0f).into(binding.buttom)
                }
                binding.actionbarLeftImage.setImageResource(R.mipmap.btn_fh_black)
                binding.tabLayout.setTabTextColors(
                    Color.parseColor("#BBBBBB"),
                    Color.parseColor("#333333")
                );
            } else {
                binding.buttom.shapeBuilder?.let {
                    it.setShapeCornersTopLeftRadius(Tools.dp2px(this, 20f))
                    it.setShapeCornersTopRightRadius(Tools.dp2px(this, 20f)).into(binding.buttom)
                }
                binding.actionbarLeftImage.setImageResource(R.mipmap.btn_fh_white)
                binding.tabLayout.setTabTextColors(
                    Color.parseColor("#99FFFFFF"),
                    Color.parseColor("#ffFFFFFF")
                );
            }
            // A new drawable is built on every callback, so its alpha is always computed from the
            // full value and never compounds across offsets.
            binding.toolbar.background = black
        })
    }

    companion object {
        /**
         * JvmStatic lets Java callers write RankActivity.startAction(context) without going
         * through Companion.
         */
        @JvmStatic
        fun startAction(content: Context) {
            val intent = Intent(content, RankActivity::class.java)
            content.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityRankNewBinding.inflate(layoutInflater)
}
