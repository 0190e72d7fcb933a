package org.belranix.customitems.shadow.wutils.log;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.logging.*;
import java.util.logging.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Sends messages to a java.util.logging logger and appends text to log files on a separate
 * executor, so the caller never waits for the disk.
 */
public final class Log {

    /** How many log files {@link #deleteOlderLogs()} keeps. */
    private static final int KEPT_LOG_FILES = 10;

    public static Log global;

    private final Logger logger;
    private final Level level;
    private final File logDirectory;
    private final ExecutorService fileWriteExecutor;

    private Log(Builder builder) {
        this.logger = builder.logger;
        this.level = builder.level;
        this.logDirectory = builder.logDirectory;
        this.fileWriteExecutor = builder.fileWriteExecutor;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Messages below the level given to the builder are dropped. */
    public void log(Level level, String message, @Nullable Throwable thrown) {
        if (level.intValue() >= this.level.intValue()) {
            logger.log(level, message, thrown);
        }
    }

    /** Appends the text to the file on the file executor, creating missing folders. */
    public void write(File file, String text) {
        fileWriteExecutor.execute(() -> {
            try {
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), text, StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                logger.log(Level.WARNING, "Could not write log file " + file, e);
            }
        });
    }

    /** Deletes all but the newest log files of the log directory. */
    public void deleteOlderLogs() {
        File[] files = logDirectory.listFiles(file -> file.isFile() && file.getName().endsWith(".log"));
        if (files == null) {
            return;
        }
        Arrays.stream(files)
                .sorted(Comparator.comparingLong(File::lastModified).reversed())
                .skip(KEPT_LOG_FILES)
                .forEach(File::delete);
    }

    public static final class Builder {

        private Logger logger;
        private Level level = Level.INFO;
        private File logDirectory;
        private ExecutorService fileWriteExecutor;

        private Builder() {
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder setLogDirectory(File logDirectory) {
            this.logDirectory = logDirectory;
            return this;
        }

        public Builder setFileWriteExecutor(ExecutorService fileWriteExecutor) {
            this.fileWriteExecutor = fileWriteExecutor;
            return this;
        }

        /** The logger's own level is set too, so its handlers see messages below INFO. */
        public Log build() {
            logger.setLevel(level);
            return new Log(this);
        }
    }

}
