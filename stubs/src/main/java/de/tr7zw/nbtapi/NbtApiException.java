// Stand-in for NBT-API (de.tr7zw.nbtapi.NbtApiException).
package de.tr7zw.nbtapi;

public class NbtApiException extends RuntimeException {
    public NbtApiException(String message) {
        super(message);
    }
}
