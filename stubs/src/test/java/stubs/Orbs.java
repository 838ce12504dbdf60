package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Properties;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * The two ORBs of the tests, both on 127.0.0.1: the server's, which holds the stand-ins, and a
 * client's. A reference narrowed in the server's ORB takes a proxy's collocated path; one from
 * the client's ORB takes its remote path.
 */
final class Orbs {
    static final ORB SERVER = init();
    static final ORB CLIENT = init();

    private Orbs() {}

    private static ORB init() {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        ORB orb = ORB.init(new String[0], props);
        try {
            POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        } catch (org.omg.CORBA.UserException e) {
            throw new IllegalStateException(e);
        }
        return orb;
    }

    /** The caller's ORB: the client's for the remote path, else the server's. */
    static ORB caller(boolean remote) {
        return remote ? CLIENT : SERVER;
    }

    /** Activates servant in home and returns its reference as seen from the ORB from. */
    static org.omg.CORBA.Object serve(ORB home, Servant servant, ORB from) throws Exception {
        org.omg.CORBA.Object ref = POAHelper.narrow(home.resolve_initial_references("RootPOA")).servant_to_reference(servant);
        org.omg.CORBA.Object seen = from == home ? ref : from.string_to_object(home.object_to_string(ref));
        assertEquals(from == home, ((ObjectImpl) seen)._is_local());
        return seen;
    }

    /** Activates a stand-in in the server's ORB, seen from the caller's ORB. */
    static org.omg.CORBA.Object serve(Servant servant, boolean remote) throws Exception {
        return serve(SERVER, servant, caller(remote));
    }
}
