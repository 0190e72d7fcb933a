package org.belranix.customitems.shadow.wutils.common;

import java.util.regex.Pattern;

/**
 * A string split into arguments, on whitespace or on a given separator.
 */
public class Args {

    private final String[] args;

    /**
     * Splits on runs of whitespace; a blank string gives no arguments.
     */
    public Args(String string) {
        String trimmed = string.trim();
        this.args = trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    /**
     * Splits on each occurrence of the separator, taken literally.
     */
    public Args(String string, String separator) {
        this.args = string.split(Pattern.quote(separator));
    }

    /**
     * @return the argument at index, or null when there are not that many
     */
    public String get(int index) {
        return this.get(index, null);
    }

    public String get(int index, String def) {
        return index >= 0 && index < this.args.length ? this.args[index] : def;
    }

    public int size() {
        return this.args.length;
    }

}
