/*
 * Shared page helper that shows QMUI tip and message dialogs, fills BaseQuickAdapter lists from
 * refresh and load-more results, and puts a LoadingTip in as the list's empty, error, loading or
 * no-network view. It depends on a BaseViewCallBack to check whether the page is still alive,
 * finish it, rerun its first load, and find the default list (adapter plus SmartRefreshLayout)
 * that empty views target. handleHintMessage sends each HintMessage type to the matching loading,
 * error, success, empty, close or retry handler. A lazily created Handler runs the 1500 ms
 * auto-hide tasks, and onDestroy clears that queue and dismisses the dialogs.
 */
package com.net.yuesejiaoyou.mvvm.base;

import android.content.Context;
import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.yuesejiaoyou.utils.PojoLoginManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class BaseView {
    public Context mContent;
    public QMUITipDialog tipDialog;     //显示弹框
    /**
     * Most methods call this without a null check; only setRefresh guards against a null callback.
     */
    protected BaseViewCallBack callBack; //是否还存活接口
    public QMUIDialog msgDialog;        //MsgDia

    public interface BaseViewCallBack {
        void finish();//关闭页面

        boolean isLife();//是否存活

        DefList getDefList();  //获取默认请求列表 当请求错误时，显示未空

        void initData();//初始化第一次进入页面的请求数据
    }

    public void openLogin() {
        PojoLoginManager.getInstance().loginout(mContent);
    }

    /**
     * Created by getHandler and set back to null in onDestroy; the two Runnables are kept so a
     * pending hide can be removed before a replacement dialog is shown.
     */
    protected Handler handler; //延迟关闭
    private Runnable tipAutoHide; //提示框延迟关闭任务
    private Runnable msgAutoHide; //消息框延迟关闭任务

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the first call must come
     * from a thread that has one. A call after onDestroy creates a fresh Handler.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public BaseView(Context mContent, BaseViewCallBack callBack) {
        this.mContent = mContent;
        this.callBack = callBack;
        init();
    }

    public Context getContext() {
        return mContent;
    }

    private void init() {

    }

    /**
     * TIPD_建议框
     *
     * @param iconType  1:loading 2:success 3:err
     * @param msg
     * @param isAutoHid 自动关闭后是否关闭页面
     */
    public void showTipDialog(int iconType, String msg, boolean isAutoHid, DialogAction dialogAction) {
        if (!callBack.isLife()) return;  //页面销毁了，就不显示
        // At most one tip dialog exists: a new one is built only when none is held, otherwise the
        // else branch tears the current one down and calls again.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(iconType)
                    .setTipWord(msg)
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.show();
            // Loading tips never auto-hide; they stay until closeTipDialog, a replacement tip or
            // onDestroy.
            if (iconType != QMUITipDialog.Builder.ICON_TYPE_LOADING) {
                tipAutoHide = () -> {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }
                    // A dialogAction takes precedence, so isAutoHid matters only when it is null.
                    // For example, a failure tip with isAutoHid true and no action closes after
                    // 1.5 s and then finishes the page if it is still alive.
                    if (dialogAction != null) {
                        dialogAction.onCancle();
                    } else {
                        if (isAutoHid && callBack.isLife()) {
                            callBack.finish();
                        }
                    }

                };
                getHandler().postDelayed(tipAutoHide, 1500);
            }
        } else {
            // The old task reads the tipDialog field, so if it were left queued it would dismiss
            // the new dialog (and possibly finish the page) 1.5 s after the old one was shown.
            if (handler != null && tipAutoHide != null) {
                handler.removeCallbacks(tipAutoHide);
                tipAutoHide = null;
            }
            tipDialog.dismiss();
            tipDialog = null;
            // tipDialog is now null, so this call takes the create branch and recurses only one
            // level.
            showTipDialog(iconType, msg, isAutoHid, dialogAction);
        }
    }

    /**
     * 默认请求成功操作可处理几个问题
     * ①：清空列表数据
     * ②：设置是否可以加载更多
     * ③：当未满一页时 设置不可加载更多
     * ④：当请求下来列表为空时，设置 空 类型 错误
     *
     * @param list         需要被添加的list
     * @param mRefresh
     * @param mAdapter
     * @param defCallBack  当列表为空时显示的文字和图片
     * @param <T>
     */
    public <T> void setRefresh(List<T> list, RefreshLayout mRefresh, BaseQuickAdapter mAdapter, LoadingTip.Builder defCallBack, int size) {
        // size is the page size. With size 20, a list of 20 replaces the data and keeps load-more
        // open; a list of 7 replaces the data and marks no more data; an empty or null list shows
        // the empty view instead.
        if (callBack != null && callBack.isLife()) {
            if (mAdapter == null) return;
            if (list != null && list.size() >= size) {
                mAdapter.setNewInstance(list);
                if (mRefresh != null) {
                    mRefresh.setNoMoreData(false);
                    mRefresh.finishRefresh(true);
                    mRefresh.setEnableLoadMore(true);
                }
            } else {
                if (mRefresh != null) {
                    mRefresh.finishRefresh(true);
                    mRefresh.setNoMoreData(true);
                    mRefresh.setEnableLoadMore(true);
                }
                // For an empty result the adapter's data is not replaced here; setAdapterEmptyView
                // clears the DefList adapter, which may differ from mAdapter, and turns load-more
                // off on the DefList layout after it was enabled above.
                if (list == null || list.size() == 0) {
                    if (mRefresh != null) {
                        // Tapping reload on the empty view triggers a new pull-to-refresh on the
                        // same layout.
                        setAdapterEmptyView(LoadingTip.LoadStatus.empty, () -> {
                            mRefresh.autoRefresh();
                        }, defCallBack);
                    } else {
                        setAdapterEmptyView(LoadingTip.LoadStatus.empty, defCallBack);
                    }
                } else {
                    mAdapter.setNewInstance(list);
                }
            }
        }
    }

    /**
     * 加载更多后追加数据，未满一页时设置没有更多数据
     */
    public <T> void setMore(List<T> list, RefreshLayout mRefresh, BaseQuickAdapter mAdapter, int size) {
        // A null list counts as a failed load. A non-null list shorter than size, including an
        // empty one, is appended and the layout is marked as having no more data. With size 20, 20
        // items keep load-more open and 5 items close it.
        if (callBack.isLife() && mAdapter != null) {
            if (list == null) {
                if (mRefresh != null) {
                    mRefresh.finishLoadMore(false);
                }
            } else if (list.size() < size) {
                mAdapter.addData(list);
                if (mRefresh != null) {
                    // Arguments are delay, success and noMoreData.
                    mRefresh.finishLoadMore(0, true, true);
                }
            } else {
                if (mAdapter != null) {
                    mAdapter.addData(list);
                }
                if (mRefresh != null) {
                    mRefresh.finishLoadMore(0);
                }
            }
        }
    }

    /**
     * 设置默认样式
     * setAdapterEmptyView(LoadingTip.LoadStatus.empty, null, builder);
     * setAdapterEmptyView(LoadingTip.LoadStatus.error, null, null);
     */
    public void setAdapterEmptyView(LoadingTip.LoadStatus status) {
        setAdapterEmptyView(status, null, null);
    }

    public void setAdapterEmptyView(LoadingTip.LoadStatus status, LoadingTip.onReloadListener reloadListener) {
        setAdapterEmptyView(status, reloadListener, null);
    }

    /**
     * @param status  LoadingTip.LoadStatus状态
     * @param builder 显示文字和图片
     */
    public void setAdapterEmptyView(LoadingTip.LoadStatus status, LoadingTip.Builder builder) {
        setAdapterEmptyView(status, null, builder);
    }

    /**
     * 设置空界面
     *
     * @param status
     * @param reloadListener
     * @param builder
     */
    public void setAdapterEmptyView(LoadingTip.LoadStatus status, LoadingTip.onReloadListener reloadListener, LoadingTip.Builder builder) {
        // This works on the list from callBack.getDefList(), not on an adapter passed in, and does
        // nothing if there is no DefList. Existing items are cleared and the adapter is notified
        // before a new LoadingTip is installed as the empty view.
        if (callBack.getDefList() != null) {
            BaseQuickAdapter baseQuickAdapter = callBack.getDefList().getBaseQuickAdapter();
            if (baseQuickAdapter != null) {
                if (baseQuickAdapter.getData() != null && baseQuickAdapter.getData().size() > 0)
                    baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
                LoadingTip loadingTip = new LoadingTip(getContext());
                if (reloadListener != null) {
                    loadingTip.setOnReloadListener(reloadListener);
                }
                // The builder's text and image are applied only for the empty status; the other
                // statuses ignore it.
                if (status == LoadingTip.LoadStatus.empty && builder != null) {
                    loadingTip.setBuilder(builder);
                }
                loadingTip.setLoadingTip(status);
                baseQuickAdapter.setEmptyView(loadingTip);

            }
            // Both pending refresh and load-more are finished as failed and load-more is disabled,
            // so the user can only pull to refresh or tap reload.
            SmartRefreshLayout layout = callBack.getDefList().getSmartRefresh();
            if (layout != null) {
                layout.finishRefresh(false);
                layout.finishLoadMore(false);
                layout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 当前界面销毁，防止泄漏的内容
     */
    public void onDestroy() {
        // The pending auto-hide tasks are dropped so they cannot dismiss dialogs or finish the
        // page after it is destroyed.
        closeTipDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
    }

    public void closeTipDialog() {
        // The reference is kept, so the next showTipDialog goes through the replace branch,
        // dismisses it again and builds a new one.
        if (tipDialog != null) tipDialog.dismiss();
    }


    /**
     * 公用 Handler Message 处理
     *
     * @param msg
     */
    public void handleHintMessage(HintMessage msg) {
        // Each plain type acts on the list's empty view and each DIALOG_ type on a tip dialog,
        // with showLoading and showErr making that choice. Both END types only close the tip
        // dialog, and types without a case do nothing.
        switch (msg.type) {
            case LOADING://无开始
            case DIALOG_LOADING://DIA开始
                showLoading(msg);
                break;
            case LOADING_END://无结束
            case DIALOG_LOADING_END://DIA结束
                closeTipDialog();
                break;
            case LOADING_ERR://无错误
            case DIALOG_ERR://DIA错误
                showErr(msg);
                break;
            case LOADING_NET_ERR://无网络
                showNetErr();
                break;
            case EMPTY:
                showEmpty();
                break;
            case DIALOG_SUC://DIA成功
                showSuc(msg);
                break;
            case CLOSE://执行页面关闭
                if (callBack.isLife()) callBack.finish();
                break;
            case DIALOG_ERR_RETRY:
                // msg.msg is the dialog text and msg.bol decides whether a cancel button is
                // offered.
                showErrRetry(msg.msg, msg.bol);
                break;
        }
    }

    /**
     * 默认样式 出现可以重试 和取消 的情况
     *
     * @param msg    内容
     * @param isExit 是否可以 取消
     */
    public void showErrRetry(String msg, boolean isExit) {
        // Because initData is set, the retry button always reruns initData and never finishes the
        // page. When isExit is true, the added cancel button also finishes the page, since close
        // is set to the same value.
        Message message = new Message();
        message.setClose(isExit);
        message.setInitData(true);
        message.setBtnStr("重试");
        message.setMsg(msg);
        if (isExit) {
            message.setShowCancel(true); //显示 取消
        }
        showMsg(message);
    }

    /**
     * 显示加载中 或者错误
     */
    public void showLoading() {
        showLoading(new HintMessage(HintStatus.LOADING));
    }

    public void showLoading(HintMessage msg) {
        // Only DIALOG_LOADING opens a dialog; every other type, including LOADING, shows the
        // loading state in the list.
        if (msg.type == HintStatus.DIALOG_LOADING) {
            createLoading();
        } else {
            setAdapterEmptyView(LoadingTip.LoadStatus.loading);
        }
    }

    public void createLoading() {
        createLoading("请稍后");
    }

    public void createLoading(String msg) {
        // This tip has no auto-hide, so it must be closed by closeTipDialog, a later tip or
        // onDestroy.
        showTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, msg, false, null);
    }

    public void showErr(HintMessage msg) {
        // Any type other than LOADING_ERR shows a failure tip that hides after 1.5 s and finishes
        // the page when msg.bol is true.
        if (msg.type == HintStatus.LOADING_ERR) {
            setAdapterEmptyView(LoadingTip.LoadStatus.error);
        } else {
            showTipDialog(QMUITipDialog.Builder.ICON_TYPE_FAIL, msg.msg, msg.bol, null);
        }
    }

    public void showSuc(HintMessage msg) {
        // msg.bol decides whether the page finishes once the success tip hides.
        showTipDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg.msg, msg.bol, null);
    }

    public void showEmpty() {
        setAdapterEmptyView(LoadingTip.LoadStatus.empty);
    }

    public void showNetErr() {
        setAdapterEmptyView(LoadingTip.LoadStatus.noWifi);
    }

    /**
     * 显示信息对话框
     *
     * @param msg
     */
    public void showMsg(Message msg) {
        // The previous dialog is dismissed and its pending hide task removed, so that old task
        // cannot close the new dialog or finish the page.
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
        if (handler != null && msgAutoHide != null) {
            handler.removeCallbacks(msgAutoHide);
            msgAutoHide = null;
        }
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(msg.getMsg())
                .setCanceledOnTouchOutside(false)
                .setTitle(msg.getTitle());
        if (msg.isShowCancel()) {
            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
                if (msg.isClose()) callBack.finish();
            });
        }

        builder.addAction(msg.getBtnStr(), (dialog, index) -> {
            dialog.dismiss();
            // When both flags are set, initData takes precedence over close.
            if (msg.isInitData()) {
                callBack.initData();
            } else if (msg.isClose()) {
                callBack.finish();
            }
        });
        if (msg.isAutoClose()) {// 延时关闭
            // The task reads msgDialog, which is assigned below after the post; the 1500 ms delay
            // on the same Handler means it sees the new dialog.
            msgAutoHide = () -> {
                if (msgDialog != null && msgDialog.isShowing()) {
                    msgDialog.dismiss();
                    msgDialog = null;
                }
                if (msg.isClose() && callBack.isLife()) {
                    callBack.finish();
                }

            };
            getHandler().postDelayed(msgAutoHide, 1500);
        }
        // The shown dialog is stored so that the next showMsg, the auto-hide task or onDestroy can
        // dismiss it.
        msgDialog = builder.show();
    }

}
