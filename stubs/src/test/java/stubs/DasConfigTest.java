package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.valrotra.Fissures.IfRealTimeCollector.CollectorMaxExceeded;
import edu.valrotra.Fissures.IfRealTimeCollector.DasConfig;
import edu.valrotra.Fissures.IfRealTimeCollector.DasConfigHelper;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSoh;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSohHelper;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollector;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollectorHelper;
import java.util.List;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** _DasConfigStub against the data acquisition system stand-in, on the collocated and the remote path. */
class DasConfigTest {
    private static void assertHolds(List<? extends org.omg.CORBA.Object> held, org.omg.CORBA.Object... expected) {
        assertEquals(expected.length, held.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(held.get(i)._is_equivalent(expected[i]));
        }
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void keepsCollectorsUpToItsMaximumAndItsSohReceivers(boolean remote) throws Exception {
        DasConfigServer server = new DasConfigServer(2);
        DasConfig das = DasConfigHelper.narrow(Orbs.serve(server, remote));
        RealTimeCollector first = RealTimeCollectorHelper.narrow(Orbs.serve(new RealTimeCollectorServer(), remote));
        RealTimeCollector second = RealTimeCollectorHelper.narrow(Orbs.serve(new RealTimeCollectorServer(), remote));
        String firstIor = Orbs.caller(remote).object_to_string(first);
        String secondIor = Orbs.caller(remote).object_to_string(second);

        das.set_collector_by_ref(new RealTimeCollector[] {first});
        das.add_collector_by_ref(new RealTimeCollector[] {second});
        assertHolds(server.collectors, first, second);
        assertThrows(CollectorMaxExceeded.class, () -> das.add_collector_by_ref(new RealTimeCollector[] {first}));
        assertThrows(CollectorMaxExceeded.class, () -> das.set_collector_by_ref(new RealTimeCollector[] {first, second, first}));

        das.set_collector_by_string(new String[] {secondIor});
        das.add_collector_by_string(new String[] {firstIor});
        assertHolds(server.collectors, second, first);
        assertThrows(CollectorMaxExceeded.class, () -> das.add_collector_by_string(new String[] {firstIor}));
        assertThrows(CollectorMaxExceeded.class, () -> das.set_collector_by_string(new String[] {firstIor, secondIor, firstIor}));
        assertHolds(server.collectors, second, first);

        DasSoh oneSoh = DasSohHelper.narrow(Orbs.serve(new DasSohReceiver(), remote));
        DasSoh otherSoh = DasSohHelper.narrow(Orbs.serve(new DasSohReceiver(), remote));
        das.set_soh_by_ref(oneSoh);
        assertHolds(server.sohs, oneSoh);
        das.set_soh_by_string(new String[] {Orbs.caller(remote).object_to_string(otherSoh), Orbs.caller(remote).object_to_string(oneSoh)});
        assertHolds(server.sohs, otherSoh, oneSoh);
    }
}
