/*
 * Lets the user pick a gender before moving on to InputInfoActivity, and keeps the choice in
 * gender as "男" or "女". Each option's click handler hides the other option's check mark and swaps
 * both images, so exactly one option looks selected. When a ThreeLoginMsg comes in the "three"
 * extra, it preselects an option: "2" selects woman and any other value selects man.
 */
package com.net.yuesejiaoyou.mvvm.user.view.u

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityChooseGenderBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity
import com.net.yuesejiaoyou.mvvm.user.bean.ThreeLoginMsg
import com.net.yuesejiaoyou.mvvm.util.invisible
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.util.visible

/**
 * 性别选择
 * **/
class ChooseGenderActivity : BaseActivity<ActivityChooseGenderBinding>() {
    /**
     * Null when the "three" extra is absent. In that case no option is preselected, and gender
     * keeps its default "男".
     */
    private var threeLoginMsg: ThreeLoginMsg? = null
    var gender:String = "男"

    override fun initView() {
        super.initView()
        defaultToolBar()
        threeLoginMsg = intent.getParcelableExtra("three")
    }

    override fun initEvent() {
        super.initEvent()
        binding.next.noDoubleClicks {
            // Passes the current label and the login message, which may be null, on to the next
            // screen.
            InputInfoActivity.startAction(context,gender,threeLoginMsg)
        }
        binding.manView.setOnClickListener {
            gender = "男"
            binding.womanCheck.invisible()
            binding.womanImg.setImageResource(R.drawable.choose_gender_woman_normal)
            binding.manCheck.visible()
            binding.manImg.setImageResource(R.drawable.choose_gender_man)



        }
        binding.womanView.setOnClickListener {
            gender = "女"
            binding.manCheck.invisible()
            binding.manImg.setImageResource(R.drawable.choose_gender_man_normal)
            binding.womanCheck.visible()
            binding.womanImg.setImageResource(R.drawable.choose_gender_woman)


        }
        // The click listeners above must be set before this block runs, because performClick runs
        // them. The handler then overwrites gender, so a raw "2" ends up as "女" and any other
        // value ends up as "男".
        threeLoginMsg?.let {
            gender = it.gender
            when(gender){
                "2" -> binding.womanView.performClick()
                else -> binding.manView.performClick()
            }
        }

    }

    override fun getViewBinding(): ActivityChooseGenderBinding {
        return ActivityChooseGenderBinding.inflate(layoutInflater)
    }
}
