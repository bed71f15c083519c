/*
 * Reports a dialog button press as false through a PublishSubject, so subscribers see the choice
 * as declined.
 */
package app.features.startgame.mvp;

import android.content.DialogInterface;

import io.reactivex.subjects.PublishSubject;

final class CancelClickListener implements DialogInterface.OnClickListener {
  final PublishSubject observer;
  CancelClickListener(PublishSubject observer) {
    this.observer = observer;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog and the button index are ignored.
    observer.onNext(false);
  }
}
