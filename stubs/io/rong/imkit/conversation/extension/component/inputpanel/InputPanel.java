// Stand-in for RongCloud IMKit's InputPanel (not served): the text row of the conversation input.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.widget.EditText;

public class InputPanel {
    private final EditText editText;

    public InputPanel(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }
}
