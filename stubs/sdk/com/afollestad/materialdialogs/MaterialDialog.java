/*
 * Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs). Central serves it, but
 * built on the old support library (android.support appcompat 27, not served at that version),
 * which an AndroidX app cannot load without Jetifier.
 * MaterialDialog: a plain progress dialog (a spinning ProgressBar, or a bar when determinate,
 * and the content text), built by MaterialDialog.Builder.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(builder.indeterminate ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        ProgressBar progress;
        if (builder.indeterminate) {
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
        } else {
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(builder.max);
        }
        root.addView(progress);

        TextView content = new TextView(context);
        content.setText(builder.content);
        content.setPadding(builder.indeterminate ? pad : 0, 0, 0, 0);
        root.addView(content);

        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private boolean indeterminate = true;
        private int max;
        private CharSequence content;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
