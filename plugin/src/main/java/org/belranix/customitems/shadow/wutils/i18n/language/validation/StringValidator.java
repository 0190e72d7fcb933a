/*
 * Lambda-friendly contract that takes a string-to-string map and a key, and returns a string.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.validation;

import java.util.Map;

@FunctionalInterface
public interface StringValidator {

  String validateString(Map<String, String> language, String key);

}
