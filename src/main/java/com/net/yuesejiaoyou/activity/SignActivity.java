/*
 * Edits a personal signature of at most 15 characters and shows a live count such as 7/15. On
 * confirm it hands the text back to the calling activity as a result extra named signature.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

public class SignActivity extends BaseActivity {
    @BindView(R.id.signature)
    EditText signature;
    @BindView(R.id.tv_count)
    TextView num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reflects the length before any trimming below, so pasting 18
                // characters briefly shows 18/15 until the trimmed text updates it.
                num.setText(s.length()+"/15");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 18 characters deletes positions 15 to 18 and leaves 15; the nested
                // callbacks caused by the edit see 15 characters, so this branch does not repeat.
                if (s.length() > 15) {
                    showToast("最多输入15个字");
                    //删除多余输入的字（不会显示出来）
                    s.delete(15, s.length());
                    signature.setText(s);
                    // Moves the cursor back to the end, since setText would otherwise reset it.
                    signature.setSelection(s.length());
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sign;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.ascertain)
    public void commitClick() {
        String sig = signature.getText().toString();

        // An empty signature is refused with a toast and the activity stays open; text made only
        // of spaces still passes this check.
        if (TextUtils.isEmpty(sig)) {
            showToast("请填写个性签名");
            return;
        }

        //把返回数据存入Intent
        Bundle bundle=new Bundle();
        bundle.putString("signature",sig);
        Intent intent=new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        //关闭Activity
        finish();
    }
}
