package stubs;

import edu.valrotra.Fissures.IfRealTimeCollector.DasError;
import edu.valrotra.Fissures.IfRealTimeCollector.DasSohPOA;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a client's state-of-health receiver: records each event it is sent, the names and
 * the errors in the order they came.
 */
public class DasSohReceiver extends DasSohPOA {
    public final List<String> names = new ArrayList<>();
    public final List<DasError> errors = new ArrayList<>();

    public synchronized void soh_event(String name, DasError error) {
        names.add(name);
        errors.add(error);
    }
}
