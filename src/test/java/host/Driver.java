package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;
import stubs.backend.ChatServer;

/**
 * Drives the app as the start command does (inside a Robolectric test): starts the backend and
 * chat stand-ins on this machine, points the app at them, boots the launcher activity and follows the
 * activities the app starts, as Android does: the screen under a new one is paused and stopped, a
 * screen that finishes hands its result to the screen that started it for one, which is resumed.
 * Views are looked up in the top-most window first (a dialog, bottom sheet or pop-up over the screen
 * on top). Used by StartApp and by the job tests.
 */
public final class Driver {
    public final BackendServer backend;
    public final ChatServer chat;
    private ActivityController<? extends Activity> top;
    /** The last intent the app started for another app (e.g. the browser or a picker), which the Driver does not open. */
    public Intent outside;
    /** The screens under the top one, the nearest first. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    /** The request code each open screen was started with (-1: not for a result). */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    private Driver() {
        backend = BackendServer.start(Paths.get("stubs/backend/data.json"), 0);
        System.setProperty("grow.api.base_url", backend.baseUrl());
        chat = ChatServer.start(Paths.get("stubs/backend/chat.json"));
        backend.useChat(chat);
        System.setProperty("grow.chat.url", chat.apiUrl());
        System.setProperty("grow.chat.ws_url", chat.wsUrl());
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts, the higher initOrder first (Firebase's init provider starts the default app from the
     * app's resources; androidx.startup's provider runs the app's initializers).
     */
    private static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /**
     * The device's picker app (a gallery / files app and camera): it answers ACTION_PICK,
     * GET_CONTENT, OPEN_DOCUMENT and IMAGE_CAPTURE, so that the app finds an activity for them, and serves the picked files from
     * its content provider ({@link PickedFiles}).
     */
    private static void installPicker() throws Exception {
        ComponentName picker = new ComponentName("host.picker", "host.picker.PickerActivity");
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(picker);
        for (int data = 0; data < 3; data++) {
            IntentFilter filter = new IntentFilter();
            for (String action : new String[] {Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, android.provider.MediaStore.ACTION_IMAGE_CAPTURE}) filter.addAction(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            if (data == 1) filter.addDataScheme("content");
            if (data == 2) filter.addDataType("*/*");
            pm.addIntentFilterForActivity(picker, filter);
        }
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
    }

    /** Starts the backend and boots the launcher activity. */
    public static Driver launch() throws Exception {
        // frames come with the clock, as the display's vsync gives them: a screen that asks for a
        // frame on every frame (a held first draw, a spinner) gets one each time the clock moves on
        ShadowChoreographer.setPaused(true);
        Driver driver = new Driver();
        startProviders();
        installPicker();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        driver.open(launch);
        return driver;
    }

    public Activity top() {
        return top.get();
    }

    /** The first view with this id in the top-most window (a dialog, sheet or pop-up over the screen), else on the screen on top. */
    public View view(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");   // e.g. a list row's text1
        if (id == 0) throw new IllegalArgumentException("no view id " + idName);
        for (View window : windows()) {
            View view = window.findViewById(id);
            if (view != null) return view;
        }
        View view = top().findViewById(id);
        if (view == null) throw new IllegalStateException("no view " + idName + " on " + top().getClass().getName());
        return view;
    }

    public Driver type(String idName, String text) throws Exception {
        ((EditText) view(idName)).setText(text);
        settle();
        return this;
    }

    public Driver click(String idName) throws Exception {
        view(idName).performClick();
        settle();
        return this;
    }

    /** Clicks the list row (the nearest ancestor that takes clicks) holding the first view with this id. */
    public Driver clickRow(String idName) throws Exception {
        View row = view(idName);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        settle();
        return this;
    }

    /**
     * Clicks the visible view showing exactly this text (top-most window first), or its nearest
     * ancestor that takes clicks (a tab, a list row, a card).
     */
    public Driver clickText(String text) throws Exception {
        List<View> roots = windows();
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            List<TextView> found = new ArrayList<>();
            find(root, text.trim(), found);
            found.sort(Comparator.comparing((TextView v) -> !v.getGlobalVisibleRect(new Rect())));
            if (found.isEmpty()) continue;
            View view = found.get(0);
            while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            (view.isClickable() || view.hasOnClickListeners() ? view : found.get(0)).performClick();
            settle();
            return this;
        }
        throw new IllegalStateException("no view showing \"" + text + "\" on " + top().getClass().getName());
    }

    private static void find(View view, String text, List<TextView> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** Clicks the n-th row (1-based) of the list (RecyclerView or ListView) with this id. */
    public Driver clickItem(String listIdName, int n) throws Exception {
        View list = view(listIdName);
        if (list instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) list;
            View row = rows.getChildAt(n - 1 - rows.getFirstVisiblePosition());
            rows.performItemClick(row, n - 1, rows.getAdapter().getItemId(n - 1));
            settle();
            return this;
        }
        RecyclerView rows = (RecyclerView) list;
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(n - 1);
        if (holder == null) {
            rows.scrollToPosition(n - 1);
            waitMs(100);
            holder = rows.findViewHolderForAdapterPosition(n - 1);
        }
        if (holder == null) throw new IllegalStateException("no row " + n + " in " + listIdName + " (" + rows.getAdapter().getItemCount() + " rows)");
        View row = holder.itemView;
        if (!row.hasOnClickListeners()) row = clickable(row, row);
        row.performClick();
        settle();
        return this;
    }

    /** Taps a day (yyyy-MM-dd) on the CalendarView with this id (top-most window first): the calendar shows it and its listener gets it. */
    public Driver pickDate(String idName, String date) throws Exception {
        android.widget.CalendarView calendar = (android.widget.CalendarView) view(idName);
        java.time.LocalDate day = java.time.LocalDate.parse(date);
        calendar.setDate(day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        android.widget.CalendarView.OnDateChangeListener listener = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        if (listener != null) listener.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        settle();
        return this;
    }

    /**
     * Pulls down the list holding the view with this id (the SwipeRefreshLayout around it, or the
     * view itself), as a user does to refresh: the layout shows its spinner and tells its listener.
     */
    public Driver refresh(String idName) throws Exception {
        SwipeRefreshLayout layout = pullLayout(idName);
        layout.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        if (listener != null) listener.onRefresh();
        settle();
        return this;
    }

    /** The SwipeRefreshLayout holding the view with this id (or the view itself). */
    public SwipeRefreshLayout pullLayout(String idName) {
        View view = view(idName);
        while (!(view instanceof SwipeRefreshLayout)) {
            if (!(view.getParent() instanceof View)) throw new IllegalStateException("no pull to refresh around " + idName);
            view = (View) view.getParent();
        }
        return (SwipeRefreshLayout) view;
    }

    /** The first view inside the row that has a click listener, else the row. */
    private static View clickable(View view, View row) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), null);
                if (found != null) return found;
            }
        }
        return row;
    }

    /** Presses back: the top-most window (a dialog, sheet or pop-up) gets it first, else the screen on top. */
    public Driver back() throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            top().onBackPressed();
        } else {
            long now = SystemClock.uptimeMillis();
            windows.get(0).dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            windows.get(0).dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
        settle();
        return this;
    }

    /**
     * Turns the device (portrait to landscape and back): the screen on top, which does not handle the
     * change itself, is recreated as Android does, its state saved and its ViewModels kept for the new one.
     */
    public Driver rotate() throws Exception {
        Integer requestCode = requestCodes.remove(top.get());
        RuntimeEnvironment.setQualifiers(top().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? "+port" : "+land");
        // its window is added by visible() (recreate() would also focus it, which needs a first layout: frames come with the clock)
        requestCodes.put(top.configurationChange().visible().get(), requestCode);
        settle();
        return this;
    }

    public Driver waitMs(long ms) throws Exception {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        return this;
    }

    /**
     * Logs in from the launcher as the given user of the backend's data; where the app asks for the
     * role, picks the role's button and continues.
     */
    public Driver logIn(String email, String password, String roleButton) throws Exception {
        click("startBtn").type("emailInput", email).type("passwordInput", password).click("loginBtn");
        int id = top().getResources().getIdentifier(roleButton, "id", top().getPackageName());
        return top().findViewById(id) == null ? this : click(roleButton).click("continueBtn");
    }

    /** The link of the last mail in the backend stand-in's outbox (what the user taps in the mail). */
    public String lastMailLink() throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(backend.baseUrl() + "_stub/data/outbox").openStream(), "UTF-8")) {
            com.google.gson.JsonArray mails = com.google.gson.JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("data");
            return mails.get(mails.size() - 1).getAsJsonObject().get("link").getAsString();
        }
    }

    /**
     * The host's answer to the last intent started outside the app for a result (a picker): the
     * screen on top gets resultCode and data through its activity-result registry.
     */
    public Driver result(int resultCode, Intent data) throws Exception {
        Shadows.shadowOf(top()).receiveResult(outside, resultCode, data);
        settle();
        return this;
    }

    /**
     * The picker app's answer to the last intent started outside the app for a result: the user
     * picked this file of this machine, handed over as a content:// Uri of the picker's provider
     * (also as clip data, as a picker that allows several files does).
     */
    public Driver pick(String path) throws Exception {
        File file = new File(path).getAbsoluteFile();
        if (!file.canRead()) throw new IllegalArgumentException("no file " + file);
        Uri uri = new Uri.Builder().scheme("content").authority(PickedFiles.AUTHORITY).path(file.getPath()).build();
        // the file's content, as the provider would open it (a file descriptor can't be handed
        // over under Robolectric on this JDK)
        Shadows.shadowOf(top().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (FileNotFoundException gone) {
                return null;
            }
        });
        Intent data = new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        data.setClipData(ClipData.newRawUri(file.getName(), uri));
        return result(Activity.RESULT_OK, data);
    }

    /**
     * The screen on top has finished with a result: the screen under it gets the result and is on
     * top again. The Driver does this as soon as a screen finishes; here it is only waited for.
     */
    public Driver returnResult() throws Exception {
        if (top().isFinishing() && !below.isEmpty()) finishTop();
        settle();
        return this;
    }

    /** Ends the screens (so that no observer of theirs runs after the test) and the stand-ins. */
    public void stop() {
        try {
            if (!top().isDestroyed()) top.pause().stop();
        } catch (RuntimeException alreadyEnded) {
            // a screen the app ended itself
        }
        end(top);
        while (!below.isEmpty()) end(below.pop());
        backend.stop();
        chat.stop();
    }

    /** The visible texts of the screen on top, one "Class#id: text" a line, then those of each window over it (top-most last). */
    public String texts() {
        StringBuilder out = new StringBuilder();
        dump(top().getWindow().getDecorView(), "", out);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            out.append("[").append(windowName(windows.get(i))).append("]\n");
            dump(windows.get(i), "", out);
        }
        return out.toString();
    }

    /**
     * The windows shown over the screen on top (its dialogs, bottom sheets and pop-ups), the
     * top-most first: the root views added to the window manager after the screen's own, whose
     * context is that screen.
     */
    public List<View> windows() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> out = new ArrayList<>();
        View screen = top().getWindow().getDecorView();
        for (int i = roots.size() - 1; i >= 0 && roots.get(i) != screen; i--) {
            View root = roots.get(i);
            Context owner = root.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (owner == top() && root.getVisibility() == View.VISIBLE) out.add(root);
        }
        return out;
    }

    private static String windowName(View root) {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) return dialog.getClass().getSimpleName();
        }
        return root.getClass().getSimpleName();
    }

    /** Opens an intent as the system would; an implicit one (a deep link) goes to the activity whose filter matches. */
    public Driver open(Intent intent) throws Exception {
        return open(intent, -1);
    }

    /**
     * Opens the screen as Android does: the screen on top is paused, the new one created, started
     * and resumed, then the one under it stopped (destroyed if it has finished); a new task
     * (FLAG_ACTIVITY_CLEAR_TASK) ends the screens before it.
     */
    private Driver open(Intent intent, int requestCode) throws Exception {
        if (intent.getComponent() == null) {
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> under = top;
        if (under != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!below.isEmpty()) end(below.pop());
        }
        if (under != null) under.pause();
        top = Robolectric.buildActivity(cls, intent).setup();
        requestCodes.put(top.get(), requestCode);
        if (under != null) {
            under.stop();
            if (under.get().isFinishing() || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) end(under);
            else below.push(under);
        }
        settle();
        return this;
    }

    /**
     * The screen on top has finished: it is paused, the screen under it is restarted, gets the
     * result where it started the finished one for a result (onActivityResult / its activity-result
     * registry) and is resumed; then the finished one is stopped and destroyed.
     */
    private void finishTop() {
        ActivityController<? extends Activity> done = top;
        done.pause();
        while (below.size() > 1 && below.peek().get().isFinishing()) end(below.pop());
        top = below.pop();
        top.restart();
        Integer requestCode = requestCodes.remove(done.get());
        if (requestCode != null && requestCode >= 0) {
            ShadowActivity finished = Shadows.shadowOf(done.get());
            Shadows.shadowOf(top.get()).internalCallDispatchActivityResult(null, requestCode, finished.getResultCode(), finished.getResultIntent());
        }
        top.resume();
        done.stop();
        end(done);
    }

    /** Ends a stopped screen: destroys it. */
    private void end(ActivityController<? extends Activity> screen) {
        requestCodes.remove(screen.get());
        try {
            if (!screen.get().isDestroyed()) screen.destroy();
        } catch (RuntimeException alreadyEnded) {
            // a screen the app ended itself
        }
    }

    /**
     * Lets the main looper and the app's background work run, then follows started activities and
     * a finished screen on top.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(75);
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
            ShadowActivity screen = Shadows.shadowOf(top.get());
            ShadowActivity.IntentForResult next = screen.getNextStartedActivityForResult();
            if (next == null) {
                if (top.get().isFinishing() && !below.isEmpty()) {
                    finishTop();
                    settle();
                    return;
                }
                continue;
            }
            // Robolectric hands out the latest start first: the screens started together open in
            // the order they were started (e.g. home, then a deep link's screen).
            java.util.ArrayDeque<ShadowActivity.IntentForResult> started = new java.util.ArrayDeque<>();
            for (; next != null; next = screen.getNextStartedActivityForResult()) started.push(next);
            while (screen.getNextStartedActivity() != null) {
                // the same starts, as the plain list keeps them
            }
            boolean opened = false;
            for (ShadowActivity.IntentForResult start : started) {
                if (start.intent.getComponent() == null) outside = start.intent;
                else opened = open(start.intent, start.requestCode) != null;
            }
            if (opened) return;
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 && view.getId() >>> 24 != 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
            out.append(indent).append(view.getClass().getSimpleName()).append(name).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!covered((ViewGroup) view, i)) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Whether a child drawn later over the i-th child (e.g. an empty state brought to the front) hides it wholly behind an opaque background. */
    private static boolean covered(ViewGroup group, int i) {
        View child = group.getChildAt(i);
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View over = group.getChildAt(j);
            if (over.getVisibility() == View.VISIBLE && over.getBackground() != null && over.getBackground().getOpacity() == PixelFormat.OPAQUE
                    && over.getHeight() > 0 && over.getLeft() <= child.getLeft() && over.getTop() <= child.getTop()
                    && over.getRight() >= child.getRight() && over.getBottom() >= child.getBottom()) return true;
        }
        return false;
    }

    /**
     * The picker app's content provider: the files of this machine that the user picks
     * ({@code content://host.picker.files/<absolute path>}), their name and size and a type guessed
     * from the name, as a gallery or files app gives them; {@link #pick} hands the content over.
     */
    public static final class PickedFiles extends ContentProvider {
        static final String AUTHORITY = "host.picker.files";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            if (file.exists()) cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
