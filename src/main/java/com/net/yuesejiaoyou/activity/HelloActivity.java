/*
 * Lets a user write a message of up to 140 characters and send it as a private IM message to each
 * user the server returns. sendClick posts the text, stores the returned recipients in list and
 * starts sendMsgText at index 0. sendMsgText sends one message and schedules the next step on the
 * shared handler 200 ms later. showProgressDialog keeps its label in textView so each step can
 * update the progress count, and the activity finishes after the last recipient.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.Member_01152;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import okhttp3.Call;

public class HelloActivity extends BaseActivity {

    @BindView(R.id.edittext)
    EditText editText;
    Handler handler=new Handler();
    private List<Member_01152> list;
    private Dialog dialog;
    TextView textView;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncating with setText fires this watcher again with exactly 140 characters,
                // which skips this branch and only refreshes the counter, so it does not loop.
                if(editable.length()>140){
                    showToast("字数超过最大限制");
                    editText.setText(editable.toString().substring(0,140));
                    editText.setSelection(editText.length());//让光标直接回到最后边
                }
                tvInfo.setText(editable.length()+"/140");
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hello;
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }

    @OnClick(2131298412)
    public void sendClick(){
        String msg = editText.getText().toString();
        if(TextUtils.isEmpty(msg)){
            showToast("请输入群发内容");
            return;
        }

        //先查询在线用户
        OkHttpUtils.postJson(HelloActivity.this)
                .url("http://203.0.113.1:8097/yuese-appserver-new/process/userdata/zhuboSendMessage2")
                .addParams("content",msg)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean httpBean) {
                        // Code "0" is success, and data holds a JSON object whose list field
                        // carries the recipients.
                        if(httpBean.getCode().equals("0")){
                            JSONObject jsonObject = JSON.parseObject(httpBean.getData());
                            String string = jsonObject.getString("list");
                            list = JSON.parseArray(string, Member_01152.class);

                            // An empty or missing list only shows a toast; no dialog appears and
                            // the activity stays open.
                            if(list!=null&&list.size()>0){
                                //群发
                                dialog = showProgressDialog("正在群发(0/"+list.size()+")...");
                                sendMsgText(msg,0);
                            }
                            else{
                                showToast("暂时没有在线用户");
                            }


                        }else{
                            showToast(httpBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends to list[index], then 200 ms later either recurses with index+1 or, after the last
     * entry, dismisses the dialog and finishes. With three recipients the label reads 0/3, 1/3 and
     * 2/3 while entries 0, 1 and 2 are sent, and the screen closes 200 ms after the third send.
     * The label counts the sends already made, not the one in progress.
     */
    void sendMsgText(String msg,int index){
        if(list!=null&&index<list.size()){
            //发送
            if(textView!=null){
                textView.setText("正在群发("+index+"/"+list.size()+")...");
            }
            sendTextMsg(msg,list.get(index).getId());
            // The next step does not wait for delivery, because sendTextMsg passes no callbacks;
            // only the 200 ms timer sets the pace.
            handler.postDelayed(() -> {
                if(index<list.size()-1){
                    sendMsgText(msg,index+1);
                }
                else{
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    showToast("发送成功");
                    finish();
                }

            }, 200);
        }
        else{
            // Reached when list is null or index is past the end, and it ends the run the same way
            // a completed loop does.
            if(dialog!=null){
                dialog.dismiss();
            }
            showToast("发送成功");
            finish();
        }
    }

    private void sendTextMsg(String msgStr, String uid) {
        TextMessage textMessage = TextMessage.obtain(msgStr);
        textMessage.setExtra("{\"type\":1}");
        Message message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, textMessage);
        message.setExtra("{\"type\":1}");
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }


    public Dialog showProgressDialog(String content) {
        Dialog progressDialog = new Dialog(this, R.style.progress_requst_dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_just2, null);
        // Kept in a field so sendMsgText can rewrite the progress text while the dialog is
        // showing.
        textView = contentView.findViewById(R.id.msg_tv);
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        progressDialog.setContentView(contentView);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
