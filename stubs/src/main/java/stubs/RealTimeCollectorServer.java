package stubs;

import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.IfRealTimeCollector.ChunkOutOfOrder;
import edu.valrotra.Fissures.IfRealTimeCollector.CollectorConfiguration;
import edu.valrotra.Fissures.IfRealTimeCollector.DataChunk;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollector;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollectorPOA;
import edu.valrotra.Fissures.IfRealTimeCollector.UnknownChannels;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a real-time data collector, which this machine lacks. It accepts chunks of the
 * configured channels only, each with the sequence number that its channel expects next (0 after
 * configure, or the number reset_sequence sets).
 */
public class RealTimeCollectorServer extends RealTimeCollectorPOA {
    /** The next sequence number by channel key; a channel that is not configured has none. */
    private final Map<String, Integer> expected = new HashMap<>();

    public synchronized void configure(CollectorConfiguration[] config) {
        expected.clear();
        for (CollectorConfiguration channel : config) {
            expected.put(key(channel.channel), 0);
        }
    }

    public synchronized void add_data(DataChunk[] chunks) throws UnknownChannels, ChunkOutOfOrder {
        for (DataChunk chunk : chunks) {
            if (expected(chunk.channel) != chunk.sequence_number) {
                throw new ChunkOutOfOrder();
            }
            expected.put(key(chunk.channel), chunk.sequence_number + 1);
        }
    }

    public synchronized void reset_sequence(ChannelId[] channels, int[] sequence_number) throws UnknownChannels {
        for (int i = 0; i < channels.length; i++) {
            expected(channels[i]);
            expected.put(key(channels[i]), sequence_number[i]);
        }
    }

    public RealTimeCollector get_collector() {
        return _this();
    }

    public void destroy() {
        try {
            _poa().deactivate_object(_object_id());
        } catch (org.omg.CORBA.UserException e) {
            throw new IllegalStateException(e);
        }
    }

    private int expected(ChannelId channel) throws UnknownChannels {
        Integer next = expected.get(key(channel));
        if (next == null) {
            throw new UnknownChannels();
        }
        return next;
    }

    private static String key(ChannelId channel) {
        return channel.network + "." + channel.station + "." + channel.channel;
    }
}
