/*
 * Launches the start activity, lets two seconds of main-looper time pass, then captures whatever
 * activity Ui.next returns and, if it is showing, the latest dialog. show lays out each root view
 * at 1080 px wide and up to 1920 px tall, draws it into a bitmap, writes it as a numbered PNG
 * under target/screens and prints the visible texts found by collect.
 */
package com.bribefen.ymd;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.start.StartAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start command (README): runs the app under Robolectric against the backend stand-in, from the launcher activity
 * through the splash, and saves a screenshot and prints the texts of each screen it reaches. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts screenshots so file names keep the order in which they were taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Ui.useBackend();
        System.out.println("backend: " + Ui.backend.baseUrl());
        Activity splash = Robolectric.buildActivity(StartAct.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // Runs main-looper tasks due within the next two seconds, so work the splash schedules in
        // that window happens before the next screen is read.
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Activity login = Ui.next(Activity.class);
        show(login.getClass().getSimpleName(), login.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still on screen is captured.
        if (dialog != null && dialog.isShowing()) {
            show("dialog", dialog.getWindow().getDecorView());
        }
    }

    private void show(String name, View root) throws Exception {
        Ui.idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // createBitmap rejects a zero width or height, so an empty layout still gets a 1 px image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, a third shot named dialog is saved as 03-dialog.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + file + ")" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // The whole subtree of a hidden view is skipped, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, so inputs with placeholders are still listed.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append("\n  ").append(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
