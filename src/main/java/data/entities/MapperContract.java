/*
 * Method-free marker that the entity Mapper classes implement, naming source and target types.
 */
package data.entities;

public interface MapperContract<F, T> {
}
