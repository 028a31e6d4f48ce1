// Stand-in for LazyFragment of the ViewPagerIndicator library (com.shizhefei.fragment, not
// served): a fragment whose content is made only when it is first shown: onCreateViewLazy runs
// at the first resume while visible, and its setContentView/findViewById work on the fragment's
// root view.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {

    private FrameLayout root;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        created = false;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!created && root != null && !isHidden()) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && !created && root != null) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
        created = false;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResId) {
        root.removeAllViews();
        LayoutInflater.from(root.getContext()).inflate(layoutResId, root, true);
    }

    public View findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }
}
