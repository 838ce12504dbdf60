package stubs;

import edu.valrotra.Fissures.Error;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBackPOA;
import edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector;
import edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.valrotra.Fissures.IfSeismogramDC.RequestFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the callback object that a data center's client program implements: records what
 * it is sent.
 */
public class CallBackReceiver extends DataCenterCallBackPOA {
    /** Each call as "operation request_id", in the order they came. */
    public final List<String> calls = new ArrayList<>();
    public final List<LocalSeismogram> seismograms = new ArrayList<>();
    public final List<LocalMotionVector> groups = new ArrayList<>();
    public final List<RequestFilter> failed = new ArrayList<>();

    public synchronized void return_seismograms(String request_id, LocalSeismogram[] seis) {
        calls.add("return_seismograms " + request_id);
        seismograms.addAll(List.of(seis));
    }

    public synchronized void return_group(String request_id, LocalMotionVector[] vec) {
        calls.add("return_group " + request_id);
        groups.addAll(List.of(vec));
    }

    public synchronized void return_error(String request_id, Error error, RequestFilter[] errors) {
        calls.add("return_error " + request_id + " " + error.description);
        failed.addAll(List.of(errors));
    }

    public synchronized void finished(String request_id) {
        calls.add("finished " + request_id);
    }

    public synchronized void canceled(String request_id) {
        calls.add("canceled " + request_id);
    }
}
