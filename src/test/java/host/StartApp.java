package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * The host's part of the start: Robolectric stands in for the device. Starts the backend
 * stand-in on this machine, points the app at it (system property {@code grow.api.base_url}), boots
 * the launcher activity and follows the steps file named by {@code -Dsteps=FILE}, one step a line:
 * {@code type <view id> <text>}, {@code click <view id>}, {@code back}, {@code wait <ms>}.
 * After the launch and each step it prints the visible texts of the screen on top and saves a
 * PNG of it into {@code -Dshots=DIR} (default target/screens) where the machine can draw.
 * Run it with: mvn test -Dtest=StartApp -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private ActivityController<? extends Activity> top;

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Paths.get("stubs/backend/data.json"), 0);
        System.setProperty("grow.api.base_url", backend.baseUrl());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            show("launch");
            String steps = System.getProperty("steps");
            List<String> lines = steps == null ? List.of() : Files.readAllLines(Paths.get(steps));
            int n = 0;
            for (String line : lines) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty() || w[0].startsWith("#")) continue;
                Activity activity = top.get();
                switch (w[0]) {
                    case "type":
                        ((EditText) activity.findViewById(id(activity, w[1]))).setText(w.length > 2 ? w[2] : "");
                        break;
                    case "click":
                        activity.findViewById(id(activity, w[1])).performClick();
                        break;
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "wait":
                        ShadowLooper.idleMainLooper(Long.parseLong(w[1]), java.util.concurrent.TimeUnit.MILLISECONDS);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + line);
                }
                settle();
                show(++n + " " + line.trim());
            }
        } finally {
            backend.stop();
        }
    }

    private static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id " + name);
        return id;
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(cls, intent).setup();
        settle();
    }

    /** Lets the main looper and the app's background work run, then follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(top.get()).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
        }
    }

    private void show(String step) {
        Activity activity = top.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("=== [" + step + "] " + activity.getClass().getName());
        dump(root, "  ");
        try {
            Path dir = Paths.get(System.getProperty("shots", "target/screens"));
            Files.createDirectories(dir);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(dir.resolve(step.split(" ")[0] + ".png").toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
