package stubs;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.IfRealTimeCollector.ChunkOutOfOrder;
import edu.valrotra.Fissures.IfRealTimeCollector.CollectorConfiguration;
import edu.valrotra.Fissures.IfRealTimeCollector.DataChunk;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollector;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollectorHelper;
import edu.valrotra.Fissures.IfRealTimeCollector.UnknownChannels;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/** _RealTimeCollectorStub against the collector stand-in, on the collocated and the remote path. */
class RealTimeCollectorTest {
    private static final ChannelId ANMO = new ChannelId("IU", "ANMO", "BHZ");
    private static final ChannelId COLA = new ChannelId("IU", "COLA", "BHZ");
    private static final ChannelId KONO = new ChannelId("IU", "KONO", "BHZ");

    private static DataChunk[] chunk(ChannelId channel, int sequenceNumber) {
        return new DataChunk[] {new DataChunk(channel, sequenceNumber, new int[] {sequenceNumber})};
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void takesChunksOfItsChannelsInOrder(boolean remote) throws Exception {
        RealTimeCollector collector = RealTimeCollectorHelper.narrow(Orbs.serve(new RealTimeCollectorServer(), remote));
        collector.configure(new CollectorConfiguration[] {new CollectorConfiguration(ANMO), new CollectorConfiguration(COLA)});
        collector.add_data(new DataChunk[] {chunk(ANMO, 0)[0], chunk(COLA, 0)[0], chunk(ANMO, 1)[0]});
        assertThrows(ChunkOutOfOrder.class, () -> collector.add_data(chunk(ANMO, 3)));
        assertThrows(ChunkOutOfOrder.class, () -> collector.add_data(chunk(COLA, 0)));
        collector.add_data(chunk(ANMO, 2));

        collector.reset_sequence(new ChannelId[] {COLA}, new int[] {10});
        collector.add_data(chunk(COLA, 10));
        assertThrows(UnknownChannels.class, () -> collector.add_data(chunk(KONO, 0)));
        assertThrows(UnknownChannels.class, () -> collector.reset_sequence(new ChannelId[] {KONO}, new int[] {0}));

        collector.configure(new CollectorConfiguration[] {new CollectorConfiguration(KONO)});
        collector.add_data(chunk(KONO, 0));
        assertThrows(UnknownChannels.class, () -> collector.add_data(chunk(ANMO, 3)));
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void handsItselfOutAndIsDestroyed(boolean remote) throws Exception {
        RealTimeCollector collector = RealTimeCollectorHelper.narrow(Orbs.serve(new RealTimeCollectorServer(), remote));
        assertTrue(collector.get_collector()._is_equivalent(collector));
        collector.destroy();
        assertThrows(OBJECT_NOT_EXIST.class, () -> collector.configure(new CollectorConfiguration[0]));
    }
}
