package edu.sc.seis.fissuresIDL;

public class BuildVersion {

    private static final String version = "1.0_getset";

    private static final String name = "fissuresIDL";

    private static final String group = "edu.sc.seis";

    /**
     * Stored as fixed text, not read from the clock at runtime.
     */
    private static final String date = "Tue Apr 10 14:16:23 EDT 2012";

    /**
     * Returns the version of the software.
     * 
     * @return String
     */
    public static String getVersion() {
        return version;
    }

    /**
     * Returns the name of library.
     * 
     * @return String
     */
    public static String getName() {
        return name;
    }

    /**
     * Returns the group, which leads the detailed version string.
     */
    public static String getGroup() {
        return group;
    }

    /**
     * Returns the date stamp of the software.
     * 
     * @return String
     */
    public static String getDate() {
        return date;
    }

    /**
     * Returns the version, name and datestamp of the software.
     * 
     * @return String
     */
    public static String getDetailedVersion() {
        // The result is group, name and version joined by colons, then a space and the date, e.g.
        // "edu.sc.seis:fissuresIDL:1.0_getset " followed by the date.
        return getGroup() + ":" + getName() + ":" + getVersion() + " " + getDate();
    }
}
