package app.features.startgame.mvp;

import android.content.DialogInterface;

/**
 * Sends false for any button it is attached to; the clicked index is ignored.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
  final b.b.k.b_2 observer;
  CancelClickListener(b.b.k.b_2 observer) {
    this.observer = observer;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    observer.onNext(false);
  }
}
