/*
 * Adapts SLF4J logging for a plugin. The factory compiles the Log4j pattern once and wraps it in a
 * logger with the plugin's name, a minimum level and the log directory. SLF4J's base logger checks
 * the is*Enabled methods before each call, so the minimum level gates both outputs. A call that
 * passes is formatted and handed to Log, which filters it again by its own JUL level. The layout
 * then turns it into a line that Log appends to the current day's file on its executor.
 */
package org.belranix.customitems.shadow.wutils.log;

import java.io.File;
import java.time.LocalDate;

import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.apache.logging.log4j.message.SimpleMessage;
import org.bukkit.plugin.Plugin;
import org.slf4j.*;
import org.slf4j.helpers.*;

/**
 * Builds SLF4J loggers that send each message to a {@link Log} and write it, laid out by a
 * Log4j pattern, to a file per day ("yyyy-MM-dd.log") in the log directory.
 */
public final class Log4jFactory {

    private Log4jFactory() {
    }

    /**
     * The pattern is parsed once here, and every message of the returned logger reuses that
     * layout. No file is created here; Log.write creates the file on the first message.
     */
    public static Logger createLogger(Plugin plugin, String pattern, Level level, String logDirectoryPath, Log log) {
        PatternLayout layout = PatternLayout.newBuilder().withPattern(pattern).build();
        return new PluginLogger(plugin.getName(), layout, level, new File(logDirectoryPath), log);
    }

    private static final class PluginLogger extends LegacyAbstractLogger {

        private final transient PatternLayout layout;
        private final Level level;
        private final File logDirectory;
        private final transient Log log;

        private PluginLogger(String name, PatternLayout layout, Level level, File logDirectory, Log log) {
            this.name = name;
            this.layout = layout;
            this.level = level;
            this.logDirectory = logDirectory;
            this.log = log;
        }

        @Override
        public boolean isTraceEnabled() {
            // includes compares ordinals, so a logger at WARN (ordinal 3) reports INFO (ordinal 2)
            // as disabled and reports WARN and ERROR as enabled.
            return level.includes(Level.TRACE);
        }

        @Override
        public boolean isDebugEnabled() {
            return level.includes(Level.DEBUG);
        }

        @Override
        public boolean isInfoEnabled() {
            return level.includes(Level.INFO);
        }

        @Override
        public boolean isWarnEnabled() {
            return level.includes(Level.WARN);
        }

        @Override
        public boolean isErrorEnabled() {
            return level.includes(Level.ERROR);
        }

        @Override
        protected String getFullyQualifiedCallerName() {
            return null;
        }

        @Override
        protected void handleNormalizedLoggingCall(org.slf4j.event.Level eventLevel, Marker marker, String pattern,
                                                   Object[] arguments, Throwable thrown) {
            String message = MessageFormatter.basicArrayFormat(pattern, arguments);
            // SLF4J's event level names TRACE to ERROR match JulLevel's constants, so DEBUG, for
            // example, becomes FINE. Log may still drop the message if its own level is higher,
            // but the file line below is written either way.
            log.log(JulLevel.valueOf(eventLevel.name()).getLevel(), message, thrown);
            String line = layout.toSerializable(Log4jLogEvent.newBuilder()
                    .setLoggerName(name)
                    .setLevel(org.apache.logging.log4j.Level.toLevel(eventLevel.name()))
                    .setMessage(new SimpleMessage(message))
                    .setThrown(thrown)
                    .setTimeMillis(System.currentTimeMillis())
                    .build());
            // The file name is taken from the current date on each call, so messages after
            // midnight go to a new file. Old files remain until Log.deleteOlderLogs prunes them.
            log.write(new File(logDirectory, LocalDate.now() + ".log"), line);
        }
    }

}
