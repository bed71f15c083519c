package app.features.startgame.mvp;

import android.content.DialogInterface;

/**
 * Sends true for any button it is attached to; the clicked index is ignored.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
  final b.b.k.b_2 observer;
  ConfirmClickListener(b.b.k.b_2 observer) {
    this.observer = observer;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    observer.onNext(true);
  }
}
