package data.net;

import com.squareup.a.s;

import data.entities.game.MovieEntity;
import data.entities.game.MoviesResponseEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class EntityAdapterFactory extends AdapterFactory {

    @Override
    public final com.squareup.a.h<?> a(Type type, Set<? extends Annotation> annotations, final s moshi) {
        // Only unannotated uses of the two entity types get an adapter here; anything else returns
        // null.
        if(!annotations.isEmpty()){
            return null;
        }

        if(type.equals(MovieEntity.class)){
            return MovieEntity.jsonAdapter(moshi);
        }
        else if(type.equals(MoviesResponseEntity.class)){
            return MoviesResponseEntity.jsonAdapter(moshi);
        }

        return null;
    }
}
