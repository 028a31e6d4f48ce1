/*
 * Shows the signed-in user's level screen: a badge, the level text and a two-segment experience
 * bar whose widths come from layout weights. initData asks the view model for experience data, and
 * the observer set up in initObserver redraws every level widget each time that data arrives.
 * initView loads the avatar of the user from UserManager, and initEvent opens a popup that
 * explains levels.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityUserLevelBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserLevelVm
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.qmuiteam.qmui.widget.popup.QMUIPopups

/**等级的
 */
class UserLevelActivity : BaseKtActivity<ActivityUserLevelBinding, UserLevelVm>() {
    override val isDarkFont = false

    override fun getViewBinding(): ActivityUserLevelBinding =
        ActivityUserLevelBinding.inflate(layoutInflater)

    override fun initObserver() {
        super.initObserver()
        viewModel.userExp.observe(this) { model ->
           binding.levelNum.text = "${model.ordinaryLevel}"
            // Branches are checked from the highest threshold down, so the first match wins: level
            // 45 fails >= 60 and then passes >= 40, which picks level_icon_41.
            when {
                model.ordinaryLevel >= 60 -> {
                    binding.level.setBackgroundResource(R.drawable.level_icon_61)
                }
                model.ordinaryLevel >= 40 -> {
                    binding.level.setBackgroundResource(R.drawable.level_icon_41)
                }
                model.ordinaryLevel >= 20 -> {
                    binding.level.setBackgroundResource(R.drawable.level_icon_21)
                }
                else -> {
                   binding.level.setBackgroundResource(R.drawable.level_icon_low)
                }
            }
            binding.levelText.text = "当前等级：Lv${model.ordinaryLevel}"
            // needExp is what remains to the next level, and nowExp is the full span of the
            // current level. With current 100, next 200 and exp 150, needExp is 50, nowExp is 100
            // and both segments get weight 50.
            val needExp = model.ordinaryNextExp-model.ordinaryExp
            val nowExp = model.ordinaryNextExp-model.ordinaryCurrentExp
            val lp1 = binding.levelLineLeft.layoutParams as LinearLayout.LayoutParams
            val lp2 = binding.levelLineRight.layoutParams as LinearLayout.LayoutParams
            // At level 100 or above no remaining-exp figure is shown, and the left segment takes
            // the whole bar.
            if(model.ordinaryLevel>=100){
                binding.nextLevel.text = "经验值${model.ordinaryExp}"
                lp2.weight = 0F
                lp1.weight =1F
            }else{
                lp2.weight =needExp.toFloat()
                lp1.weight =(nowExp-needExp).toFloat()
                binding.nextLevel.text = "经验值${model.ordinaryExp}，还需${needExp}升至Lv${model.ordinaryNextLevel}"
            }
            // The params are assigned back so the changed weights take effect in layout.
            binding.levelLineLeft.layoutParams = lp1
            binding.levelLineRight.layoutParams = lp2
        }
    }

    override fun initView() {
        super.initView()
        fullToolBar()
        val user =  UserManager.getUser()
        ImageUtils.loadHead(user?.photo, binding.head)
    }
    override fun initData() {
        super.initData()
        viewModel.getExp()
    }
    override fun initEvent() {
        super.initEvent()
        binding.levelInfo.noDoubleClicks {
            // The popup is 288dp wide, dims the screen to half and is anchored on the window's
            // decor view.
            QMUIPopups.popup(this, Tools.dip2px(288F))
                .view(R.layout.level_info)
                .animStyle(3)
                //屏幕黑色透明
                .dimAmount(0.5F)
                //阴影
                .shadow(true)
                .arrow(false)
                .show(window.decorView)
        }
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, UserLevelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
