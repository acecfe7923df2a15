/*
 * Synchronized holder for one LocationOption plus a counter that every clear, set or successful
 * commit raises. snapshot returns the result of clone() with the current version. commitIfVersion
 * clears the value only if nothing changed since that snapshot: after a snapshot at version 3, a
 * set raises the version to 4, so the commit returns false and the new value stays.
 */
package app.location;

import app.option.LocationOption;

public final class VersionedConfig {
	private LocationOption value;
	private long version;

	public static final class Snapshot {
		private final LocationOption value;
		private final long version;

		private Snapshot(LocationOption config, long version) {
            value = config;
            this.version = version;
        }

		public LocationOption getValue() {
            return value;
        }
	}

	public synchronized void clear() {
        value = null;
        version += 1L;
    }

	public synchronized void set(LocationOption config) {
        value = (config == null ? null : config.clone());
        version += 1L;
    }

	public synchronized boolean commitIfVersion(Snapshot snapshot) {
        if ((value != null) && (snapshot.version == version)) {
            value = null;
            version += 1L;

            return true;
        }
        return false;
    }

	public synchronized Snapshot snapshot() {
        LocationOption config = value;
        if (config == null) {
            return null;
        }
        return new Snapshot(config.clone(), version);
    }
}
