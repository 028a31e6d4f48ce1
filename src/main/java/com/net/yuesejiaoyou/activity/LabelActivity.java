/*
 * Lets the user pick one or two tags from a server-supplied list, shown in a three-column grid,
 * and returns them to the caller. getData fills the adapter with Tag objects built from each
 * entry's name and color. The item click handler toggles selection against a limit of two, and
 * commitClick joins the checked tags into one string result. The adapter's getChecked is the
 * shared source of the current selection for both the click handler and commitClick.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.LabelAdapter;
import com.net.yuesejiaoyou.bean.Tag;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabelActivity extends BaseActivity {

    LabelAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tm)
    TextView button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new LabelAdapter();
        recyclerView.setAdapter(adapter);
        // Unchecking is always allowed. A third check is refused silently, and the display and
        // counter stay as they were.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Tag tag = adapter.getData().get(position);
            if (tag.isIs_check()) {
                tag.setIs_check(false);
            } else {
                if (adapter.getChecked().size() >= 2) {

                    return;
                }
                tag.setIs_check(true);
            }
            adapter.notifyDataSetChanged();
            // The counter shows how many of the two allowed tags are checked, for example 1/2
            // after the first pick.
            button.setText("确定（" + adapter.getChecked().size() + "/2）");
        });
        getData();
    }

    private void getData() {
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=evalue_search2")
                .addParams("param1", "1")
                .build()
                .execute(new DialogCallback(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            // The body must be a JSON array of objects with lab_name and labcolor.
                            // A parse error or a missing key leaves the grid unchanged and shows a
                            // toast.
                            JSONArray jsonArray = new JSONArray(response);
                            List<Tag> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Tag bean = new Tag();
                                bean.setRecord(jsonObject.getString("lab_name"));
                                bean.setColor(jsonObject.getString("labcolor"));
                                list.add(bean);

                            }
                            adapter.setNewData(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("数据异常");
                        }


                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_label;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.confirm)
    public void commitClick() {
        List<Tag> checked = adapter.getChecked();
        // At least one tag is checked past this point, so b below always has a trailing separator
        // to trim.
        if(checked.size()==0){
            showToast("请选择标签");
            return;
        }
        // Each tag becomes name@color followed by the 卍 separator, and the last separator is cut
        // off. For example, tags A/red and B/blue give A@red卍B@blue, returned under biaoqian.
        String b="";
        for (int i = 0; i < checked.size(); i++) {
            Tag bean = checked.get(i);
            b=b+bean.getRecord()+"@"+bean.getColor()+"卍";
        }
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putString("biaoqian",b.substring(0,b.length()-1));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
