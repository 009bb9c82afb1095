/*
 * Keeps the current session key in memory and in preferences, and changes it in response to
 * commands and API failures. onCommand is the main entry point: a SeedEvent restores a stored
 * encrypted key and builds a SessionRefresher, login events store a new key through
 * updateSessionKey, and logout or revocation clear the key, the refresher and storage. Stored keys
 * are AES/CBC encrypted with a key taken from the Base64 of a user ID. That Base64 is also saved
 * as a seed, so a later SeedEvent can check that it matches before decrypting. The fields
 * sessionKey and sessionRefresher are shared state that several methods replace.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SessionKeyManager implements SessionManager, CommandSink {
  /**
   * Supplies the storage object and the current user, whose ID updateSessionKey uses when it is
   * given no user ID.
   */
  public final SdkClient config;
  public final SessionStorage sessionStorage;
  public SessionRefresher sessionRefresher;
  /**
   * Only revokeSession notifies it, through onCancel, and it may be null.
   */
  public ResultCallback5 sessionListener;
  public String sessionKey;

  public SessionKeyManager(SdkClient config) {
    this.config = config;
    this.sessionStorage = config.networkMonitor;
  }

  @Override
  public final boolean onRequestFailure(ChannelDescriptor channelDescriptor, ApiException apiException) throws ApiException {
    if (!channelDescriptor.certainlyNonNull()) {
      return false;
    }
    LogHelper.logInfoFormatted(Intrinsics.concat("apiException : ", apiException));
    if (!channelDescriptor.isFrozen()) {
      return false;
    }
    if (apiException.isSessionExpired()) {
      LogHelper.logInfoFormatted(Intrinsics.concat("session expiration error: ", apiException.code));
      failWithException(apiException, System.currentTimeMillis());
      throw null;
    } else if (apiException.isRevoked()) {
      revokeSession();
      Exception exception = new ApiException("Revoked when trying to refresh from ApiRequest failure.", apiException, 1);
      LogHelper.logWarn(exception.getMessage());
      throw sneakyThrow(exception);
    }
    return false;
  }

  @Override
  public final boolean hasSession() {
    // True whenever an in-memory key is set, even if storing it failed or storage was cleared.
    return getSessionKey() != null;
  }

  @Override
  public final void onCommand(Sendable eventSendable, Function0<Unit> unit) {
    LogHelper.logInfoFormatted("onEvent(command: " + eventSendable + ")");
    if (eventSendable instanceof SdkCommand) {
      SdkCommand sessionEvent = (SdkCommand) eventSendable;
      // A SeedEvent resets state: the restored key, or null, replaces the current key, and any
      // earlier refresher is destroyed before a new one is built from the event's token.
      if (sessionEvent instanceof SeedEvent) {
        SeedEvent seedEvent = (SeedEvent) sessionEvent;
        String key = seedEvent.key;
        Objects.requireNonNull(key, "key");
        String restoredKey = null;
        // The stored session key is only restored when the seed matches the given key.
        String seed = sessionStorage.preferences.getString("PREFERENCE_KEY_SEED", null);
        // An empty stored seed counts as missing, so nothing is restored and storage is left
        // untouched.
        if (seed == null || seed.length() == 0) {
          seed = null;
        }
        if (seed != null) {
          // updateSessionKey saves the seed as the Base64 of the user ID, so the check passes only
          // when the event key is that same ID; for example, key "abc" encodes to "YWJj".
          String encodedKey = Base64.encodeToString(key.getBytes(kotlin.text.Charsets.UTF_8), Base64.NO_WRAP);
          if (!Intrinsics.areEqual(encodedKey, seed)) {
            // A seed that does not match wipes storage, so a key saved for another user is never
            // decrypted, and restoredKey stays null.
            sessionStorage.clear();
          } else {
            String storedKey = sessionStorage.preferences.getString("PREFERENCE_KEY_SESSION_KEY", null);
            if (storedKey == null || storedKey.length() == 0) {
              storedKey = null;
            }
            if (storedKey != null) {
              try {
                if (storedKey.length() == 0) {
                  restoredKey = storedKey;
                } else {
                  SecretKeySpec keySpec;
                  if (TextUtils.isEmpty(seed)) {
                    keySpec = null;
                  } else {
                    // The AES key is the seed's first 16 UTF-8 bytes, padded with zeros when the
                    // seed is shorter: seed "YWJj" fills bytes 0 to 3 and leaves 12 zero bytes.
                    byte[] keyBytes = new byte[16];
                    byte[] seedBytes = seed.getBytes(kotlin.text.Charsets.UTF_8);
                    System.arraycopy(seedBytes, 0, keyBytes, 0, Math.min(16, seedBytes.length));
                    keySpec = new SecretKeySpec(keyBytes, "AES");
                  }
                  Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                  // Uses the same key derivation and IV as updateSessionKey; if they differed,
                  // doFinal would fail on padding.
                  cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(CipherParams.IV));
                  byte[] decrypted = cipher.doFinal(Base64.decode(storedKey, Base64.NO_WRAP));
                  restoredKey = new String(decrypted, kotlin.text.Charsets.UTF_8);
                }
              } catch (Exception e) {
                // Any failure in decoding or decryption is only logged, and the session then
                // starts with no key.
                LogHelper.logErrorThrowable(e);
              }
            }
          }
        }
        sessionKey = restoredKey;
        if (sessionRefresher != null) {
          sessionRefresher.destroy();
        }
        sessionRefresher = new SessionRefresher(
            config,
            seedEvent.token,
            new SessionRefreshCallback(this),
            new SessionRevokedFunction(this),
            new SessionFailedFunction(this));
      } else if (sessionEvent instanceof LogiEventState) {
        LoginResponse2.LoginSuccess loginResponse2$LoginSuccess = ((LogiEventState) sessionEvent).event;
        // A login event without a session key leaves the current key as it is.
        if (loginResponse2$LoginSuccess.sessionKey != null) {
          updateSessionKey(loginResponse2$LoginSuccess.sessionKey, loginResponse2$LoginSuccess.user.userId);
        }
      } else if (sessionEvent instanceof LogiEventHolder) {
        LoginResponse2.LoginSuccess loginResponse2$LoginSuccess = ((LogiEventHolder) sessionEvent).event;
        if (loginResponse2$LoginSuccess.sessionKey != null) {
          updateSessionKey(loginResponse2$LoginSuccess.sessionKey, loginResponse2$LoginSuccess.user.userId);
        }
      } else if (sessionEvent instanceof LogoutCommand) {
        // Logout clears the refresher, the in-memory key and storage for every reason; only
        // SESSION_TOKEN_REVOKED also dispatches the shared ClosedHandler.
        if (sessionRefresher != null)
          sessionRefresher.destroy();
        sessionRefresher = null;
        sessionKey = null;
        sessionStorage.clear();
        CloseCode closeCode = ((LogoutCommand) sessionEvent).reason;
        switch (closeCode) {
          case SESSION_TOKEN_REVOKED:
            ClosedHandler closedHandler = ClosedHandler.handler;
            ApiUtils.dispatchOnThread(null, closedHandler);
            break;
          default:
            break;
        }
      } else if (sessionEvent instanceof ApiErrorEvent) {
        ApiException apiException = ((ApiErrorEvent) sessionEvent).error;
        if (apiException != null) {
          int code = apiException.code;
          // Only codes 800500 and 800502 are forwarded as a RequestFailedAction; 800502 is also
          // the code refreshSession throws when there is no refresher.
          if (code == 800502 || code == 800500) {
            RequestFailedAction requestFailedEvent = new RequestFailedAction(apiException);
            ApiUtils.dispatchOnThread(null, requestFailedEvent);
          }
        }
      } else if (sessionEvent instanceof OtherEvent) {
      }
    } else if (eventSendable instanceof ApiErrorResponse) {
      ApiErrorResponse apiError = (ApiErrorResponse) eventSendable;
      int code = apiError.code;
      try {
        // Code 400310 revokes the session outright. Codes accepted by ApiException.isExpiringSoon
        // start a refresh, and any ApiException from it is logged, not propagated.
        if (code == 400310) {
          revokeSession();
        } else if (ApiException.isExpiringSoon(code)) {
            refreshSession(new ApiException("The connection will expire soon.", code), System.currentTimeMillis());
        }
      } catch (ApiException e) {
        LogHelper.logErrorThrowable(e);
      }
    } else if (eventSendable instanceof LoginResponse2.LoginFailure) {
      if (((LoginResponse2.LoginFailure) eventSendable).error.isSessionExpired()) {
        try {
          // failWithException always throws an ApiException here, and the catch swallows it, so
          // the command still runs to its end.
          failWithException(((LoginResponse2.LoginFailure) eventSendable).error, System.currentTimeMillis());
          throw null;
        } catch (ApiException e) {

        }
      } else if (((LoginResponse2.LoginFailure) eventSendable).error.isRevoked()) {
        revokeSession();
      }
    }
    // The completion callback runs after every command unless an exception other than ApiException
    // escapes above.
    unit.invoke();
  }

  /**
   * Throws ApiException 800502 when no refresher exists, and rethrows the given exception when it
   * is not a session-expired error. Otherwise it calls getSession twice while holding the
   * refresher's monitor, and returns null.
   */
  public final Future<SessionRefresher.RefreshResult> refreshSession(ApiException apiException, long j) throws ApiException {
    SessionRefresher refresher = sessionRefresher;
    if (refresher == null) {
      ApiException apiException2 = new ApiException("Session refresh requires connection.", 800502);
      LogHelper.logInfoFormatted("sessionRefresher is null.");
      throw apiException2;
    }
    if (!apiException.isSessionExpired()) {
      throw apiException;
    }
    int code = apiException.code;
    synchronized (refresher) {
      refresher.getSession();
      String s = "updating session key. code: " + code + ", requestTs: " + j + ", sessionHandler : " + null;
      LogHelper.logTagged(LogHelper.defaultTag, s);
      refresher.getSession();
    }
    return null;
  }

  /**
   * Returns false with no side effects when the key equals the current one. Otherwise the
   * in-memory key is replaced before anything is stored, so it stays set even if encryption fails,
   * and the method returns true.
   */
  public final boolean updateSessionKey(String sessionKey2, String userId) {
    Objects.requireNonNull(sessionKey2, "newSessionKey");
    if (Intrinsics.areEqual(sessionKey2, sessionKey)) {
      return false;
    }
    sessionKey = sessionKey2;
    SecretKeySpec keySpec = null;
    // Without an explicit user ID, the current user's ID is used. With neither, storage is cleared
    // and only the in-memory key remains.
    if (userId == null) {
      User2 user = config.currentUser;
      if (user == null) {
        userId = null;
      } else {
        userId = user.userId;
      }
    }
    if (userId != null) {
      // The session key is stored AES-encrypted with a key derived from the stored seed.
      try {
        Charset charset = kotlin.text.Charsets.UTF_8;
        String seed = Base64.encodeToString(userId.getBytes(charset), Base64.NO_WRAP);
        // The seed is saved first; if encryption then throws, the previously stored session key is
        // left next to the new seed.
        sessionStorage.preferences.edit().putString("PREFERENCE_KEY_SEED", seed).apply();
        // An empty key is stored as it is, without encryption.
        if (!TextUtils.isEmpty(sessionKey2)) {
          if (!TextUtils.isEmpty(seed)) {
            byte[] keyBytes = new byte[16];
            byte[] seedBytes = seed.getBytes(charset);
            System.arraycopy(seedBytes, 0, keyBytes, 0, Math.min(16, seedBytes.length));
            keySpec = new SecretKeySpec(keyBytes, "AES");
          }
          Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
          cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(CipherParams.IV));
          sessionKey2 = Base64.encodeToString(cipher.doFinal(sessionKey2.getBytes(charset)), Base64.NO_WRAP);
        }
        sessionStorage.preferences.edit().putString("PREFERENCE_KEY_SESSION_KEY", sessionKey2).apply();
      } catch (Exception e) {
        LogHelper.logErrorThrowable(e);
      }
    } else {
      sessionStorage.clear();
    }
    return true;
  }

  @Override
  public final String getSessionKey() {
      return sessionKey;
  }

  /**
   * Clears the refresher, the in-memory key and storage, in that order, then calls onCancel on
   * sessionListener if one is set.
   */
  public final void revokeSession() {
      LogHelper.logInfoFormatted("revokeSessionFromUser");
      if (sessionRefresher != null)
        sessionRefresher.destroy();
      sessionRefresher = null;
      sessionKey = null;
      sessionStorage.clear();
      if (sessionListener != null)
        sessionListener.onCancel();
  }

  /**
   * Never returns normally: refreshSession either throws or returns, and the given exception is
   * then thrown.
   */
  public final void failWithException(ApiException apiException, long j) throws ApiException {
    Objects.requireNonNull(apiException, "exception");
    refreshSession(apiException, j);
    LogHelper.logInfoFormatted(Intrinsics.concat("future : ", null));
    throw apiException;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
