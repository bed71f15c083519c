/*
 * Supplies Moshi JSON adapters for two entity classes by delegating to each entity's static
 * jsonAdapter method. Any other type, or any request that carries qualifier annotations, gets
 * null, so Moshi falls through to its next factory.
 */
package data.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import data.entities.game.MovieEntity;
import data.entities.game.MoviesResponseEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class EntityAdapterFactory extends AdapterFactory {

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, final Moshi moshi) {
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
