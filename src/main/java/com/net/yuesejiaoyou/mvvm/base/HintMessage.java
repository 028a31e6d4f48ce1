package com.net.yuesejiaoyou.mvvm.base;

/**
 * Payload of BaseViewModel.hintMessage: a HintStatus, a text and, for dialogs, whether the page
 * closes afterwards (or, for DIALOG_ERR_RETRY, whether it may be cancelled).
 */
public class HintMessage {
    public HintStatus type;
    public String msg;
    public boolean bol;

    public HintMessage(HintStatus type) {
        this.type = type;
    }

    public HintMessage(HintStatus type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public HintMessage(HintStatus type, boolean bol, String msg) {
        this.type = type;
        this.bol = bol;
        this.msg = msg;
    }
}
