// Stand-in for the Storm plug-in's API (org.belranix.storm.api).
package org.belranix.storm.api;

public record Effect(String key) {
}
