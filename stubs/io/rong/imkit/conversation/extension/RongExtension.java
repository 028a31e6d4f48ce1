// Stand-in for RongCloud IMKit's RongExtension (not served): the input under a conversation, built in code:
// a text box, a "+" that opens the board of the app's plugins, and a send button that sends the text as a
// TextMessage. It routes activity results and permission answers back to the plugin that asked.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final TextView pluginToggle;
    private final Button sendBtn;
    private final LinearLayout pluginBoard;
    private final InputPanel inputPanel;

    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private List<IPluginModule> plugins = new ArrayList<>();
    private int clickedPlugin = -1;
    private IPluginRequestPermissionResultCallback permissionCallback;

    /**
     * Only a text box, a "+" toggle and a send button are built here, while IMKit's input bar also
     * offers voice and emoji input.
     */
    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(8), dp(6), dp(8), dp(6));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setMaxLines(4);
        editText.setHint("请输入内容");
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        pluginToggle = new TextView(context);
        pluginToggle.setText("+");
        pluginToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        pluginToggle.setPadding(dp(10), 0, dp(10), 0);
        pluginToggle.setVisibility(GONE);
        pluginToggle.setOnClickListener(v -> togglePluginBoard());
        row.addView(pluginToggle);

        sendBtn = new Button(context);
        sendBtn.setText("发送");
        sendBtn.setOnClickListener(v -> sendText());
        row.addView(sendBtn);

        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setPadding(dp(8), dp(8), dp(8), dp(8));
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputPanel = new InputPanel(editText);
    }

    /** Ties the input to its conversation screen and takes that conversation's plugins. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(type, targetId);
        plugins = modules == null ? new ArrayList<>() : new ArrayList<>(modules);
        pluginToggle.setVisibility(plugins.isEmpty() ? GONE : VISIBLE);
        pluginBoard.removeAllViews();
        pluginBoard.setVisibility(GONE);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public EditText getInputEditText() {
        return editText;
    }

    public Button getSendBtn() {
        return sendBtn;
    }

    /** Asks the host fragment for permissions; the answer goes to the callback with this requestCode. */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode,
                                                 IPluginRequestPermissionResultCallback callback) {
        permissionCallback = callback;
        fragment.requestPermissions(permissions, ((clickedPlugin + 1) << 8) + (requestCode & 0xff));
    }

    /** Called by the host fragment: a request code carries (plugin index + 1) above its low 8 bits. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int position = (requestCode >> 8) - 1;
        if (position >= 0 && position < plugins.size()) {
            plugins.get(position).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /** Called by the host fragment with a permission answer. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginRequestPermissionResultCallback callback = permissionCallback;
        permissionCallback = null;
        return callback != null && callback.onRequestPermissionResult(fragment, this, requestCode & 0xff,
                permissions, grantResults);
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) return;
        editText.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                null, null, null);
    }

    private void togglePluginBoard() {
        if (pluginBoard.getVisibility() == VISIBLE) {
            pluginBoard.setVisibility(GONE);
            return;
        }
        if (pluginBoard.getChildCount() == 0) {
            Context context = getContext();
            for (int i = 0; i < plugins.size(); i++) {
                IPluginModule plugin = plugins.get(i);
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(dp(12), dp(4), dp(12), dp(4));
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(plugin.obtainDrawable(context));
                cell.addView(icon, new LayoutParams(dp(56), dp(56)));
                TextView title = new TextView(context);
                title.setText(plugin.obtainTitle(context));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                cell.addView(title);
                int index = i;
                cell.setOnClickListener(v -> {
                    clickedPlugin = index;
                    pluginBoard.setVisibility(GONE);
                    plugin.onClick(fragment, this, index);
                });
                pluginBoard.addView(cell);
            }
        }
        pluginBoard.setVisibility(VISIBLE);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
