/*
 * Checks holders by marshalling. roundTrip writes a filled holder to an ORB output stream and
 * reads those bytes into an empty holder. It then checks the type code id against the matching
 * helper's id and returns the value it read. Struct and sequence values are compared field by
 * field, the exception only by its class, and the object reference by equivalence. The reference
 * needs the root POA activated and a servant served from the shared ORB.
 */
package edu.valrotra.Fissures;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetwork;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkHelper;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkHolder;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailable;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailableHelper;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailableHolder;
import edu.valrotra.Fissures.IfNetwork.ConcreteNetworkPOA;
import edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttr;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttrHelper;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttrHolder;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttrSeqHelper;
import edu.valrotra.Fissures.IfSeismogramDC.SeismogramAttrSeqHolder;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponent;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponentHelper;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponentHolder;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponentSeqHelper;
import edu.valrotra.Fissures.IfSeismogramDC.VectorComponentSeqHolder;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** The committed holders, each written to an ORB stream and read back into a new holder. */
class HoldersTest {
    /**
     * Shared by every round trip, and also the ORB that serves the ConcreteNetwork servant. It is
     * created once and shut down after all tests.
     */
    private static ORB orb;

    @BeforeAll
    static void init() {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        orb = ORB.init(new String[0], props);
    }

    @AfterAll
    static void shutdown() {
        orb.shutdown(true);
    }

    /** Writes full, reads into empty, checks empty's type id and returns the value it read. */
    private static Object roundTrip(Streamable full, Streamable empty, String helperId) throws Exception {
        OutputStream out = orb.create_output_stream();
        full._write(out);
        // The input stream reads from the start of what out holds, so the read sees exactly the
        // bytes full wrote.
        empty._read(out.create_input_stream());
        // _type comes from the empty holder, so a holder tied to the wrong helper fails here even
        // when its bytes read back.
        assertEquals(helperId, empty._type().id());
        // Streamable declares no getter, so the value comes from the holder's public value field.
        // A holder without one throws NoSuchFieldException and fails the test.
        return empty.getClass().getField("value").get(empty);
    }

    @Test
    void holdersCarryTheirValueThroughAStream() throws Exception {
        // Two attributes differing in station, channel and begin time, so a mix-up between
        // sequence elements would show in the comparison.
        SeismogramAttr anmo = new SeismogramAttr(new ChannelId("IU", "ANMO", "BHZ"), new Time("2012-04-10T18:16:23Z"));
        SeismogramAttr cola = new SeismogramAttr(new ChannelId("IU", "COLA", "BHN"), new Time("2012-04-10T18:17:00Z"));
        // Sample arrays of three values and of one value, one of them negative, so both lengths
        // and signs must survive.
        VectorComponent component = new VectorComponent(new LocalSeismogram[] {
            new LocalSeismogram(anmo, new int[] {1, -2, 3}), new LocalSeismogram(cola, new int[] {7})});
        SeismogramAttr[] attrs = {anmo, cola};
        // The second component holds no seismograms, checking that an empty sequence reads back
        // empty.
        VectorComponent[] components = {component, new VectorComponent(new LocalSeismogram[0])};

        // The read value is a separate instance, so its fields are compared recursively rather
        // than by identity.
        assertThat(roundTrip(new SeismogramAttrHolder(anmo), new SeismogramAttrHolder(), SeismogramAttrHelper.id()))
                .usingRecursiveComparison().isEqualTo(anmo);
        assertThat(roundTrip(new SeismogramAttrSeqHolder(attrs), new SeismogramAttrSeqHolder(), SeismogramAttrSeqHelper.id()))
                .usingRecursiveComparison().isEqualTo(attrs);
        assertThat(roundTrip(new VectorComponentHolder(component), new VectorComponentHolder(), VectorComponentHelper.id()))
                .usingRecursiveComparison().isEqualTo(component);
        assertThat(roundTrip(new VectorComponentSeqHolder(components), new VectorComponentSeqHolder(), VectorComponentSeqHelper.id()))
                .usingRecursiveComparison().isEqualTo(components);
        assertInstanceOf(ConcreteNetworkNotAvailable.class, roundTrip(new ConcreteNetworkNotAvailableHolder(new ConcreteNetworkNotAvailable()),
                new ConcreteNetworkNotAvailableHolder(), ConcreteNetworkNotAvailableHelper.id()));

        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        // Only a reference is needed, so an activated POA and a servant with an empty body are
        // enough, and no call reaches the servant.
        ConcreteNetwork network = ConcreteNetworkHelper.narrow(poa.servant_to_reference(new ConcreteNetworkPOA() {}));
        Object back = roundTrip(new ConcreteNetworkHolder(network), new ConcreteNetworkHolder(), ConcreteNetworkHelper.id());
        // The reference read back need not be the same Java object, so equivalence of the two
        // references is checked instead.
        assertTrue(network._is_equivalent((ConcreteNetwork) back));
    }
}
