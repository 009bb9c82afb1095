/*
 * Background task that connects the current user to the chat service. It then brings the server
 * profile in line with the configured nickname and profile URL, and refreshes the emoji list when
 * its hash has changed. The connect and profile steps block on a CountDownLatch with
 * AtomicReferences. The user and connect error reach onPostExecute as a Pair.
 */
package unnamed;

import android.util.Pair;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class UserConnectTask extends AsyncTaskRunner {
    public final Receiver callback;

    public UserConnectTask(Receiver receiver) {
        this.callback = receiver;
    }

    @Override
    public Object doInBackground() throws Exception {
        // The listener gets both references and the latch; await returns once the latch is counted
        // down, after which the user or error can be read.
        AtomicReference userRef = new AtomicReference();
        AtomicReference errorRef = new AtomicReference();
        CountDownLatch latch = new CountDownLatch(1);
        SendbirdChat.connect(UiKitInitializer.config.getCurrentUser().getUserId(), UiKitInitializer.config.getAccessToken(), new ResultLatchListener(userRef, errorRef, latch));
        latch.await();

        Pair pair = new Pair((User2)userRef.get(), (ApiException)errorRef.get());
        User2 user = (User2)pair.first;
        ApiException error = (ApiException)pair.second;

        // Profile sync and emoji refresh happen only when the connection is open and a user came
        // back; otherwise the connect result is returned as is.
        if (SendbirdChat.getConnectionState() == ConnectionState.OPEN && user != null) {
            UserInfo userInfo = UiKitInitializer.config.getCurrentUser();
            String userId = userInfo.getUserId();
            // Configured values win when non-empty, otherwise the server's are used. userId is
            // replaced by the nickname unless verbose is set and the nickname is empty.
            String nickname = MiscUtils.isNullOrEmpty(userInfo.getNickname())
                    ? user.nickname
                    : userInfo.getNickname();
            if (!UiKitInitializer.verbose || !MiscUtils.isNullOrEmpty(nickname)) {
                userId = nickname;
            }
            String profileUrl = MiscUtils.isNullOrEmpty(userInfo.getProfileUrl())
                    ? user.getProfileUrl()
                    : userInfo.getProfileUrl();

            // An update is sent when the chosen name differs from the server nickname, or when a
            // non-empty chosen profile URL differs from the server's.
            if (!userId.equals(user.nickname)
                    || (!MiscUtils.isNullOrEmpty(profileUrl) && !profileUrl.equals(user.getProfileUrl()))) {
                SyncToken token = profileUrl != null
                        ? new SyncToken.Left(profileUrl)
                        : null;
                CountDownLatch profileLatch = new CountDownLatch(1);
                AtomicReference profileRef = new AtomicReference();
                ErrorLatchListener latchCallback = new ErrorLatchListener(profileRef, profileLatch, 2);

                UnreadCountController unreadController = SendbirdChat.INSTANCE.getInstance().unreadController;

                File file = token == null ? null : (File)token.getFile();
                String stringVal = token == null ? null : (String)token.getValue();
                Pair2 sources = MiscUtils.mergePair(token == null ? null : (File)token.getFile(), file,
                        token == null ? null : (String)token.getValue(), stringVal);
                File resolvedFile = (File)sources.first;
                String resolvedString = (String)sources.second;
                // A non-null merged string replaces any file token with a Left token. A Right
                // token, and with it the file-based UserProfile2 request, results only when the
                // file is set and the string is null.
                SyncToken finalToken = resolvedFile != null ? new SyncToken.Right(resolvedFile) : null;
                if (resolvedString != null) {
                    finalToken = new SyncToken.Left(resolvedString);
                }

                LatchCallback updateLatch = new LatchCallback(latchCallback, 1);
                Objects.requireNonNull(unreadController);
                ChannelDescriptor request = finalToken instanceof SyncToken.Right
                        ? new UserProfile2(userId, (File)((SyncToken.Right) finalToken).value, unreadController.sessionManager.sessionKey)
                        : new UserProfile3(userId, finalToken == null ? null : (String)finalToken.getValue(), null, unreadController.sessionManager.sessionKey);

                DataService.defaults.fetch(unreadController.sessionManager.getDataService(), request, null, new ChannelListResponseHandler(unreadController, updateLatch, 2), 2, null);
                // Waits for the profile update. A stored error is thrown, so the method ends with
                // that exception instead of returning a Pair.
                profileLatch.await();

                if (profileRef.get() != null) {
                    throw (ApiException)profileRef.get();
                }
            }

            Logger3.debugFormat("++ user nickname = %s, profileUrl = %s", user.nickname, user.getProfileUrl());

            EmojiConfig emojiConfig = SendbirdChat.INSTANCE.getInstance()
                    .reactionContext.emojiConfig;
            // Emojis are fetched only when enabled and the server hash differs from the cached
            // one, and this fetch is not awaited.
            if (emojiConfig != null && emojiConfig.enabled && !Intrinsics.areEqual(
                    emojiConfig.emojiHash,
                    EmojiCache.Companion.instance.emojiHash)) {
                LogHelper.logFormatted(">> SendBirdUIkit::updateEmojiList()");
                EmojiUpdater updater = EmojiUpdater.INSTANCE;
                EmojiRequest emojiRequest = new EmojiRequest();
                ChannelDescriptor descriptor = emojiRequest;
                EmojiHandler emojiHandler = new EmojiHandler(updater, 1);
                DataService.defaults.fetch(SendbirdChat.INSTANCE.getInstance().dataService, descriptor, null, emojiHandler, 2, null);
            }
        }

        return new Pair(user, error);
    }

    @Override
    public void onPostExecute(Object result, ApiException error) {
        Pair pair = (Pair)result;
        User2 user = pair != null ? (User2)pair.first : null;
        // A null result means no Pair came back, so the error argument is used; otherwise the
        // Pair's own error is reported, even if it is null.
        ApiException apiError = pair != null ? (ApiException)pair.second : error;
        Logger3.traceFormat("++ user=%s, error=%s", user, apiError);
        Receiver receiver = this.callback;
        if (receiver != null) {
            receiver.onReceive(user, apiError);
        }
    }
}
