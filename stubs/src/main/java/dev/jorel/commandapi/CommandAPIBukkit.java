// Stand-in for CommandAPI (dev.jorel.commandapi.CommandAPIBukkit).
package dev.jorel.commandapi;

import dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException;
import net.md_5.bungee.api.chat.BaseComponent;

public final class CommandAPIBukkit {
    private CommandAPIBukkit() {
    }

    /** The failure's message is the legacy (section sign) text of the components. */
    public static WrapperCommandSyntaxException failWithBaseComponents(BaseComponent... message) {
        return new WrapperCommandSyntaxException(BaseComponent.toLegacyText(message));
    }
}
