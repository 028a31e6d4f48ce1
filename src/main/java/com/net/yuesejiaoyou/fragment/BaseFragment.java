/*
 * Base class for fragments. It inflates the subclass's layout, binds ButterKnife fields, and loads
 * a shared preferences file from which the user ID and flags such as test mode, host status and
 * sex are read. sharedPreferences is set only in onCreateView, so the helpers that read it work
 * from then on, which covers onViewCreated and later. Requests tagged with the fragment are
 * cancelled when it is destroyed.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;

public abstract class BaseFragment extends Fragment {
    View rootView;
    public SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(getContentView(), container, false);
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);
        // Mode 0 is the private mode. uid is read once here, so later changes to the stored value
        // are not seen until the view is created again.
        sharedPreferences = getActivity().getSharedPreferences("Acitivity", 0);
        uid = sharedPreferences.getString("user_uid", "");
        return rootView;
    }

    protected abstract int getContentView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests registered under this fragment as their tag, such as those
        // ActiveFragment builds with this, so pending calls stop when the fragment goes away.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public int getColor(int color) {
        return getContext().getResources().getColor(color);
    }

    String uid = "";

    public String getUid() {
        return uid;
    }

    public Context getContent() {
        return getContext();
    }


    /**
     * True only when the stored value is exactly "1"; a missing entry reads as "0".
     */
    public boolean isZhubo() {
        return sharedPreferences.getString("user_zhubo", "0").equals("1");
    }

    public String getSex() {
        // Any stored value other than the first literal, including a missing one, yields the
        // default literal.
        String sex = sharedPreferences.getString("user_sex", "男");
        if (("女").equals(sex)) {
            return "女";
        } else {
            return "男";
        }
    }

    /**
     * Test mode is on only when control is stored as "0". A missing entry reads as empty and means
     * normal mode.
     */
    public boolean isTest() {
        return sharedPreferences.getString("control", "").equals("0");
    }


    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(getContext(), cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Empty or null text shows nothing, and any exception thrown while making or showing the toast
     * is swallowed.
     */
    protected void showToast(String txt) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        try {
            Toast.makeText(getActivity(), txt, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    protected void showToast(int txt) {
        showToast(getString(txt));
    }
}
