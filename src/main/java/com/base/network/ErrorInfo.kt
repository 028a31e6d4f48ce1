package com.base.network

/** The same error type as com.network.ErrorInfo, under the package some callers import. */
typealias ErrorInfo = com.network.ErrorInfo
