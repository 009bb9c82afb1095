package host;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/**
 * The host's part of the start: Robolectric stands in for the device. Starts the backend and chat
 * stand-ins on this machine, points the app at them (system properties {@code grow.api.base_url},
 * {@code grow.chat.url}, {@code grow.chat.ws_url}), boots
 * the launcher activity and follows the steps file named by {@code -Dsteps=FILE}, one step a line:
 * <pre>
 * type &lt;view id&gt; &lt;text&gt;    sets the text of an EditText (top-most window first: a dialog, sheet or pop-up, then the screen)
 * click &lt;view id&gt;          clicks a view (top-most window first)
 * clickrow &lt;view id&gt;       clicks the list row holding the view (top-most window first)
 * clicktext &lt;text&gt;         clicks the visible view showing exactly that text, or its nearest clickable ancestor (a tab, a row)
 * clickitem &lt;list id&gt; &lt;n&gt;  clicks the n-th row (from 1) of a RecyclerView or ListView
 * date &lt;view id&gt; &lt;yyyy-MM-dd&gt;  taps that day on a CalendarView (top-most window first)
 * refresh &lt;view id&gt;        pulls down the list holding the view (its SwipeRefreshLayout), as a user does to refresh it
 * back                     presses back (a dialog or sheet on top gets it first)
 * wait &lt;ms&gt;                lets the main looper run that long
 * open &lt;uri&gt;               opens a link, as the system opens it
 * open-mail                opens the link of the backend's last mail
 * pick &lt;file&gt;              the picker app's answer to the last intent the app started outside for a result: that file of this machine
 * push &lt;JSON object&gt;       a push whose data are the object's members, delivered to the messaging service the manifest registers
 * token &lt;token&gt;            a new push token handed to the messaging service the manifest registers (onNewToken), as the push server does
 * tap                      opens the last posted notification
 * </pre>
 * After the launch and each step it prints the visible texts of the screen on top and of the
 * dialogs and sheets over it, the posted notifications, and saves a PNG of the screen (with the
 * windows over it, as the display composes them) into
 * {@code -Dshots=DIR} (default target/screens) where the machine can draw.
 * Run it with: mvn test -Dtest=StartApp -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the device: a phone's screen and density (Robolectric's default one is smaller than any the app is made for)
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Driver app = Driver.launch();
        try {
            show(app, "launch");
            String steps = System.getProperty("steps");
            List<String> lines = steps == null ? List.of() : Files.readAllLines(Paths.get(steps));
            int n = 0;
            for (String line : lines) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty() || w[0].startsWith("#")) continue;
                switch (w[0]) {
                    case "type":
                        app.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "click":
                        app.click(w[1]);
                        break;
                    case "clickrow":
                        app.clickRow(w[1]);
                        break;
                    case "clicktext":
                        app.clickText(line.trim().substring(w[0].length()).trim());
                        break;
                    case "clickitem":
                        app.clickItem(w[1], Integer.parseInt(w[2]));
                        break;
                    case "date":
                        app.pickDate(w[1], w[2]);
                        break;
                    case "refresh":
                        app.refresh(w[1]);
                        break;
                    case "pick":
                        app.pick(line.trim().substring(w[0].length()).trim());
                        break;
                    case "token":
                        messagingService().onNewToken(w[1]);
                        app.waitMs(1000);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.waitMs(Long.parseLong(w[1]));
                        break;
                    case "open":
                        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])));
                        break;
                    case "open-mail":
                        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(app.lastMailLink())));
                        break;
                    case "push":
                        push(line.trim().substring(4).trim());
                        app.waitMs(1000);
                        break;
                    case "tap":
                        List<Notification> posted = notificationManager().getAllNotifications();
                        app.open(Shadows.shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + line);
                }
                show(app, ++n + " " + line.trim());
            }
        } finally {
            app.stop();
        }
    }

    private static org.robolectric.shadows.ShadowNotificationManager notificationManager() {
        Context context = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static void push(String json) throws Exception {
        Bundle data = new Bundle();
        JsonObject members = JsonParser.parseString(json).getAsJsonObject();
        for (String key : members.keySet()) {
            data.putString(key, members.get(key).isJsonPrimitive() ? members.get(key).getAsString() : members.get(key).toString());
        }
        data.putString("google.message_id", "start-" + System.nanoTime());
        messagingService().onMessageReceived(new RemoteMessage(data));
    }

    /** The messaging service the manifest registers for MESSAGING_EVENT, created as Android creates it. */
    private static FirebaseMessagingService messagingService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        String service = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        return (FirebaseMessagingService) Robolectric
                .buildService(Class.forName(service).asSubclass(FirebaseMessagingService.class)).create().get();
    }

    private static void show(Driver app, String step) {
        Activity activity = app.top();
        View root = activity.getWindow().getDecorView();
        System.out.println("=== [" + step + "] " + activity.getClass().getName());
        System.out.print(app.texts().replaceAll("(?m)^", "  "));
        for (Notification n : notificationManager().getAllNotifications()) {
            System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        try {
            Path dir = Paths.get(System.getProperty("shots", "target/screens"));
            Files.createDirectories(dir);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // the dialogs, sheets and pop-ups over the screen, as the display composes them:
            // each at its gravity, over the screen dimmed where the window asks for it
            List<View> windows = app.windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                Rect at = new Rect();
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(dir.resolve(step.split(" ")[0] + ".png").toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
