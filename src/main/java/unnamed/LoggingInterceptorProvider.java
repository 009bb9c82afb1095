/*
 * Supplies OkHttp logging interceptors set to BASIC level. Each get() call builds a new
 * interceptor through the static factory, and other code can call that factory directly to get an
 * instance of its own.
 */
package unnamed;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP日志拦截器提供类
 * 实现 [Provider]，用于创建并配置HTTP请求的日志拦截器
 * 日志级别为BASIC，只记录请求与响应的方法、URL、状态码和正文长度，不记录头部和正文
 */
public final class LoggingInterceptorProvider implements Provider
{
  @Override
  public Object get()
  {
    return createLoggingInterceptor();
  }

  /**
   * 静态方法：创建并获取配置完成的 [HttpLoggingInterceptor] 实例
   * 统一完成拦截器的默认构造和日志级别配置
   * @return 完成配置的 [HttpLoggingInterceptor] 实例,可直接添加到HTTP客户端
   */
  public static HttpLoggingInterceptor createLoggingInterceptor()
  {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }
}
