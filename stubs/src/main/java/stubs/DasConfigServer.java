package stubs;

import edu.valrotra.Fissures.IfRealTimeCollector.CollectorMaxExceeded;
import edu.valrotra.Fissures.IfRealTimeCollector.DasConfigPOA;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSoh;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSohHelper;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollector;
import edu.valrotra.Fissures.IfRealTimeCollector.RealTimeCollectorHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a data acquisition system, which this machine lacks: it keeps the collectors it is
 * given, up to its maximum, and the state-of-health receivers it is given. Stringified references
 * are turned into references through its ORB.
 */
public class DasConfigServer extends DasConfigPOA {
    private final int maxCollectors;
    public final List<RealTimeCollector> collectors = new ArrayList<>();
    public final List<DasSoh> sohs = new ArrayList<>();

    public DasConfigServer(int maxCollectors) {
        this.maxCollectors = maxCollectors;
    }

    public synchronized void set_collector_by_ref(RealTimeCollector[] given) throws CollectorMaxExceeded {
        if (given.length > maxCollectors) {
            throw new CollectorMaxExceeded();
        }
        collectors.clear();
        collectors.addAll(List.of(given));
    }

    public void set_collector_by_string(String[] given) throws CollectorMaxExceeded {
        set_collector_by_ref(toCollectors(given));
    }

    public synchronized void add_collector_by_ref(RealTimeCollector[] given) throws CollectorMaxExceeded {
        if (collectors.size() + given.length > maxCollectors) {
            throw new CollectorMaxExceeded();
        }
        collectors.addAll(List.of(given));
    }

    public void add_collector_by_string(String[] given) throws CollectorMaxExceeded {
        add_collector_by_ref(toCollectors(given));
    }

    public synchronized void set_soh_by_ref(DasSoh soh) {
        sohs.clear();
        sohs.add(soh);
    }

    public synchronized void set_soh_by_string(String[] soh) {
        sohs.clear();
        for (String ior : soh) {
            sohs.add(DasSohHelper.narrow(_orb().string_to_object(ior)));
        }
    }

    private RealTimeCollector[] toCollectors(String[] iors) {
        RealTimeCollector[] found = new RealTimeCollector[iors.length];
        for (int i = 0; i < iors.length; i++) {
            found[i] = RealTimeCollectorHelper.narrow(_orb().string_to_object(iors[i]));
        }
        return found;
    }
}
