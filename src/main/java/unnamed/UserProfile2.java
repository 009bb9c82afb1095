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
  public User2 getAuth()
  {
    return this.owner;
  }

  @Override
  public RequestBody getConfig()
  {
    HashMap params = new HashMap();
    MapExtensions.putIfNotNull(params, "nickname", this.nickname);
    return Utils.buildMultipartBody(this.profileFile, params, "profile_file", null, null, null, 28);
  }

  @Override
  public boolean isEnabled()
  {
    BaseRequest.BaseRequestDefaults.isEnabled(this);
    return true;
  }

  @Override
  public boolean isSecure()
  {
    BaseRequest.BaseRequestDefaults.isSecure(this);
    return true;
  }

  @Override
  public Map<String, String> getHeaders()
  {
    BaseRequest.BaseRequestDefaults.getHeaders(this);
    return Collections.emptyMap();
  }

  @Override
  public OkHttpType getPolicy()
  {
    return BaseRequest.BaseRequestDefaults.getPolicy(this);
  }

  @Override
  public String getUrl()
  {
    return this.label;
  }

  @Override
  public boolean isCacheable()
  {
    BaseRequest.BaseRequestDefaults.isCacheable(this);
    return true;
  }

  @Override
  public boolean isRetryable()
  {
    BaseRequest.BaseRequestDefaults.isRetryable(this);
    return true;
  }

  public UserProfile2(String nickname, File profileFile, User2 owner)
  {
    Intrinsics.requireNonNullParam(profileFile, "profileFile");
    this.nickname = nickname;
    this.profileFile = profileFile;
    this.owner = owner;
    String url = ApiEndpoints.USERS_USERID.publicUrl();
    this.label = String.format(url, new Object[]{owner == null ? null : owner.userId != null ? Sanitizer.sanitize(owner.userId) : null});
  }
}
