package unnamed;

/**
 * 泛型值回调接口，用于传递单个泛型参数的回调
 * @param <T> 回调数据的类型
 */
public interface ValueCallback<T>
{
  /**
   * 回调触发方法
   * 本方法无返回值，处理逻辑全部由实现类完成
   * @param data 回调传递的数据
   */
  void onValue(T data);
}
