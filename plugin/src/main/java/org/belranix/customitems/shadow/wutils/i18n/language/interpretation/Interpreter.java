/*
 * Shared by the string and component interpreters, exposing a StringValidator through a setter and
 * a getter.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import org.belranix.customitems.shadow.wutils.i18n.language.validation.StringValidator;

public interface Interpreter {

    void setStringValidator(StringValidator validator);

    StringValidator getStringValidator();

}
