/*
 * Binds AutoCloseable resources to a consumer, which hands back each bound value so the call can
 * sit inside an expression.
 */
package org.belranix.customitems.shadow.wutils.common.terminable;

import javax.annotation.Nonnull;

import org.belranix.customitems.shadow.wutils.common.terminable.module.TerminableModule;

@FunctionalInterface
public interface TerminableConsumer {

    @Nonnull
    <T extends AutoCloseable> T bind(@Nonnull T terminable);

    default @Nonnull <T extends TerminableModule> T bindModule(@Nonnull T module) {
        // The module registers its resources here before it is returned.
        module.setup(this);
        return module;
    }

}
