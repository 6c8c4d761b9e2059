package config;

/**
 * The configuration source AppServices.getTracker() hands out; no member is read from it yet.
 */
public interface ConfigProvider {
}
