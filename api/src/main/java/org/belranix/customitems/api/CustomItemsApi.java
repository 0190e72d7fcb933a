/*
 * Static holder through which code reaches the current item provider and block registry; each
 * getter returns null until its setter has been called, and a later set replaces the earlier
 * instance.
 */
package org.belranix.customitems.api;

public final class CustomItemsApi {
    private static CustomItemProvider provider;

    private static CustomBlockRegistry blockRegistry;

    public static CustomItemProvider getProvider() {
        return CustomItemsApi.provider;
    }

    public static CustomBlockRegistry getBlockRegistry() {
        return CustomItemsApi.blockRegistry;
    }

    public static void setProvider(CustomItemProvider provider) {
        CustomItemsApi.provider = provider;
    }

    public static void setBlockRegistry(CustomBlockRegistry blockRegistry) {
        CustomItemsApi.blockRegistry = blockRegistry;
    }
}
