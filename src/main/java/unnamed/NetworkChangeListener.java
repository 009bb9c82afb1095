/*
 * Turns platform network callbacks into connect and disconnect broadcasts on a
 * ConnectivityBroadcaster. A capability change updates the broadcaster's shared connected flag and
 * broadcasts only when that flag flips. A lost network always broadcasts a disconnect.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * [ConnectivityManager.NetworkCallback] 子类
 * 用于监听系统网络状态的变化（网络能力变更、网络丢失）
 */
public final class NetworkChangeListener extends ConnectivityManager.NetworkCallback
{
  public final ConnectivityBroadcaster monitor;

  /**
   * 构造器
   * @param monitor 父级ConnectivityBroadcaster实例
   */
  public NetworkChangeListener(ConnectivityBroadcaster monitor)
  {
    super();
    this.monitor = monitor;
  }

  /**
   * 网络能力变化回调
   * 当网络的能力发生变化时触发
   * 本实现中仅在「是否具备已验证的互联网连接能力」发生变化时更新状态并通知
   * @param network 发生变化的网络实例（参数不可为null）
   * @param networkCapabilities 当前网络的能力信息（参数不可为null）
   */
  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
  {
    Intrinsics.requireNonNullParam(network, "network");
    Intrinsics.requireNonNullParam(networkCapabilities, "networkCapabilities");
    // Both capabilities must be present; a network that has only one of them counts as having no
    // internet.
    boolean hasInternet = networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
    ConnectivityBroadcaster connectivityMonitor = this.monitor;
    // Repeated callbacks with an unchanged result are ignored, so each transition is announced
    // once. For example, if connected is already true and hasInternet is true, nothing is logged
    // or sent.
    if (connectivityMonitor.connected != hasInternet) {
      LogHelper.logInfoFormatted(Intrinsics.concat("newConnected : ", hasInternet));
      // The flag is set before broadcasting, so anything that reads it during the broadcast sees
      // the new state.
      connectivityMonitor.connected = hasInternet;
      if (hasInternet) {
        connectivityMonitor.broadcastConnected();
      } else {
        connectivityMonitor.broadcastDisconnected();
      }
    }
  }

  /**
   * 网络丢失回调
   * 当已连接的网络断开时触发
   * @param network 丢失的网络实例（参数不可为null）
   */
  @Override
  public void onLost(Network network)
  {
    Intrinsics.requireNonNullParam(network, "network");
    LogHelper.logInfoFormatted(Intrinsics.concat("Network lost : ", network));
    // Sends the disconnect unconditionally and neither reads nor changes the connected flag.
    monitor.broadcastDisconnected();
  }
}
