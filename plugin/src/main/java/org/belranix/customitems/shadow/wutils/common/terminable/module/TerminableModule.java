/*
 * Modules set themselves up against a consumer; bindModuleWith reverses the call so the consumer's
 * bindModule runs this module's setup.
 */
package org.belranix.customitems.shadow.wutils.common.terminable.module;

import javax.annotation.Nonnull;

import org.belranix.customitems.shadow.wutils.common.terminable.TerminableConsumer;

public interface TerminableModule {

    void setup(@Nonnull TerminableConsumer consumer);

    default void bindModuleWith(@Nonnull TerminableConsumer consumer) {
        consumer.bindModule(this);
    }

}
