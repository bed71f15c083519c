/*
 * Removes the first heart entry and redraws the whole list; throws IndexOutOfBoundsException when
 * items is empty.
 */
package app.features.game.mvp;

final class RemoveFirstRunnable implements Runnable {
    final GameHeartAdapter adapter;

    @Override
    public void run() {
        adapter.items.remove(0);
        adapter.notifyDataSetChanged();
    }

    RemoveFirstRunnable(GameHeartAdapter adapter) {
        this.adapter = adapter;
    }
}
