/*
 * Builds one DataSetFinderImpl servant behind a tie and reaches it through two references. One is
 * narrowed inside the serving ORB. The other is decoded by a separate client ORB from the
 * stringified reference. serve sets the static fields once and both tests share them, so the ORBs
 * live for the whole class until shutdown. The tests check that both references give the same
 * empty answers and that a bad id fails differently on each path.
 */
package edu.sc.seis.gee.datasetmgr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import edu.valrotra.Fissures.IfDataSetMgr.DataSetAccess;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinder;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderHelper;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderPOATie;
import edu.valrotra.Fissures.IfDataSetMgr._DataSetFinderStub;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** DataSetFinderImpl served in one ORB, called through _DataSetFinderStub on both of its paths. */
class DataSetFinderImplTest {
    private static ORB serverOrb;
    private static ORB clientOrb;
    private static DataSetFinder local;
    private static DataSetFinder remote;

    @BeforeAll
    static void serve() throws Exception {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        serverOrb = ORB.init(new String[0], props);
        clientOrb = ORB.init(new String[0], props);
        POA poa = POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA"));
        // The root POA's manager starts in the holding state, and until it is activated no request
        // reaches a servant of that POA.
        poa.the_POAManager().activate();
        // The root POA activates the tie implicitly, and both references below are built from the
        // one reference this returns.
        org.omg.CORBA.Object ref = poa.servant_to_reference(new DataSetFinderPOATie(new DataSetFinderImpl()));
        // Narrowed in the serving ORB, this proxy is collocated and hands calls straight to the
        // servant.
        local = DataSetFinderHelper.narrow(ref);
        // Passing the reference as a string into the second ORB gives a proxy that is not
        // collocated, so its calls are marshalled.
        remote = DataSetFinderHelper.narrow(clientOrb.string_to_object(serverOrb.object_to_string(ref)));
    }

    @AfterAll
    static void shutdown() {
        // The client ORB goes first, and true makes each shutdown wait for requests in progress.
        clientOrb.shutdown(true);
        serverOrb.shutdown(true);
    }

    @Test
    void answersThroughBothPathsOfTheProxy() throws Exception {
        // The casts pin which path each reference takes.
        assertEquals(true, ((_DataSetFinderStub) local)._is_local());
        assertEquals(false, ((_DataSetFinderStub) remote)._is_local());
        for (DataSetFinder finder : new DataSetFinder[] {local, remote}) {
            assertNull(finder.find_by_id("42"));
            assertArrayEquals(new DataSetAccess[0], finder.find_by_name("anything"));
            assertArrayEquals(new DataSetAccess[0], finder.find_by_owner("anyone"));
            assertNull(finder.a_factory());
            assertNull(finder.a_finder());
        }
    }

    @Test
    void rejectsAnIdThatIsNoInteger() {
        // Locally the servant's NumberFormatException for "4a" reaches the caller unchanged.
        // Remotely it is no CORBA exception, so it comes back as the UNKNOWN system exception.
        assertThrows(NumberFormatException.class, () -> local.find_by_id("4a"));
        assertThrows(UNKNOWN.class, () -> remote.find_by_id("4a"));
    }
}
