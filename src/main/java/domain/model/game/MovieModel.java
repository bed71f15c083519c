/*
 * Holds one movie as an immutable value of id, title and backdrop path, with equality and hashing
 * over all three fields. The constructor rejects a null title or backdrop path, so instances
 * always carry both strings.
 */
package domain.model.game;

import kotlin.jvm.internal.Intrinsics;

public final class MovieModel {

    /**
     * Private with no getter, yet still part of toString, hashCode and equals.
     */
    private final int id;
    public final String title;
    public final String backdropPath;

    public MovieModel (int id, String title, String backdropPath) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(backdropPath, "backdropPath");
        this.id = id;
        this.title = title;
        this.backdropPath = backdropPath;
    }

    @Override
    public final String toString() {
        return "MovieModel(id=" + this.id + ", title=" + this.title + ", backdropPath=" + this.backdropPath + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id*31 + title hash)*31 + backdrop hash; for example id 1 with
        // hashes 10 and 20 gives (31+10)*31+20 = 1291. The null checks give 0 for a null string.
        int result = this.id;
        String value = this.title;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31;
        value = this.backdropPath;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only for the same reference or another MovieModel whose id, title and backdrop
        // path all match; Intrinsics.areEqual compares strings by equals.
        if(this != other && (!(other instanceof MovieModel) || this.id != ((MovieModel)other).id || !Intrinsics.areEqual(this.title, ((MovieModel)other).title) || !Intrinsics.areEqual(this.backdropPath, ((MovieModel)other).backdropPath))) {
            return false;
        } else {
            return true;
        }
    }
}
