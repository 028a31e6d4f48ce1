// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): the default downloader the
// app registers; the stand-in downloads nothing.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.proxy.IUpdateDownloader;

public class DefaultUpdateDownloader implements IUpdateDownloader {
}
