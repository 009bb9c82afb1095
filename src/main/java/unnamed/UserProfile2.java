/*
 * Request that uploads a profile file as a multipart body, together with a nickname when one is
 * given, to the URL of the owner's user endpoint. The URL is built once in the constructor from
 * the owner's sanitized user id. The flag and metadata getters call the shared defaults but return
 * fixed values of their own.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UserProfile2 implements BaseRequest
{
  public final String nickname;
  public final File profileFile;
  public final User2 owner;
  public final String label;

  @Override
  public User2 getOperator()
  {
    return this.owner;
  }

  @Override
  public RequestBody getConfig()
  {
    HashMap params = new HashMap();
    MapExtensions.putIfNotNull(params, "nickname", this.nickname);
    // The file goes under the part name profile_file, along with the params map built above.
    return Utils.buildMultipartBody(this.profileFile, params, "profile_file", null, null, null, 28);
  }

  @Override
  public boolean isFrozen()
  {
    BaseRequest.Defaults.defaultAuthRequired(this);
    // The default's result is discarded; this request always answers true. The other flag getters
    // below follow the same pattern.
    return true;
  }

  @Override
  public boolean isMuted()
  {
    BaseRequest.Defaults.defaultStreaming(this);
    return true;
  }

  @Override
  public Map<String, String> getMetaData()
  {
    BaseRequest.Defaults.defaultExtraParams(this);
    // Always returns an empty map, whatever the default computed.
    return Collections.emptyMap();
  }

  @Override
  public OkHttpType getSettings()
  {
    return BaseRequest.Defaults.defaultMethod(this);
  }

  @Override
  public String getUrl()
  {
    return this.label;
  }

  @Override
  public boolean isDistinct()
  {
    BaseRequest.Defaults.defaultCacheEnabled(this);
    return true;
  }

  @Override
  public boolean isBroadcast()
  {
    BaseRequest.Defaults.defaultRetryable(this);
    return true;
  }

  public UserProfile2(String nickname, File profileFile, User2 owner)
  {
    // profileFile must not be null, while nickname and owner may be null.
    Intrinsics.requireNonNullParam(profileFile, "profileFile");
    this.nickname = nickname;
    this.profileFile = profileFile;
    this.owner = owner;
    String url = ApiEndpoints.USERS_USERID.publicUrl();
    // A null owner or a null userId puts null into the template; otherwise the id is sanitized
    // before it is formatted into the URL.
    this.label = String.format(url, new Object[]{owner == null ? null : owner.userId != null ? ParamSanitizer.sanitize(owner.userId) : null});
  }
}
