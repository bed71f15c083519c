/*
 * Method-free marker like MapperContract, with a third type parameter P.
 */
package data.entities;

public interface MapperContractParam<F, T, P> {
}
