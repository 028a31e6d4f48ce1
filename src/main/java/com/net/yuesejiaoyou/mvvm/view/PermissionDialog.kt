package com.net.yuesejiaoyou.mvvm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.net.yuesejiaoyou.databinding.DialogPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * PermissionX reason dialog: shows why the permissions are asked; the right button goes on to the
 * system request, the left one cancels.
 */
class PermissionDialog(
    context: Context,
    private val message: String,
    private val permissions: List<String>
) : RationaleDialog(context) {

    private val binding = DialogPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.msg.text = message
        binding.left.text = "取消"
        binding.right.text = "确定"
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun getPositiveButton(): View = binding.right

    override fun getNegativeButton(): View = binding.left

    override fun getPermissionsToRequest(): List<String> = permissions
}
