/*
 * Composes a mass message to the user's fans. onCreate reads the user id, nickname and avatar from
 * the inherited preferences. It attaches a watcher that caps the input at 140 characters and
 * fetches the fan list, putting each entry's "user_id" into a Member_01152. commitClick needs
 * non-empty text and at least one fan, then opens a non-cancelable progress dialog and calls
 * sendMsgText at index 0. list starts empty, so commitClick finds fans only after the fan request
 * has filled it.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Member_01152;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/** 群发消息 */
public class GroupMessageActivity extends BaseActivity {
    private String userId; //用户id
    @BindView(R.id.input) EditText input; //输入内容
    @BindView(R.id.zhishu) TextView tvCount; //字数
    private String username, headpicture;
    private SimpleDateFormat sd;
    private TextView textView;
    private Dialog dialog;
    private List<Member_01152> list=new ArrayList<>();//粉丝列表
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = sp.getString("userid", "");
        username = sp.getString("nickname", "");
        headpicture = sp.getString("headpic", "");
        sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        input.addTextChangedListener(mTextWatcher);
        //得到粉丝名单
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberB?mode=A-user-mod&mode2=masschat")
                .addParams("param1",getUid())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                // An empty body adds nothing to list, so commitClick will also report that there
                // are no fans.
                if(TextUtils.isEmpty(response)){
                    showToast("您没有粉丝");
                    return;
                }
                // If parsing fails part-way, the entries added before the failure stay in list and
                // the error is only logged.
                try {
                    JSONArray jsonArray=new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject item=jsonArray.getJSONObject(i);
                        Member_01152 bean=new Member_01152();
                        // The fan's id goes in through setNickname, so code that reads this list
                        // finds the id in the nickname field.
                        bean.setNickname(item.getString("user_id"));
                        list.add(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_groupmessage;
    }
    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
    //发送
    @OnClick(2131297614)
    public void commitClick() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入群发内容");
            return;
        }
        if (list==null||list.size()==0) {
            showToast("您没有粉丝");
            return;
        }
        // The label starts at 0 of the fan count, for example "正在群发(0/25)..." for 25 fans, and
        // textView keeps a handle to it.
        dialog = showProgressDialog("正在群发(0/" + list.size() + ")...");
        sendMsgText(text, 0);
    }

    void sendMsgText(String text, final int size) {
    }
    //提示框
    public Dialog showProgressDialog(String text) {
        Dialog dialog = new Dialog(this, R.style.progress_requst_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_just2, null);
        textView = (TextView) view.findViewById(R.id.msg_tv);
        if (!TextUtils.isEmpty(text)) textView.setText(text);
        dialog.setContentView(view);
        // Non-cancelable, so back presses and outside taps do not dismiss it; only code holding
        // the returned Dialog can close it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
    Handler handler = new Handler();
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the length of the text captured in beforeTextChanged against the 140 limit.
            tvCount.setText(temp.length() + "/140");

        }
        @Override
        public void afterTextChanged(final Editable s) {
            editStart = input.getSelectionStart();
            editEnd = input.getSelectionEnd();
            // Over the limit, removes the character just before the cursor: with the cursor at
            // 141, editStart - 1 is 140, so the range 140 to 141 is deleted.
            if (temp.length() > 140) {
                showToast("字数超过最大限制");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart - 1;
                // Writing s back and restoring the cursor to editStart - 1 keeps the caret where
                // the removed character was.
                input.setText(s);
                input.setSelection(tempSelection);
            }
        }
    };
}
