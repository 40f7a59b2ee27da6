/*
 * Runs the main activity on an order read from a JSON file and reports what it shows, without
 * asserting anything about it. The order must be given to the server singleton before the activity
 * starts, since the intent carries only its id. The main looper is then run for about a second,
 * after which the texts are walked depth first and the decor view is drawn into a bitmap.
 */
package com.gartebex.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartebex.network.DispatchServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start under Robolectric (not part of the test run; select it with
 * -Dtest=StartOrderScreen): gives the dispatch server the order in the file named by -Dorder,
 * starts MainActivity on it, prints the screen's visible texts and saves a screenshot
 * (-Dscreenshot, default target/order-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartOrderScreen {

    @Test
    public void start() throws Exception {
        String orderFile = System.getProperty("order");
        // Without -Dorder the run fails at once, with the hint as its message.
        assertNotNull("Name the order file: -Dorder=path/to/order.json", orderFile);
        String json = new String(Files.readAllBytes(Paths.get(orderFile)), StandardCharsets.UTF_8);
        // Puts the order on the server first. The intent carries only the id, read from the same
        // JSON's id field.
        DispatchServer.getInstance().putOrder(json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra(MainActivity.EXTRA_ORDER_ID, new JSONObject(json).getLong("id"));

        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            // Gives what loads in the background (the animation) time to arrive.
            for (int i = 0; i < 20; i++) {
                // Twenty rounds of 50 ms, about a second of real time. Each round runs whatever is
                // queued on the paused main looper.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = controller.get().getWindow().getDecorView();
            System.out.println("Visible texts of the order screen:");
            printTexts(decor);

            // The bitmap takes the decor's laid-out size. For example, 360dp wide at xhdpi's scale
            // of 2 gives 720 pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888);
            // Drawing yields real pixels only because the class runs in NATIVE graphics mode.
            decor.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("screenshot", "target/order-screen.png"));
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden view skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
