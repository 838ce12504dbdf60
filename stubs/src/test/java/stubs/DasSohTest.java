package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.valrotra.Fissures.IfRealTimeCollector.DasError;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSoh;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSohHelper;
import java.util.List;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** _DasSohStub against the state-of-health receiver stand-in, on the collocated and the remote path. */
class DasSohTest {
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void deliversEachEvent(boolean remote) throws Exception {
        DasSohReceiver receiver = new DasSohReceiver();
        DasSoh soh = DasSohHelper.narrow(Orbs.serve(receiver, remote));
        soh.soh_event("ANMO", new DasError("clock unlocked"));
        soh.soh_event("COLA", new DasError("battery low"));
        assertEquals(List.of("ANMO", "COLA"), receiver.names);
        assertEquals(List.of("clock unlocked", "battery low"), receiver.errors.stream().map(error -> error.description).toList());
    }
}
