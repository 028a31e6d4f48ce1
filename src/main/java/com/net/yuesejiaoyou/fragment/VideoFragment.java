/*
 * Shows one user's videos in a three-column grid, loading them page by page through RxHttp. The
 * user id comes, in rising priority, from the string constructor, the saved arguments and the
 * UserBean constructor; with no id, no request is sent and load-more is marked failed. Each result
 * is handled on the main thread and bound to the fragment's lifecycle, and a tap opens the player
 * with the whole list.
 */
package com.net.yuesejiaoyou.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.UserDynamicAdapter;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.bean.Videoinfo;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.moments.bean.VideoResult;
import com.net.yuesejiaoyou.mvvm.moments.view.VideoPlayActivity;
import com.net.yuesejiaoyou.utils.MyLoadMoreView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class VideoFragment extends BaseFragment {

    private RecyclerView gridView;

    private ArrayList<Videoinfo> articles = new ArrayList<>();
    private int pageno = 1;
    private UserBean userinfo;
    String zhubo_id;

    public VideoFragment() {

    }

    public VideoFragment(UserBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Only this constructor stores the id in the arguments Bundle, which the system keeps when it
     * recreates the fragment, so the id outlives recreation.
     */
    public VideoFragment(String zhubo_id) {
        this.zhubo_id = zhubo_id;
        Bundle args = new Bundle();
        args.putString("zhubo_id", zhubo_id);
        setArguments(args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = view.findViewById(R.id.theme_grre);
        // Arguments override the constructor field, and the UserBean id overrides both.
        if (getArguments() != null) zhubo_id = getArguments().getString("zhubo_id");
        if (userinfo != null) {
            zhubo_id = userinfo.getId() + "";
        }
        pageno = 1;
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new UserDynamicAdapter(articles);
        gridView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new MyLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno += 1;
            getData();
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            VideoPlayActivity.startAction(getContext(), position, articles, articles.size() / 10, -1, Integer.valueOf(UserManager.getUser().getId()));
        });
        getData();
    }


    UserDynamicAdapter adapter;

    private void getData() {
        if (TextUtils.isEmpty(zhubo_id)) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // A failed request is resubscribed up to three more times before the error handler runs;
        // RxLife disposes the subscription when the fragment's lifecycle ends, so callbacks do not
        // reach a destroyed view.
        RxHttp.postForm("/ar?mode=A-user-search&mode2=videolist")
                .add("param1", 13)
                .add("param2", pageno)
                .add("param3", zhubo_id)
                .asResult(VideoResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .as(RxLife.as(this))
                .subscribe(videoResult -> {
                    if (videoResult == null) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    List<Videoinfo> videoinfos = videoResult.getList();
                    // At least two entries are needed and the last is left out, e.g. 13 entries
                    // add 12 videos; a single entry ends paging. Old items are cleared only when
                    // the first page brings data.
                    if (videoinfos != null && videoinfos.size() > 1) {
                        if (pageno == 1) {
                            articles.clear();
                        }
                        articles.addAll(videoinfos.subList(0, videoinfos.size() - 1));
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }else{
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }, error -> {
                    // Stepping back lets the next load-more retry the same page; page 1 stays as
                    // it is.
                    if (pageno > 1) {
                        pageno -= 1;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.videofragment1_01066;
    }
}
