package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Event Dispatcher - Manages and dispatches event notifications
 * 事件调度器 - 管理并分发事件通知
 */
public class ListenerDispatcher implements AppEventListener {

  /**
   * Copy-on-write set. Each dispatch iterates a snapshot, so listeners can be added or removed
   * during onEvent. Adding the same listener twice stores it once.
   */
  public final CopyOnWriteArraySet<AppEventListener> listeners = new CopyOnWriteArraySet<>();

  /**
   * Dispatch event to all registered listeners
   * 向所有注册的监听器分发事件
   */
  @Override
  public void onEvent(long timestamp, @NonNull String sessionId) {
    // Listeners are called in turn on the caller's thread. An exception from one listener stops
    // delivery to the rest.
    for (AppEventListener listener : listeners) {
      listener.onEvent(timestamp, sessionId);
    }
  }

  /**
   * Add event listener
   * 添加事件监听器
   */
  public void addListener(AppEventListener listener) {
    if (listener != null) {
      listeners.add(listener);
    }
  }

  /**
   * Remove event listener
   * 移除事件监听器
   */
  public void removeListener(AppEventListener listener) {
    if (listener != null) {
      listeners.remove(listener);
    }
  }
}
