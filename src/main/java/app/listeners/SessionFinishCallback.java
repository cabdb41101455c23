/*
 * Confirmation callback that finishes the activity held by its ReportResponseCallback host when
 * onConfirm runs.
 */
package app.listeners;

import app.ui.common.Callback;

public final class SessionFinishCallback implements Callback {

  public final ReportResponseCallback host;

  @Override
  public final void onConfirm() {
    this.host.activity.finish();
  }

  public SessionFinishCallback(ReportResponseCallback host) {
    this.host = host;
  }


}
