package com.jallenia.wifi.ui.wifi.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * The listener proxy that Aria's annotation compiler would generate for CheckSecurityActivity's
 * {@code @Download.onTaskRunning} method (the compiler is not served, so it is written by hand).
 * Aria finds it by the name "<class>$$DownloadListenerProxy" when the screen registers.
 */
public final class CheckSecurityActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private CheckSecurityActivity obj;

  @Override
  public void onTaskRunning(final DownloadTask task) {
    // obj has been set by setListener before Aria delivers running updates.
    obj.onSpeedUpdate(task);
  }

  @Override
  public void setListener(final Object obj) {
    // Registering any screen other than CheckSecurityActivity fails here with a
    // ClassCastException.
    this.obj = (CheckSecurityActivity) obj;
  }
}
