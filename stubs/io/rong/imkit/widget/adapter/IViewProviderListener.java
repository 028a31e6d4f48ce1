// Stand-in for RongCloud IMKit's IViewProviderListener (not served): how a row tells its list about a tap
// the row itself does not handle.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    /** A tap on the send-failed mark of a message. */
    int CLICK_RESEND = 1;

    void onViewClick(int clickType, T data);
}
