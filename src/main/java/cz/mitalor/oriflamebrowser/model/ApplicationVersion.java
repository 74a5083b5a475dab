package cz.mitalor.oriflamebrowser.model;

/**
 * Parsed version with up to three numeric parts; any part not given stays 0.
 */
public class ApplicationVersion {

    private int major;
    private int minor;
    private int fixVersion;

    public ApplicationVersion(String version) {
        this.major = 0;
        this.minor = 0;
        this.fixVersion = 0;

        // Split on a literal dot. "2.5" gives major 2, minor 5, fixVersion 0. Parts past the third
        // are ignored, and a non-numeric part throws NumberFormatException.
        String[] versionParts = version.split("\\.");
        if (versionParts.length > 0) {
            major = Integer.parseInt(versionParts[0]);
            if (versionParts.length > 1) {
                minor = Integer.parseInt(versionParts[1]);
                if (versionParts.length > 2) {
                    fixVersion = Integer.parseInt(versionParts[2]);
                }
            }
        }
    }

    /**
     * @param param2check - version to compare the current version with
     * @return -1 if the current version is older
     * 1 if the current version is newer
     * 0 if the current version is same
     */
    public int compareWith(ApplicationVersion param2check) {
        // Major decides first, then minor, then fixVersion; the first difference wins.
        if (param2check.major > this.major) {
            return -1;
        } else if (param2check.major < this.major) {
            return 1;
        }

        if (param2check.minor > this.minor) {
            return -1;
        } else if (param2check.minor < this.minor) {
            return 1;
        }

        if (param2check.fixVersion > this.fixVersion) {
            return -1;
        } else if (param2check.fixVersion < this.fixVersion) {
            return 1;
        }

        return 0;
    }
}
