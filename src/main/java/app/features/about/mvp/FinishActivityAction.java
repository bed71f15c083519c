package app.features.about.mvp;

final class FinishActivityAction extends c.c.b.g implements c.c.a.b_2 {
        final AboutPresenter presenter;

        FinishActivityAction(AboutPresenter aboutPresenter) {
            super(1);
            this.presenter = aboutPresenter;
        }

        @Override
        public final Object a(Object obj) {
            // Called with the first close click; finishes the activity owning the view.
            AboutPresenter.getView(this.presenter).activity.finish();
            return c.d_2.a;
        }
}
