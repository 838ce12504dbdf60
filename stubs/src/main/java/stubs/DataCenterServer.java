package stubs;

import edu.valrotra.Fissures.Error;
import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBack;
import edu.valrotra.Fissures.IfSeismogramDC.GroupRequest;
import edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterPOA;
import edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector;
import edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.valrotra.Fissures.IfSeismogramDC.RequestFilter;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponent;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a seismogram data center, which this machine lacks. It serves GroupingDataCenter,
 * and so DataCenter too, from the seismograms it is constructed with: a filter matches each
 * seismogram of its channel whose begin time lies in the filter's window. Requests made through a
 * callback are answered through that callback before the call returns.
 */
public class DataCenterServer extends GroupingDataCenterPOA {
    private final LocalSeismogram[] seismograms;
    /** Queued requests by id; a seismogram request is kept as one group of its filters. */
    private final Map<String, GroupRequest[]> queued = new HashMap<>();
    private final Set<String> retrieved = new HashSet<>();
    private int requestCount;

    public DataCenterServer(LocalSeismogram... seismograms) {
        this.seismograms = seismograms;
    }

    public RequestFilter[] available_data(RequestFilter[] filters) {
        return select(filters, true);
    }

    public String request_seismograms(RequestFilter[] filters, DataCenterCallBack callback, boolean longLived, Time expiration) {
        String id = nextId();
        callback.return_seismograms(id, retrieve_seismograms(filters));
        RequestFilter[] failed = select(filters, false);
        if (failed.length > 0) {
            callback.return_error(id, new Error("no data"), failed);
        }
        callback.finished(id);
        return id;
    }

    public LocalSeismogram[] retrieve_seismograms(RequestFilter[] filters) {
        List<LocalSeismogram> found = new ArrayList<>();
        for (RequestFilter filter : filters) {
            found.addAll(matches(filter));
        }
        return found.toArray(new LocalSeismogram[0]);
    }

    public synchronized String queue_seismograms(RequestFilter[] filters) {
        return queue_groups(new GroupRequest[] {new GroupRequest(filters)});
    }

    public synchronized LocalSeismogram[] retrieve_queue(String id) throws FissuresException {
        List<LocalSeismogram> found = new ArrayList<>();
        for (GroupRequest group : find(id)) {
            found.addAll(List.of(retrieve_seismograms(group.filters)));
        }
        retrieved.add(id);
        return found.toArray(new LocalSeismogram[0]);
    }

    public synchronized void cancel_request(String id) throws FissuresException {
        find(id);
        queued.remove(id);
        retrieved.remove(id);
    }

    public synchronized String request_status(String id) throws FissuresException {
        find(id);
        return retrieved.contains(id) ? "retrieved" : "queued";
    }

    public String request_groups(GroupRequest[] groups, DataCenterCallBack callback) {
        String id = nextId();
        callback.return_group(id, retrieve_groups(groups));
        callback.finished(id);
        return id;
    }

    /** One motion vector a group, with one component a filter of that group. */
    public LocalMotionVector[] retrieve_groups(GroupRequest[] groups) {
        LocalMotionVector[] vectors = new LocalMotionVector[groups.length];
        for (int i = 0; i < groups.length; i++) {
            VectorComponent[] components = new VectorComponent[groups[i].filters.length];
            for (int j = 0; j < components.length; j++) {
                components[j] = new VectorComponent(matches(groups[i].filters[j]).toArray(new LocalSeismogram[0]));
            }
            vectors[i] = new LocalMotionVector(components);
        }
        return vectors;
    }

    public synchronized String queue_groups(GroupRequest[] groups) {
        String id = nextId();
        queued.put(id, groups);
        return id;
    }

    public synchronized LocalMotionVector[] retrieve_group_queue(String id) throws FissuresException {
        LocalMotionVector[] vectors = retrieve_groups(find(id));
        retrieved.add(id);
        return vectors;
    }

    private synchronized String nextId() {
        return "request" + ++requestCount;
    }

    private GroupRequest[] find(String id) throws FissuresException {
        GroupRequest[] groups = queued.get(id);
        if (groups == null) {
            throw new FissuresException();
        }
        return groups;
    }

    /** The filters that match some seismogram, or with withData false those that match none. */
    private RequestFilter[] select(RequestFilter[] filters, boolean withData) {
        List<RequestFilter> selected = new ArrayList<>();
        for (RequestFilter filter : filters) {
            if (matches(filter).isEmpty() != withData) {
                selected.add(filter);
            }
        }
        return selected.toArray(new RequestFilter[0]);
    }

    private List<LocalSeismogram> matches(RequestFilter filter) {
        Instant start = Instant.parse(filter.start_time.date_time);
        Instant end = Instant.parse(filter.end_time.date_time);
        List<LocalSeismogram> found = new ArrayList<>();
        for (LocalSeismogram seismogram : seismograms) {
            Instant begin = Instant.parse(seismogram.attributes.begin_time.date_time);
            if (sameChannel(filter.channel, seismogram.attributes.channel) && !begin.isBefore(start) && !begin.isAfter(end)) {
                found.add(seismogram);
            }
        }
        return found;
    }

    private static boolean sameChannel(ChannelId a, ChannelId b) {
        return a.network.equals(b.network) && a.station.equals(b.station) && a.channel.equals(b.channel);
    }
}
