/*
 * Reports a dialog button press as true through a PublishSubject, the counterpart of the listener
 * that emits false.
 */
package app.features.startgame.mvp;

import android.content.DialogInterface;

import io.reactivex.subjects.PublishSubject;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
  final PublishSubject observer;
  ConfirmClickListener(PublishSubject observer) {
    this.observer = observer;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog and button index are ignored.
    observer.onNext(true);
  }
}
