/*
 * Starts a server ORB with a DataSetFinderImpl servant and a client ORB that knows it only by its
 * stringified reference, so every call takes the remote path. Each command-line id is looked up on
 * its own. A failing id prints its exception and the loop goes on. One name is then looked up and
 * only the number of results is printed.
 */
package edu.sc.seis.gee.datasetmgr.example;

import edu.sc.seis.gee.datasetmgr.DataSetFinderImpl;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinder;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderHelper;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderPOATie;
import java.util.Properties;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Serves DataSetFinderImpl in one ORB and, from a second ORB, looks up the ids given on the
 * command line and one name through the proxy that DataSetFinderHelper.narrow hands out.
 */
public class FindDataSets {
    public static void main(String[] args) throws Exception {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        ORB server = ORB.init(new String[0], props);
        ORB client = ORB.init(new String[0], props);
        try {
            POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
            // Until the manager is activated the root POA holds requests, and the calls below
            // would wait.
            poa.the_POAManager().activate();
            String ior = server.object_to_string(poa.servant_to_reference(new DataSetFinderPOATie(new DataSetFinderImpl())));
            DataSetFinder finder = DataSetFinderHelper.narrow(client.string_to_object(ior));
            for (String id : args) {
                try {
                    System.out.println("find_by_id(" + id + "): " + finder.find_by_id(id));
                } catch (Exception e) {
                    System.out.println("find_by_id(" + id + "): " + e);
                }
            }
            System.out.println("find_by_name(seismograms): " + finder.find_by_name("seismograms").length + " data sets");
        } finally {
            // Runs even when a call throws, and true makes each shutdown wait for requests in
            // progress.
            client.shutdown(true);
            server.shutdown(true);
        }
    }
}
