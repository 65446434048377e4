/*
 * Calls owner.c with the view, the stored adapter and 10 each time a view is attached to a window;
 * detaching does nothing.
 */
package app.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzaqx;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

  public final zzaqx owner;
  public final zzait adapter;

  public ViewAttachListener(zzaqx owner, zzait adapter) {
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    // The view argument is the one just attached, so one listener can serve several views.
    owner.c(view, adapter, 10);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
  }
}
