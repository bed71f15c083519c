/*
 * An empty model type with an injectable no-argument constructor, held by InfoPresenter.
 */
package app.features.info.mvp;

import javax.inject.Inject;

final public class InfoModel
{
    //
    // @Inject constructor
    //

    @Inject
    public InfoModel()
    {
        super();
    }
}
