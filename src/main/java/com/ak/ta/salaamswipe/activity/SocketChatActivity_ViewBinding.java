/*
 * Binds three views from SocketChatActivity's layout into its fields when constructed, with no
 * click listeners, and nulls those fields on unbind.
 */
package com.ak.ta.salaamswipe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class SocketChatActivity_ViewBinding implements Unbinder {
    private SocketChatActivity target;

    @UiThread
    public SocketChatActivity_ViewBinding(SocketChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocketChatActivity_ViewBinding(SocketChatActivity target, View source) {
        this.target = target;

        // Throws if R.id.image is missing or is not an ImageView; the same check applies to the
        // two layouts below.
        target.dp = Utils.findRequiredViewAsType(source, R.id.image, "field 'dp'", ImageView.class);
        target.nochat = Utils.findRequiredViewAsType(source, R.id.nochat, "field 'nochat'", RelativeLayout.class);
        target.havechat = Utils.findRequiredViewAsType(source, R.id.havechat, "field 'havechat'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocketChatActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's dp, nochat and havechat fields are null until a new binding
        // is made.
        target.dp = null;
        target.nochat = null;
        target.havechat = null;
    }
}
