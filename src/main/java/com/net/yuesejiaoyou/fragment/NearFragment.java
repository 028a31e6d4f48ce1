/*
 * Shows a list of nearby users, gated on VIP status and location permission. Loading runs as a
 * chain: checkPermision, then initLocation starts a Baidu LocationClient. receiveLocation posts
 * the fix to setLocation, and getDatas fetches getNearby and replaces the list. Pull-to-refresh
 * restarts the whole chain. A failed client, a null fix, a failed upload or a denied permission
 * still ends in getDatas, so the list can load without a location. Item taps open a private
 * conversation or the user's profile, depending on isZhubo().
 */
package com.net.yuesejiaoyou.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.adapter.NearAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class NearFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vipHint)
    View vipView;
    @BindView(R.id.add)
    View add;

    private NearAdapter adapter;
    private LocationClient mLocationClient;

    /**
     * Sent as the page parameter and never changed in this class, so every load requests page 1.
     */
    int pageSize = 1;
    /**
     * Holds the last successful result; item clicks index into it by adapter position.
     */
    List<UserBean> datas = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A refresh reruns permission, location and fetch, not just the fetch.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            checkPermision();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.parseColor("#F2F2F2")).build());
        adapter = new NearAdapter(getContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            UserBean user = datas.get(i);
            if (isZhubo()) {
                Bundle bundle = new Bundle();
                //会话界面标题
                bundle.putString("title", user.getNickname());
                // The conversation target comes from getId(), while the profile branch passes
                // getUserId().
                RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "" + user.getId(), bundle);
            } else UserActivity.startAction(getContext(), user.getUserId() + "");
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> {

        });

        // Non-VIP users see the vipHint view and nothing loads until onResume finds VIP status.
        if (UserManager.getIsVip()) checkPermision();
        else vipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the hint is showing and the user has since become VIP, for example after
        // returning from UserVipActivity. Hiding the hint stops later resumes from reloading.
        if (vipView.getVisibility() == View.VISIBLE && UserManager.getIsVip()) {
            checkPermision();
            vipView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add)
    public void add() {
        startActivity(UserVipActivity.class);
    }

    private void checkPermision() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        //检查是否获取该权限
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
        } else {//申请权限
            // The refresh spinner is stopped before the system dialog appears. The answer to
            // request code 101 arrives through onRequestPermissionsResult.
            refreshLayout.finishRefresh();
            EasyPermissions.requestPermissions(this, "需要使用如下权限", 101, perms);
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        Log.i("ttt", "initLocation");
        // The previous client is stopped before a new one replaces it, so repeated refreshes do
        // not leave earlier clients running.
        if (mLocationClient != null) mLocationClient.stop();
        try {
            // 创建定位客户端
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            // If the client cannot be built, location is skipped and the list is still fetched.
            e.printStackTrace();
            getDatas();
            return;
        }
        // 设置定位结果回调
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                receiveLocation(bdLocation);
            }
        });
        // 配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        // Results use Baidu's bd09ll latitude and longitude system, which is what receiveLocation
        // uploads.
        locationOption.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        locationOption.setIsNeedAddress(true);// 需要地址信息
        locationOption.setOpenGps(true);
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(true);
        mLocationClient.setLocOption(locationOption);
        // The result is delivered asynchronously to the listener registered above, which hands it
        // to receiveLocation.
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    private void getDatas() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/getNearby")
                .addParams("page", pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure stops the spinner and marks load-more as failed.
                        refreshLayout.finishRefresh();
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpBean bean) {
                        super.onResponse(bean);
                        refreshLayout.finishRefresh();
                        // Code "0" means success, and data holds a "list" field containing a JSON
                        // array of UserBean.
                        if (bean.getCode().equals("0")) {
                            String personalInfoListStr = JSON.parseObject(bean.getData()).getString("list");
                            List<UserBean> userBeans = JSON.parseArray(personalInfoListStr, UserBean.class);
                            // A non-empty result replaces all items. Load-more is then ended,
                            // since no further page is ever requested. An empty result keeps the
                            // previous items.
                            if (userBeans != null && userBeans.size() != 0) {
                                datas.clear();
                                datas.addAll(userBeans);
                                adapter.notifyDataSetChanged();
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    public void receiveLocation(BDLocation bdLocation) {
        Log.i("ttt", "onReceiveLocation,bdLocation:" + bdLocation);
        // A null fix skips the upload but still loads the list.
        if (bdLocation == null) {
            getDatas();
            return;
        }
        String province = bdLocation.getProvince();
        String city = bdLocation.getCity();
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();

        // The client stops after the first fix, so further updates do not trigger repeated
        // uploads.
        mLocationClient.stop();

        //提交定位信息到服务器
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/yuese-appserver-new/userext/setLocation")
                .addParams("province", province)
                .addParams("city", city)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude)
                .build()
                .execute(new StringCallback() {
                    // The list loads whether or not the location upload succeeds.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        getDatas();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getDatas();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showToast("请开启位置权限");
        initLocation();
    }

    @Override
    public void onDestroyView() {
        // Stops the client before the views go, so no later fix starts an upload and fetch for a
        // destroyed view.
        if (mLocationClient != null) mLocationClient.stop();
        super.onDestroyView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_near;
    }
}
