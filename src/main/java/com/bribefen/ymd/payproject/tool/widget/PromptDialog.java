/*
 * A Dialog subclass with only the context constructor and no behavior of its own.
 */
package com.bribefen.ymd.payproject.tool.widget;

import android.app.Dialog;
import android.content.Context;

public class PromptDialog extends Dialog {

    public PromptDialog(Context context) {
        super(context);
    }
}
