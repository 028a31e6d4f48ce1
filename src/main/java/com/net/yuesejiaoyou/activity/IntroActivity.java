/*
 * Edits a short personal introduction of at most 15 characters, shows the live length, and returns
 * the text to the calling activity as a result.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Activity;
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

public class IntroActivity extends BaseActivity {
    @BindView(R.id.intro)
    EditText intro;
    @BindView(R.id.num)
    TextView num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Can briefly show a count above 15. afterTextChanged then trims the text, and
                // that change resets the count to 15.
                num.setText(charSequence.length()+"");
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(editable.length()>15){
                    showToast("最多输入15个字");
                    // The trimmed editable is set back into the field, which fires the watcher
                    // once more with 15 characters, so it stops there.
                    editable.delete(15, editable.length());
                    intro.setText(editable);
                    // setText moves the cursor to the start, so this puts it back after the last
                    // character.
                    intro.setSelection(editable.length());
                }

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_intro;
    }
    @OnClick(R.id.back)
    public void backClick() {
        finish();
    }
    @OnClick(2131296420)
    public void commitClick() {
        // Empty input is rejected. Otherwise the text goes back to the caller under the key
        // introduction with RESULT_OK, and the screen closes.
        String s=intro.getText().toString();
        if(TextUtils.isEmpty(s)){
            showToast("请输入个人简介");
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("introduction",s);
        Intent intent=new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
