package stubs;

import edu.valrotra.Fissures.AuditElement;
import edu.valrotra.Fissures.AuditInfo;
import edu.valrotra.Fissures.FlinnEngdahlRegion;
import edu.valrotra.Fissures.Location;
import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.IfEvent.Event;
import edu.valrotra.Fissures.IfEvent.EventChannelFinder;
import edu.valrotra.Fissures.IfEvent.EventChannelFinderHelper;
import edu.valrotra.Fissures.IfEvent.EventChannelFinderPOA;
import edu.valrotra.Fissures.IfEvent.EventAttr;
import edu.valrotra.Fissures.IfEvent.EventFactory;
import edu.valrotra.Fissures.IfEvent.EventFactoryHelper;
import edu.valrotra.Fissures.IfEvent.EventFactoryPOA;
import edu.valrotra.Fissures.IfEvent.EventFinder;
import edu.valrotra.Fissures.IfEvent.EventFinderHelper;
import edu.valrotra.Fissures.IfEvent.EventFinderPOA;
import edu.valrotra.Fissures.IfEvent.EventPOA;
import edu.valrotra.Fissures.IfEvent.Locator;
import edu.valrotra.Fissures.IfEvent.Magnitude;
import edu.valrotra.Fissures.IfEvent.NoPreferredOrigin;
import edu.valrotra.Fissures.IfEvent.Origin;
import edu.valrotra.Fissures.IfEvent.OriginNotFound;
import edu.valrotra.Fissures.IfParameterMgr.ParameterComponent;
import edu.valrotra.Fissures.IfParameterMgr.ParameterComponentHelper;
import edu.valrotra.Fissures.IfParameterMgr.ParameterComponentPOA;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.omg.PortableServer.Servant;

/**
 * Stand-in for an event server, which this machine lacks: one event held in memory. It keeps the
 * origins it is given under ids of its own, their locators, the preferred origin, the region and
 * an audit trail of every changing call.
 */
public class EventServer extends EventPOA {
    private final Map<String, Origin> origins = new LinkedHashMap<>();
    private final Map<String, List<Locator>> locators = new LinkedHashMap<>();
    private final Map<String, List<AuditElement>> originTrails = new LinkedHashMap<>();
    private final List<AuditElement> trail = new ArrayList<>();
    private String preferred;
    private int originCount;
    /** Number 0 until update_region names a region. */
    private FlinnEngdahlRegion region = new FlinnEngdahlRegion(0);

    public Event a_writeable() {
        return _this();
    }

    public ParameterComponent parm_svc() {
        return ParameterComponentHelper.narrow(activate(new ParameterComponentPOA() {}));
    }

    public EventFactory a_factory() {
        return EventFactoryHelper.narrow(activate(new EventFactoryPOA() {}));
    }

    public EventFinder a_finder() {
        return EventFinderHelper.narrow(activate(new EventFinderPOA() {}));
    }

    public EventChannelFinder a_channel_finder() {
        return EventChannelFinderHelper.narrow(activate(new EventChannelFinderPOA() {}));
    }

    private org.omg.CORBA.Object activate(Servant servant) {
        try {
            return _poa().servant_to_reference(servant);
        } catch (org.omg.CORBA.UserException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void update_region(FlinnEngdahlRegion region, AuditInfo[] audit) {
        this.region = region;
        audit("update_region", null, audit);
    }

    public void destroy() {
        try {
            _poa().deactivate_object(_object_id());
        } catch (org.omg.CORBA.UserException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized String add_origin(Time origin_time, Location location, Magnitude[] magnitudes, Locator[] locators,
            boolean is_preferred, String catalog, String contributor, AuditInfo[] audit) {
        String id = "origin" + ++originCount;
        origins.put(id, new Origin(id, origin_time, location, magnitudes, catalog, contributor));
        this.locators.put(id, new ArrayList<>(Arrays.asList(locators)));
        originTrails.put(id, new ArrayList<>());
        if (is_preferred) {
            preferred = id;
        }
        audit("add_origin", id, audit);
        return id;
    }

    public synchronized void add_locators(String origin, Locator[] locators, AuditInfo[] audit) throws OriginNotFound {
        find(origin);
        this.locators.get(origin).addAll(Arrays.asList(locators));
        audit("add_locators", origin, audit);
    }

    public synchronized void add_magnitude(String origin, Magnitude magnitude, AuditInfo[] audit) throws OriginNotFound {
        Origin found = find(origin);
        found.magnitudes = Arrays.copyOf(found.magnitudes, found.magnitudes.length + 1);
        found.magnitudes[found.magnitudes.length - 1] = magnitude;
        audit("add_magnitude", origin, audit);
    }

    public synchronized void delete_origin(String origin_id, AuditInfo[] audit) throws OriginNotFound {
        find(origin_id);
        origins.remove(origin_id);
        locators.remove(origin_id);
        originTrails.remove(origin_id);
        if (origin_id.equals(preferred)) {
            preferred = null;
        }
        audit("delete_origin", null, audit);
    }

    public synchronized void set_preferred_origin(String origin_id, AuditInfo[] audit) throws OriginNotFound {
        find(origin_id);
        preferred = origin_id;
        audit("set_preferred_origin", origin_id, audit);
    }

    public synchronized EventAttr get_attributes() {
        return new EventAttr(region);
    }

    public synchronized Origin[] get_origins() {
        return origins.values().toArray(new Origin[0]);
    }

    public synchronized Origin get_origin(String orig_id) throws OriginNotFound {
        return find(orig_id);
    }

    public synchronized Origin get_preferred_origin() throws NoPreferredOrigin {
        if (preferred == null) {
            throw new NoPreferredOrigin();
        }
        return origins.get(preferred);
    }

    public synchronized Locator[] get_locators(String origin_id) throws OriginNotFound {
        find(origin_id);
        return locators.get(origin_id).toArray(new Locator[0]);
    }

    public synchronized AuditElement[] get_audit_trail_for_origin(String origin) throws OriginNotFound {
        find(origin);
        return originTrails.get(origin).toArray(new AuditElement[0]);
    }

    public synchronized AuditElement[] get_audit_trail() {
        return trail.toArray(new AuditElement[0]);
    }

    private Origin find(String id) throws OriginNotFound {
        Origin origin = origins.get(id);
        if (origin == null) {
            throw new OriginNotFound();
        }
        return origin;
    }

    /** Adds one element for each given AuditInfo to the event's trail and, if origin is named, to its own. */
    private void audit(String operation, String origin, AuditInfo[] audit) {
        for (AuditInfo info : audit) {
            AuditElement element = new AuditElement(operation, info);
            trail.add(element);
            if (origin != null) {
                originTrails.get(origin).add(element);
            }
        }
    }
}
