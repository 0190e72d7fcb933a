/*
 * Lambda-friendly contract that turns one T value into another value of the same type.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.replacement;

@FunctionalInterface
public interface Replacement<T> {

  T replace(T t);

}
