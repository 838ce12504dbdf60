package stubs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.valrotra.Fissures.AuditElement;
import edu.valrotra.Fissures.AuditInfo;
import edu.valrotra.Fissures.FlinnEngdahlRegion;
import edu.valrotra.Fissures.Location;
import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.IfEvent.Event;
import edu.valrotra.Fissures.IfEvent.EventHelper;
import edu.valrotra.Fissures.IfEvent.Locator;
import edu.valrotra.Fissures.IfEvent.Magnitude;
import edu.valrotra.Fissures.IfEvent.NoPreferredOrigin;
import edu.valrotra.Fissures.IfEvent.Origin;
import edu.valrotra.Fissures.IfEvent.OriginNotFound;
import java.util.Arrays;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/** _EventStub against the event server stand-in, on the collocated and the remote path. */
class EventTest {
    private static final AuditInfo[] AUDIT = {new AuditInfo("analyst", "review")};

    private static String[] ids(Origin[] origins) {
        return Arrays.stream(origins).map(origin -> origin.id).toArray(String[]::new);
    }

    private static String[] operations(AuditElement[] trail) {
        return Arrays.stream(trail).map(element -> element.operation + " " + element.info.who).toArray(String[]::new);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void keepsOriginsMagnitudesLocatorsAndTheirAudit(boolean remote) throws Exception {
        Event event = EventHelper.narrow(Orbs.serve(new EventServer(), remote));
        assertThrows(NoPreferredOrigin.class, event::get_preferred_origin);
        String first = event.add_origin(new Time("2012-04-10T18:16:23Z"), new Location(35.0, -106.5),
                new Magnitude[] {new Magnitude("mb", 5.1f)}, new Locator[] {new Locator("hypo71")}, false, "NEIC", "USGS", AUDIT);
        String second = event.add_origin(new Time("2012-04-10T18:16:25Z"), new Location(35.1, -106.4),
                new Magnitude[0], new Locator[0], true, "ISC", "ISC", new AuditInfo[0]);

        assertArrayEquals(new String[] {first, second}, ids(event.get_origins()));
        assertEquals(second, event.get_preferred_origin().id);
        Origin origin = event.get_origin(first);
        assertEquals(35.0, origin.origin_location.latitude);
        assertEquals("NEIC", origin.catalog_name);

        event.add_magnitude(first, new Magnitude("Ms", 5.4f), AUDIT);
        Magnitude[] magnitudes = event.get_origin(first).magnitudes;
        assertEquals("Ms", magnitudes[1].type);
        assertEquals(5.4f, magnitudes[1].value);
        event.add_locators(first, new Locator[] {new Locator("hypoinverse"), new Locator("nonlinloc")}, AUDIT);
        assertArrayEquals(new String[] {"hypo71", "hypoinverse", "nonlinloc"},
                Arrays.stream(event.get_locators(first)).map(locator -> locator.name).toArray());

        event.set_preferred_origin(first, AUDIT);
        assertEquals(first, event.get_preferred_origin().id);
        event.delete_origin(first, AUDIT);
        assertArrayEquals(new String[] {second}, ids(event.get_origins()));
        assertThrows(NoPreferredOrigin.class, event::get_preferred_origin);

        event.update_region(new FlinnEngdahlRegion(41), AUDIT);
        assertEquals(41, event.get_attributes().region.number);

        assertArrayEquals(new String[0], operations(event.get_audit_trail_for_origin(second)));
        assertArrayEquals(new String[] {"add_origin analyst", "add_magnitude analyst", "add_locators analyst",
            "set_preferred_origin analyst", "delete_origin analyst", "update_region analyst"},
                operations(event.get_audit_trail()));
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void refusesAnUnknownOrigin(boolean remote) throws Exception {
        Event event = EventHelper.narrow(Orbs.serve(new EventServer(), remote));
        Executable[] calls = {
            () -> event.get_origin("none"),
            () -> event.get_locators("none"),
            () -> event.get_audit_trail_for_origin("none"),
            () -> event.add_locators("none", new Locator[0], AUDIT),
            () -> event.add_magnitude("none", new Magnitude("mb", 4f), AUDIT),
            () -> event.delete_origin("none", AUDIT),
            () -> event.set_preferred_origin("none", AUDIT)};
        for (Executable call : calls) {
            assertThrows(OriginNotFound.class, call);
        }
        assertEquals(0, event.get_audit_trail().length);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void handsOutLiveReferencesAndIsDestroyed(boolean remote) throws Exception {
        Event event = EventHelper.narrow(Orbs.serve(new EventServer(), remote));
        assertTrue(event.a_writeable()._is_equivalent(event));
        assertFalse(event.parm_svc()._non_existent());
        assertFalse(event.a_factory()._non_existent());
        assertFalse(event.a_finder()._non_existent());
        assertFalse(event.a_channel_finder()._non_existent());
        event.destroy();
        assertThrows(OBJECT_NOT_EXIST.class, event::get_origins);
    }
}
