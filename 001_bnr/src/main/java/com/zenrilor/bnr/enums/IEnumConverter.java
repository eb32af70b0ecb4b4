/*
 * Gives each implementing enum one getCode method that returns its integer code.
 */
package com.zenrilor.bnr.enums;

public interface IEnumConverter<E extends Enum<E> & IEnumConverter<E>> {
    int getCode();
}
