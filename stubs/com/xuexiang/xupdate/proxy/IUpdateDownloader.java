// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): the downloader slot. The
// stand-in downloads nothing, so the slot has no operations.
package com.xuexiang.xupdate.proxy;

public interface IUpdateDownloader {
}
