package com.sylelix.paybook.paybookclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher activity as a new user sees it, prints the visible texts of each
 * screen it reaches and writes a PNG of it to target/screenshots. Run with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The first shot is taken after 1.5 s of main-looper time.
        idle(1500);
        show(splash, "splash");
        waitFor(() -> splash.binding.pager.getVisibility() == View.VISIBLE);
        // The first page is shot 0.5 s after the pager shows; each later shot waits one 5 s turn,
        // so pages 1 to 4 each get one picture.
        for (int page = 1; page <= 4; page++) {
            // the slideshow turns a page every 5 s
            idle(page == 1 ? 500 : 5000);
            show(splash, "onboarding_page_" + page);
        }
        ((ViewGroup) splash.binding.pager).findViewById(R.id.demo).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is not run by Robolectric, so the next screen is built from it here
        // and keeps its extras.
        Activity next = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        // Finishes once the progress bar is either GONE or INVISIBLE.
        waitFor(() -> next.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        show(next, "home_demo");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor must already be laid out. At
        // 360x640 dp and xhdpi (2 px per dp) the screen is 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes draw produce real pixels.
        decor.draw(new Canvas(bitmap));
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, decor, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + texts);
        // The screenshot.dir property overrides the default, which is relative to the working
        // directory. If the directory already exists, mkdirs does nothing.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View decor, View view, StringBuilder texts) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Hidden views are skipped, and so are views lying wholly to the left or right of the
        // screen, such as pager pages off to the side. A page at x 720 on a 720 px decor is
        // skipped. Their children are never visited, and vertical position is not checked.
        if (!view.isShown() || at[0] >= decor.getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(decor, group.getChildAt(i), texts);
            }
        }
    }
}
