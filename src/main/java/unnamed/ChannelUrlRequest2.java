/*
 * Describes a request with no body for an open-channel or group-channel endpoint, keyed by a
 * sanitized channel URL, with token and limit query parameters. It asks for caching, login and
 * auth, sends no extra headers, and returns null for its handler and member map.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelUrlRequest2 implements ChatRequest {
   public final String token;
   public final int limit;
   public final String url;

   @Override
   public User2 getHandler() {
      ChatRequest.DefaultImpls.getHandler(this);
      return null;
   }

   public ChannelUrlRequest2(boolean isOpenChannel, String channelUrl, String token, int limit) {
      super();
      Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
      this.token = token;
      this.limit = limit;
      // The boolean picks which of the two endpoint templates is used; both are then filled the
      // same way.
      String path = isOpenChannel ? ApiEndpoints.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl() : ApiEndpoints.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl();
      Object[] args = new Object[]{ParamSanitizer.sanitize(channelUrl)};
      // The template receives exactly one argument, the sanitized channel URL, so it is sanitized
      // before insertion into the path.
      this.url = Formatting.formatString(args, 1, path, "format(this, *args)");
   }

   @Override
   public boolean isCacheable() {
      ChatRequest.DefaultImpls.isCacheable(this);
      return true;
   }

   @Override
   public Map<String, String> getHeaders() {
      ChatRequest.DefaultImpls.getHeaders(this);
      return Collections.emptyMap();
   }

   @Override
   public ChannelSettings2 getRequestMethod() {
      return ChatRequest.DefaultImpls.getRequestMethod(this);
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   @Override
   public boolean hasBody() {
      return false;
   }

   @Override
   public boolean requiresLogin() {
      ChatRequest.DefaultImpls.requiresLogin(this);
      return true;
   }

   @Override
   public Map<String, String> getParams() {
      // LinkedHashMap keeps insertion order, so the token entry always comes before limit.
      Map params = (Map)(new LinkedHashMap());
      String tokenValue = this.token;
      // A null token is sent as an empty string, so the "token" key is always present.
      if (tokenValue == null) {
         tokenValue = "";
      }

      params.put("token", tokenValue);
      // The limit goes out as its decimal text, for example 30 becomes "30"; zero or negative
      // values are passed through unchanged.
      params.put("limit", String.valueOf(this.limit));
      return params;
   }

   @Override
   public Map<String, Collection<String>> getMemberMap() {
      ChatRequest.DefaultImpls.getMemberMap(this);
      return null;
   }

   @Override
   public boolean isAuthRequired() {
      ChatRequest.DefaultImpls.isAuthRequired(this);
      return true;
   }
}
