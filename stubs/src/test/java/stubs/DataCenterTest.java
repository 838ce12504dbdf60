package stubs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenter;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterHelper;
import edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.valrotra.Fissures.IfSeismogramDC.RequestFilter;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttr;
import java.util.Arrays;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** _DataCenterStub against the data center stand-in, on the collocated and the remote path. */
class DataCenterTest {
    static final ChannelId ANMO = new ChannelId("IU", "ANMO", "BHZ");
    static final ChannelId COLA = new ChannelId("IU", "COLA", "BHZ");
    /** ANMO from 18:00 to 18:30: its seismogram of 18:16:23, not the one of 18:40. */
    static final RequestFilter ANMO_WINDOW = filter(ANMO, "2012-04-10T18:00:00Z", "2012-04-10T18:30:00Z");
    /** A window that is only the begin time of the COLA seismogram. */
    static final RequestFilter COLA_EDGE = filter(COLA, "2012-04-10T18:16:30Z", "2012-04-10T18:16:30Z");
    /** A channel the data center has nothing of. */
    static final RequestFilter KONO = filter(new ChannelId("IU", "KONO", "BHZ"), "2012-04-10T18:00:00Z", "2012-04-10T18:30:00Z");

    static RequestFilter filter(ChannelId channel, String start, String end) {
        return new RequestFilter(channel, new Time(start), new Time(end));
    }

    static DataCenterServer server() {
        return new DataCenterServer(
                new LocalSeismogram(new SeismogramAttr(ANMO, new Time("2012-04-10T18:16:23Z")), new int[] {1, 2, 3}),
                new LocalSeismogram(new SeismogramAttr(ANMO, new Time("2012-04-10T18:40:00Z")), new int[] {4}),
                new LocalSeismogram(new SeismogramAttr(COLA, new Time("2012-04-10T18:16:30Z")), new int[] {5, 6}));
    }

    static int[][] data(LocalSeismogram[] seismograms) {
        return Arrays.stream(seismograms).map(seismogram -> seismogram.data).toArray(int[][]::new);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void retrievesWhatTheFiltersMatch(boolean remote) throws Exception {
        DataCenter center = DataCenterHelper.narrow(Orbs.serve(server(), remote));
        RequestFilter[] available = center.available_data(new RequestFilter[] {KONO, ANMO_WINDOW, COLA_EDGE});
        assertArrayEquals(new String[] {"ANMO", "COLA"}, Arrays.stream(available).map(filter -> filter.channel.station).toArray());
        assertArrayEquals(new int[][] {{1, 2, 3}}, data(center.retrieve_seismograms(new RequestFilter[] {ANMO_WINDOW, KONO})));
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void queuesRequestsUntilTheyAreCanceled(boolean remote) throws Exception {
        DataCenter center = DataCenterHelper.narrow(Orbs.serve(server(), remote));
        String id = center.queue_seismograms(new RequestFilter[] {ANMO_WINDOW, COLA_EDGE});
        assertEquals("queued", center.request_status(id));
        assertArrayEquals(new int[][] {{1, 2, 3}, {5, 6}}, data(center.retrieve_queue(id)));
        assertEquals("retrieved", center.request_status(id));
        center.cancel_request(id);
        assertThrows(FissuresException.class, () -> center.request_status(id));
        assertThrows(FissuresException.class, () -> center.retrieve_queue(id));
        assertThrows(FissuresException.class, () -> center.cancel_request(id));
    }
}
