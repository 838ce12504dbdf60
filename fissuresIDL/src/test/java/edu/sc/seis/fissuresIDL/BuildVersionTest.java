/*
 * Pins getDetailedVersion to one exact string, the colon-joined coordinates followed by a
 * timestamp, so any change to the build metadata breaks it.
 */
package edu.sc.seis.fissuresIDL;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuildVersionTest {
    @Test
    void detailedVersionJoinsGroupNameVersionAndDate() {
        assertEquals("edu.sc.seis:fissuresIDL:1.0_getset Tue Apr 10 14:16:23 EDT 2012",
                BuildVersion.getDetailedVersion());
    }
}
