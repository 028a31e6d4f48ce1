// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): the app's log sink.
package com.xuexiang.xupdate.logs;

public interface ILogger {
    void log(int priority, String tag, String message, Throwable t);
}
